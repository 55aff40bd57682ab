/*
 * Wraps the status_fragment layout: a FrameLayout root holding a SmartRefreshLayout and a
 * WrapRecyclerView. inflate inflates the layout and passes the root to bind. bind checks that both
 * children exist, refresh layout first, and reports the first missing one by its resource name.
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
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StatusFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvStatusList;

  private StatusFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params to the root, and the view joins the
    // parent only through the explicit addView.
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so if both views are absent, only rl_status_refresh is reported,
    // because id still holds R.id.rl_status_refresh at the first break.
    missingId: {
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = rootView.findViewById(id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      // A view under rv_status_list that is not a WrapRecyclerView fails on this assignment with a
      // ClassCastException.
      WrapRecyclerView rvStatusList = rootView.findViewById(id);
      if (rvStatusList == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to pass.
      return new StatusFragmentBinding((FrameLayout) rootView, rlStatusRefresh, rvStatusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
