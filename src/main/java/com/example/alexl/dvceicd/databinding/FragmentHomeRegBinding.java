/*
 * Binds the fragment_home_reg layout: a ConstraintLayout root with an AppCompatImageView, a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate produces the view tree and delegates
 * to bind. bind finds the four children in order and fails fast with the resource name of the
 * first absent one. A successful bind yields non-null typed fields for every child, and getRoot
 * returns the ConstraintLayout.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivHomeToggle;

  /**
   * Whether rvRegList sits inside this container or beside it, bind still finds it, because
   * findViewById searches all descendants of the root.
   */
  @NonNull
  public final SmartRefreshLayout rlRegRefresh;

  @NonNull
  public final RecyclerView rvRegList;

  @NonNull
  public final TextView tvHomeHint;

  private FragmentHomeRegBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivHomeToggle, @NonNull SmartRefreshLayout rlRegRefresh,
      @NonNull RecyclerView rvRegList, @NonNull TextView tvHomeHint) {
    this.rootView = rootView;
    this.acivHomeToggle = acivHomeToggle;
    this.rlRegRefresh = rlRegRefresh;
    this.rvRegList = rvRegList;
    this.tvHomeHint = tvHomeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind below receives the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRegBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Checked first: if this id and tv_home_hint were both absent, only aciv_home_toggle would
      // appear in the exception message.
      id = R.id.aciv_home_toggle;
      AppCompatImageView acivHomeToggle = rootView.findViewById(id);
      if (acivHomeToggle == null) {
        break missingId;
      }

      id = R.id.rl_reg_refresh;
      SmartRefreshLayout rlRegRefresh = rootView.findViewById(id);
      if (rlRegRefresh == null) {
        break missingId;
      }

      id = R.id.rv_reg_list;
      RecyclerView rvRegList = rootView.findViewById(id);
      if (rvRegList == null) {
        break missingId;
      }

      id = R.id.tv_home_hint;
      TextView tvHomeHint = rootView.findViewById(id);
      if (tvHomeHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentHomeRegBinding((ConstraintLayout) rootView, acivHomeToggle, rlRegRefresh,
          rvRegList, tvHomeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
