/*
 * Inflates the activity_group_operation layout and holds its ConstraintLayout root together with a
 * BottomNavigationView, a TitleBar, two RecyclerViews and a TextView. The inflate overloads build
 * the tree and pass it to bind. bind resolves the five ids in a fixed order and stops at the first
 * one not found; otherwise it calls the private constructor. The two RecyclerView fields come from
 * separate id lookups.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.bar.TitleBar;

public final class ActivityGroupOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvGroupOperate;

  @NonNull
  public final TitleBar regItemToolBar;

  /**
   * Same type as rvRegTemp, and bind only checks presence and class, so swapping the two ids in
   * the layout would not be detected.
   */
  @NonNull
  public final RecyclerView rvDevTemp;

  @NonNull
  public final RecyclerView rvRegTemp;

  @NonNull
  public final TextView tvSelectName;

  private ActivityGroupOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvGroupOperate, @NonNull TitleBar regItemToolBar,
      @NonNull RecyclerView rvDevTemp, @NonNull RecyclerView rvRegTemp,
      @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.bnvGroupOperate = bnvGroupOperate;
    this.regItemToolBar = regItemToolBar;
    this.rvDevTemp = rvDevTemp;
    this.rvRegTemp = rvRegTemp;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; a true flag would
    // make the inflater return parent.
    View root = inflater.inflate(R.layout.activity_group_operation, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bnv_group_operate;
      BottomNavigationView bnvGroupOperate = rootView.findViewById(id);
      if (bnvGroupOperate == null) {
        break missingId;
      }

      id = R.id.regItem_toolBar;
      TitleBar regItemToolBar = rootView.findViewById(id);
      if (regItemToolBar == null) {
        break missingId;
      }

      id = R.id.rv_dev_temp;
      RecyclerView rvDevTemp = rootView.findViewById(id);
      if (rvDevTemp == null) {
        break missingId;
      }

      id = R.id.rv_reg_temp;
      RecyclerView rvRegTemp = rootView.findViewById(id);
      if (rvRegTemp == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityGroupOperationBinding((ConstraintLayout) rootView, bnvGroupOperate,
          regItemToolBar, rvDevTemp, rvRegTemp, tvSelectName);
    }
    // id holds whichever of the five ids failed first. If the navigation view exists but
    // regItem_toolBar does not, the message names regItem_toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
