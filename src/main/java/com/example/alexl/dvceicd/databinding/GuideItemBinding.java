/*
 * Binds the guide_item layout, whose root is a single AppCompatImageView with no named children,
 * so bind only checks and casts the root.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private GuideItemBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since the root is added to it.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and be stored as a null root; here it
    // fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new GuideItemBinding((AppCompatImageView) rootView);
  }
}
