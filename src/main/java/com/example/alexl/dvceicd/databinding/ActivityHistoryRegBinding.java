/*
 * Wraps the activity_history_reg layout, a ConstraintLayout root holding a tab RecyclerView, a
 * TitleBar and a NestedViewPager, in one object with a typed field for each. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind finds all three views before building the instance, so no field is ever null.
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

public final class ActivityHistoryRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLinkageTab;

  @NonNull
  public final TitleBar tbDevLinkageTitle;

  @NonNull
  public final NestedViewPager vpLinkagePager;

  private ActivityHistoryRegBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHistoryRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_history_reg, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRegBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_linkage_tab;
      // Each findViewById searches the whole subtree under rootView, not just its direct children.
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

      // Casting assumes the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityHistoryRegBinding((ConstraintLayout) rootView, rvLinkageTab,
          tbDevLinkageTitle, vpLinkagePager);
    }
    // Because id is reassigned before each lookup, after a break it names the view that was
    // missing. If tb_dev_linkage_title is missing, vp_linkage_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
