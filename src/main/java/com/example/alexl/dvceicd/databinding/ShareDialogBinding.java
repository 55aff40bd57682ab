/*
 * Wraps the share_dialog layout, whose root is a ShapeLinearLayout holding one RecyclerView.
 * Either inflate overload hands the inflated root to bind. bind requires rv_share_list to be
 * present, and otherwise throws with that resource's name.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvShareList;

  private ShareDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvShareList) {
    this.rootView = rootView;
    this.rvShareList = rvShareList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the root gets the parent's layout params, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Has a single check: a missing rv_share_list breaks out with id still set to
    // R.id.rv_share_list.
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView rvShareList = rootView.findViewById(id);
      if (rvShareList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new ShareDialogBinding((ShapeLinearLayout) rootView, rvShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
