/*
 * Binds the activity_defined layout: a root FrameLayout holding four ImageViews and a nested
 * FrameLayout kept as rim. Inflation and binding work as a chain: inflate builds the tree, and
 * bind resolves the five ids and stores them in final fields. bind throws on the first absent id,
 * so a returned object always has every field set.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class ActivityDefinedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  private ActivityDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull FrameLayout rim,
      @NonNull ImageView scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach. It therefore returns the FrameLayout root, which bind
    // expects, and attaching is handled just after.
    View root = inflater.inflate(R.layout.activity_defined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinedBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = (ImageView) rootView.findViewById(id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = (ImageView) rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.rim;
      // The cast checks the found view's class. A rim view that is not a FrameLayout raises
      // ClassCastException rather than the missing-view exception below.
      FrameLayout rim = (FrameLayout) rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = (ImageView) rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after back_img, flush_btn, img_btn, rim and scan_area
      // are all found.
      return new ActivityDefinedBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn, rim,
          scanArea);
    }
    // Example: if only scan_area is absent, the four earlier lookups succeed, id ends as
    // R.id.scan_area, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
