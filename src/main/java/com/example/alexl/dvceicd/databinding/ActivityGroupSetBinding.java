/*
 * Inflates the activity_group_set layout and keeps its ConstraintLayout root with a LinearLayout,
 * a RecyclerView and a TitleBar found inside it. inflate always ends in bind, which resolves the
 * three ids in order. It constructs the immutable holder only when all are found; otherwise it
 * throws NullPointerException naming the first absent id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityGroupSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGroupSetAdd;

  @NonNull
  public final RecyclerView rvGroupSet;

  @NonNull
  public final TitleBar tbGroupSetTitle;

  private ActivityGroupSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGroupSetAdd, @NonNull RecyclerView rvGroupSet,
      @NonNull TitleBar tbGroupSetTitle) {
    this.rootView = rootView;
    this.llGroupSetAdd = llGroupSetAdd;
    this.rvGroupSet = rvGroupSet;
    this.tbGroupSetTitle = tbGroupSetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the root, not parent, is returned to bind.
    View root = inflater.inflate(R.layout.activity_group_set, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_group_set_add;
      // The assignment casts the lookup result to LinearLayout, so a view of another class under
      // this id throws ClassCastException instead of reaching the break.
      LinearLayout llGroupSetAdd = rootView.findViewById(id);
      if (llGroupSetAdd == null) {
        break missingId;
      }

      id = R.id.rv_group_set;
      RecyclerView rvGroupSet = rootView.findViewById(id);
      if (rvGroupSet == null) {
        break missingId;
      }

      id = R.id.tb_group_set_title;
      TitleBar tbGroupSetTitle = rootView.findViewById(id);
      if (tbGroupSetTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast.
      return new ActivityGroupSetBinding((ConstraintLayout) rootView, llGroupSetAdd, rvGroupSet,
          tbGroupSetTitle);
    }
    // id is the first id in lookup order that was not found. With ll_group_set_add present but
    // rv_group_set absent, the message names rv_group_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
