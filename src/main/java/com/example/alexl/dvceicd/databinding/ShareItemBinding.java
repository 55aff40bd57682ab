/*
 * Wraps the share_item layout: a LinearLayout root holding a ScaleImageView and an
 * AppCompatTextView. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the two children in order, throws on the first one missing, and otherwise returns the
 * holder.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.ScaleImageView;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView ivShareImage;

  @NonNull
  public final AppCompatTextView tvShareText;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivShareImage,
      @NonNull AppCompatTextView tvShareText) {
    this.rootView = rootView;
    this.ivShareImage = ivShareImage;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies the parent's layout params to the root
    // without attaching it, so attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so if both are missing the message names
    // iv_share_image.
    missingId: {
      id = R.id.iv_share_image;
      ScaleImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      AppCompatTextView tvShareText = rootView.findViewById(id);
      if (tvShareText == null) {
        break missingId;
      }

      // Requires the item's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ShareItemBinding((LinearLayout) rootView, ivShareImage, tvShareText);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
