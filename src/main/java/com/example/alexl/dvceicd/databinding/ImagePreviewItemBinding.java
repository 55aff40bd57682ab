/*
 * Wraps the image_preview_item layout, whose root is itself a PhotoView, so the binding holds only
 * that root and bind looks up no ids.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private ImagePreviewItemBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed attach false so the returned view is the PhotoView itself; addView attaches it
    // afterwards if asked.
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView throws ClassCastException here.
    return new ImagePreviewItemBinding((PhotoView) rootView);
  }
}
