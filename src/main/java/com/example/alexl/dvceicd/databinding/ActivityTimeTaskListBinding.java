/*
 * Binds the timed-task list layout, a ConstraintLayout root holding a RecyclerView and a title
 * bar, exposing both as final fields. inflate creates the tree and hands its root to bind, and
 * bind checks both children in turn and throws if either is missing.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityTimeTaskListBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTimeList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTimeTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTimeList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvTimeList = rvTimeList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_time_task_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // The list is checked first, so if both views are missing, the message names rv_time_list.
    missingId: {
      id = R.id.rv_time_list;
      RecyclerView rvTimeList = rootView.findViewById(id);
      if (rvTimeList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityTimeTaskListBinding((ConstraintLayout) rootView, rvTimeList, titleBar);
    }
    // Resolves the failing ID to a name of the form package:id/titleBar or package:id/rv_time_list
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
