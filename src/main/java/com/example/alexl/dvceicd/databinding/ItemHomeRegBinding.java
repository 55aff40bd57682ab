/*
 * Plain view binding for the item_home_reg layout, whose root ConstraintLayout is also exposed as
 * clItemRegAdd. inflate always inflates without attaching, optionally adds the root to the parent
 * itself, and then passes the root to bind, which wraps it.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class ItemHomeRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRegAdd;

  private ItemHomeRegBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRegAdd) {
    this.rootView = rootView;
    this.clItemRegAdd = clItemRegAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the layout
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRegBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming the argument instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields because the root layout is the clItemRegAdd view. A root
    // that is not a ConstraintLayout causes a ClassCastException.
    return new ItemHomeRegBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
