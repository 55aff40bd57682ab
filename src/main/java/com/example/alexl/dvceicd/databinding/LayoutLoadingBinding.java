/*
 * Wraps the layout_loading tree, whose only bound view is its FrameLayout root; no child views are
 * looked up. Inflation follows the same path as in the other bindings and ends in bind.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

import java.util.Objects;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test, which throws with the message
    // rootView, and the cast, which requires the root to be a FrameLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new LayoutLoadingBinding((FrameLayout) rootView);
  }
}
