/*
 * Gives typed access to the activity_resource layout: a BottomNavigationView, a RecyclerView and a
 * TitleBar inside a ConstraintLayout root. A caller either inflates the layout through inflate,
 * which then calls bind on the new root, or calls bind on a tree it already holds. Either way,
 * bind must find every ID or no instance is made.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.bar.TitleBar;

public final class ActivityResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvResourceOperate;

  @NonNull
  public final RecyclerView rvResourceList;

  @NonNull
  public final TitleBar tbResourceTitle;

  private ActivityResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvResourceOperate, @NonNull RecyclerView rvResourceList,
      @NonNull TitleBar tbResourceTitle) {
    this.rootView = rootView;
    this.bnvResourceOperate = bnvResourceOperate;
    this.rvResourceList = rvResourceList;
    this.tbResourceTitle = tbResourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resource, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnv_resource_operate;
      BottomNavigationView bnvResourceOperate = rootView.findViewById(id);
      if (bnvResourceOperate == null) {
        break missingId;
      }

      id = R.id.rv_resource_list;
      RecyclerView rvResourceList = rootView.findViewById(id);
      if (rvResourceList == null) {
        break missingId;
      }

      id = R.id.tb_resource_title;
      TitleBar tbResourceTitle = rootView.findViewById(id);
      if (tbResourceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; bind on a view of another type throws
      // ClassCastException even when all three IDs are found.
      return new ActivityResourceBinding((ConstraintLayout) rootView, bnvResourceOperate,
          rvResourceList, tbResourceTitle);
    }
    // The three checks run in order, so if both the list and the title are missing, the message
    // names rv_resource_list, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
