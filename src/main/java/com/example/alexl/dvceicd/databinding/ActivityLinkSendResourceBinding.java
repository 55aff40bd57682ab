/*
 * Binds the activity_link_send_resource layout, a ConstraintLayout root holding a RecyclerView and
 * a TitleBar. inflate builds the layout and passes its root to bind. bind finds both views by id
 * and throws on the first one missing, so a returned instance has both fields set.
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

public final class ActivityLinkSendResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLinkageResource;

  @NonNull
  public final TitleBar tbDevLinkageTitle;

  private ActivityLinkSendResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLinkageResource, @NonNull TitleBar tbDevLinkageTitle) {
    this.rootView = rootView;
    this.rvLinkageResource = rvLinkageResource;
    this.tbDevLinkageTitle = tbDevLinkageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkSendResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkSendResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params, but false keeps the root unattached until the
    // flag is checked.
    View root = inflater.inflate(R.layout.activity_link_send_resource, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkSendResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_linkage_resource;
      // findViewById searches rootView and every descendant.
      RecyclerView rvLinkageResource = rootView.findViewById(id);
      if (rvLinkageResource == null) {
        break missingId;
      }

      id = R.id.tb_dev_linkage_title;
      TitleBar tbDevLinkageTitle = rootView.findViewById(id);
      if (tbDevLinkageTitle == null) {
        break missingId;
      }

      // Both views were found. The cast then needs a ConstraintLayout root, or it throws
      // ClassCastException.
      return new ActivityLinkSendResourceBinding((ConstraintLayout) rootView, rvLinkageResource,
          tbDevLinkageTitle);
    }
    // id is the failing lookup. If only tb_dev_linkage_title is absent, the RecyclerView was found
    // first, and the exception names the title bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
