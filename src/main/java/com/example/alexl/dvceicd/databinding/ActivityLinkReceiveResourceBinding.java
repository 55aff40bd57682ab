/*
 * Binds the activity_link_receive_resource layout, a ConstraintLayout root holding a single
 * RecyclerView. inflate builds the layout and passes its root to bind, and bind returns the
 * binding only if the RecyclerView is found.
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

public final class ActivityLinkReceiveResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLinkageResource;

  private ActivityLinkReceiveResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLinkageResource) {
    this.rootView = rootView;
    this.rvLinkageResource = rvLinkageResource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkReceiveResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkReceiveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and leaves the root unattached until the next check.
    View root = inflater.inflate(R.layout.activity_link_receive_resource, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkReceiveResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_linkage_resource;
      // Searches the whole subtree under rootView, so the list may be nested at any depth.
      RecyclerView rvLinkageResource = rootView.findViewById(id);
      if (rvLinkageResource == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top view throws ClassCastException here.
      return new ActivityLinkReceiveResourceBinding((ConstraintLayout) rootView,
          rvLinkageResource);
    }
    // With only one lookup, a failure here always names rv_linkage_resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
