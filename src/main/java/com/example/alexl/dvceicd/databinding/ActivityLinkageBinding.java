/*
 * Binds the activity_linkage layout, a ConstraintLayout root holding a tab RecyclerView, a
 * TitleBar and a NestedViewPager. Its fields and ids match those of ActivityHistoryRegBinding, but
 * it inflates a different layout. inflate builds the layout and passes its root to bind. bind
 * resolves all three views before building the instance and throws on the first one missing.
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
import com.hjq.widget.layout.NestedViewPager;

public final class ActivityLinkageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLinkageTab;

  @NonNull
  public final TitleBar tbDevLinkageTitle;

  @NonNull
  public final NestedViewPager vpLinkagePager;

  private ActivityLinkageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLinkageTab, @NonNull TitleBar tbDevLinkageTitle,
      @NonNull NestedViewPager vpLinkagePager) {
    this.rootView = rootView;
    this.rvLinkageTab = rvLinkageTab;
    this.tbDevLinkageTitle = tbDevLinkageTitle;
    this.vpLinkagePager = vpLinkagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_linkage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_linkage_tab;
      // findViewById searches the whole tree under rootView.
      RecyclerView rvLinkageTab = rootView.findViewById(id);
      if (rvLinkageTab == null) {
        break missingId;
      }

      id = R.id.tb_dev_linkage_title;
      TitleBar tbDevLinkageTitle = rootView.findViewById(id);
      if (tbDevLinkageTitle == null) {
        break missingId;
      }

      id = R.id.vp_linkage_pager;
      NestedViewPager vpLinkagePager = rootView.findViewById(id);
      if (vpLinkagePager == null) {
        break missingId;
      }

      // The three views were found. A top view that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new ActivityLinkageBinding((ConstraintLayout) rootView, rvLinkageTab,
          tbDevLinkageTitle, vpLinkagePager);
    }
    // The name comes from the last id tried. For example, a missing rv_linkage_tab stops the scan
    // at once, and the message names rv_linkage_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
