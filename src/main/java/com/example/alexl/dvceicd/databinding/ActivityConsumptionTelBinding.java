/*
 * Gives direct references to the root ConstraintLayout of the activity_consumption_tel layout and
 * its three required children: a PageRefreshLayout, a RecyclerView and a TitleBar. Both inflate
 * overloads end in bind. bind can also be called on a view tree that was inflated elsewhere. Each
 * view is looked up by id once, so callers read the final fields instead of searching the tree
 * again. Any absent id makes bind throw rather than return a partially filled object.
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

public final class ActivityConsumptionTelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout prlConsumptionTelLayout;

  @NonNull
  public final RecyclerView rvConsumptionTelList;

  @NonNull
  public final TitleBar tbConsumptionTelTitle;

  private ActivityConsumptionTelBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout prlConsumptionTelLayout,
      @NonNull RecyclerView rvConsumptionTelList, @NonNull TitleBar tbConsumptionTelTitle) {
    this.rootView = rootView;
    this.prlConsumptionTelLayout = prlConsumptionTelLayout;
    this.rvConsumptionTelList = rvConsumptionTelList;
    this.tbConsumptionTelTitle = tbConsumptionTelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true the
    // inflater would return the parent instead of the layout's own root. The root is added by hand
    // below, so bind always receives the layout root. The parent is still passed so the root's
    // layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_consumption_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionTelBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.prl_consumption_tel_layout;
      PageRefreshLayout prlConsumptionTelLayout = (PageRefreshLayout) rootView.findViewById(id);
      if (prlConsumptionTelLayout == null) {
        break missingId;
      }

      id = R.id.rv_consumption_tel_list;
      RecyclerView rvConsumptionTelList = (RecyclerView) rootView.findViewById(id);
      if (rvConsumptionTelList == null) {
        break missingId;
      }

      id = R.id.tb_consumption_tel_title;
      TitleBar tbConsumptionTelTitle = (TitleBar) rootView.findViewById(id);
      if (tbConsumptionTelTitle == null) {
        break missingId;
      }

      return new ActivityConsumptionTelBinding((ConstraintLayout) rootView, prlConsumptionTelLayout,
          rvConsumptionTelList, tbConsumptionTelTitle);
    }
    // Worked case: the PageRefreshLayout is found but rv_consumption_tel_list is not. id still
    // holds the list's id, so the message ends with the full resource name, whose entry part is
    // id/rv_consumption_tel_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
