/*
 * Binds the SMS consumption layout: a ConstraintLayout root with a PageRefreshLayout, a
 * RecyclerView and a title bar, each exposed as a final field. Either inflate method builds the
 * tree and hands its root to bind, which can also wrap a tree inflated elsewhere. bind resolves
 * the three children in a fixed order and throws on the first one it cannot find, so a built
 * instance has no null field.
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

import com.drake.brv.PageRefreshLayout;
import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivitySmsConsumptionBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout prlConsumptionLayout;

  @NonNull
  public final RecyclerView rvConsumptionList;

  @NonNull
  public final TitleBar tbConsumptionTitle;

  private ActivitySmsConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout prlConsumptionLayout, @NonNull RecyclerView rvConsumptionList,
      @NonNull TitleBar tbConsumptionTitle) {
    this.rootView = rootView;
    this.prlConsumptionLayout = prlConsumptionLayout;
    this.rvConsumptionList = rvConsumptionList;
    this.tbConsumptionTitle = tbConsumptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is this layout's root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sms_consumption, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsConsumptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Sets id before each lookup, so after a break it holds the first missing child; the refresh
    // layout is checked before the list it may contain.
    missingId: {
      id = R.id.prl_consumption_layout;
      PageRefreshLayout prlConsumptionLayout = rootView.findViewById(id);
      if (prlConsumptionLayout == null) {
        break missingId;
      }

      id = R.id.rv_consumption_list;
      RecyclerView rvConsumptionList = rootView.findViewById(id);
      if (rvConsumptionList == null) {
        break missingId;
      }

      id = R.id.tb_consumption_title;
      TitleBar tbConsumptionTitle = rootView.findViewById(id);
      if (tbConsumptionTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivitySmsConsumptionBinding((ConstraintLayout) rootView, prlConsumptionLayout,
          rvConsumptionList, tbConsumptionTitle);
    }
    // For example, a layout without rv_consumption_list passes the first check, breaks at the
    // second, and the message carries a name of the form package:id/rv_consumption_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
