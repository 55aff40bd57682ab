/*
 * Binds the home_activity layout: a CoordinatorLayout root holding a FloatingActionButton, a
 * RecyclerView and a NoScrollViewPager. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and return bind's result. bind looks up the three
 * children in order and builds the binding only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first missing view.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.widget.layout.NoScrollViewPager;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddContent;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  /**
   * Private, so the public fields are non-null by construction through bind.
   */
  private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddContent, @NonNull RecyclerView rvHomeNavigation,
      @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.fabAddContent = fabAddContent;
    this.rvHomeNavigation = rvHomeNavigation;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root that has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button and the navigation list are found but the pager is not, id still holds
    // R.id.vp_home_pager when the break leaves the block, so that name goes into the message.
    missingId: {
      id = R.id.fab_add_content;
      FloatingActionButton fabAddContent = rootView.findViewById(id);
      if (fabAddContent == null) {
        break missingId;
      }

      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = rootView.findViewById(id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new HomeActivityBinding((CoordinatorLayout) rootView, fabAddContent, rvHomeNavigation,
          vpHomePager);
    }
    // getResourceName converts the stored numeric ID into the readable name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
