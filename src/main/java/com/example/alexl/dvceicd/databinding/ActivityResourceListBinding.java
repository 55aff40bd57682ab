/*
 * Binds the activity_resource_list layout: a BottomNavigationView, a TextView, a TitleBar and two
 * RecyclerViews, all looked up beneath a ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind performs five ID lookups in a fixed order and constructs the binding
 * only when all succeed; otherwise it throws with the name of the first missing ID.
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

public final class ActivityResourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvRegOperate;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TitleBar regItemToolBar;

  /**
   * One of two RecyclerViews. bind resolves it from R.id.reg_rv, separately from rvDev, which
   * comes from R.id.rv_dev.
   */
  @NonNull
  public final RecyclerView regRv;

  @NonNull
  public final RecyclerView rvDev;

  private ActivityResourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvRegOperate, @NonNull TextView devName,
      @NonNull TitleBar regItemToolBar, @NonNull RecyclerView regRv, @NonNull RecyclerView rvDev) {
    this.rootView = rootView;
    this.bnvRegOperate = bnvRegOperate;
    this.devName = devName;
    this.regItemToolBar = regItemToolBar;
    this.regRv = regRv;
    this.rvDev = rvDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is the view bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the five null checks into a single exit: any break skips the
    // constructor call and drops to the throw.
    missingId: {
      id = R.id.bnv_reg_operate;
      BottomNavigationView bnvRegOperate = rootView.findViewById(id);
      if (bnvRegOperate == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = rootView.findViewById(id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.regItem_toolBar;
      TitleBar regItemToolBar = rootView.findViewById(id);
      if (regItemToolBar == null) {
        break missingId;
      }

      id = R.id.reg_rv;
      RecyclerView regRv = rootView.findViewById(id);
      if (regRv == null) {
        break missingId;
      }

      id = R.id.rv_dev;
      RecyclerView rvDev = rootView.findViewById(id);
      if (rvDev == null) {
        break missingId;
      }

      return new ActivityResourceListBinding((ConstraintLayout) rootView, bnvRegOperate, devName,
          regItemToolBar, regRv, rvDev);
    }
    // Example: if bnv_reg_operate and dev_name are found but regItem_toolBar is not, id stops at
    // R.id.regItem_toolBar and the message names it. In that case reg_rv and rv_dev are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
