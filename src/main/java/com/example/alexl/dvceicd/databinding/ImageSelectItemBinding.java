/*
 * Gives typed references to a check box, a FrameLayout and a ScaleImageView of the
 * image_select_item layout, whose root is a RatioFrameLayout. inflate builds the tree and passes
 * its root to bind, which finds all three ids before the private constructor runs, so every field
 * is non-null. The first missing id throws a NullPointerException naming it.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  /**
   * The check box and the FrameLayout below have separate ids, cb_image_select_check and
   * fl_image_select_check, and each is required on its own.
   */
  @NonNull
  public final AppCompatCheckBox cbImageSelectCheck;

  @NonNull
  public final FrameLayout flImageSelectCheck;

  @NonNull
  public final ScaleImageView ivImageSelectImage;

  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatCheckBox cbImageSelectCheck, @NonNull FrameLayout flImageSelectCheck,
      @NonNull ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.cbImageSelectCheck = cbImageSelectCheck;
    this.flImageSelectCheck = flImageSelectCheck;
    this.ivImageSelectImage = ivImageSelectImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the RatioFrameLayout root that bind's cast needs;
    // attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Order matters only for the message: if just the ScaleImageView is missing, the first two
      // lookups pass and the exception names iv_image_select_image.
      id = R.id.cb_image_select_check;
      AppCompatCheckBox cbImageSelectCheck = rootView.findViewById(id);
      if (cbImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.fl_image_select_check;
      FrameLayout flImageSelectCheck = rootView.findViewById(id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImageSelectImage = rootView.findViewById(id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      // The root cast happens last, so a layout rooted in any view that is not a RatioFrameLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, cbImageSelectCheck,
          flImageSelectCheck, ivImageSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
