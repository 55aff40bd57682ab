/*
 * Binds the activity_record layout to typed fields: a PageRefreshLayout, a RecyclerView and a
 * TitleBar under a ConstraintLayout root. Both inflate overloads end in bind. bind looks each view
 * up by ID and throws before construction if any is absent, so an existing instance always has all
 * fields set.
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

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout prlRecordLayout;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TitleBar tbRecordTitle;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout prlRecordLayout, @NonNull RecyclerView rvRecordList,
      @NonNull TitleBar tbRecordTitle) {
    this.rootView = rootView;
    this.prlRecordLayout = prlRecordLayout;
    this.rvRecordList = rvRecordList;
    this.tbRecordTitle = tbRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it without
    // being attached. Attaching is left to the flag below, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break here leaves id naming the first
    // missing view, in the order listed.
    missingId: {
      id = R.id.prl_record_layout;
      PageRefreshLayout prlRecordLayout = rootView.findViewById(id);
      if (prlRecordLayout == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tb_record_title;
      TitleBar tbRecordTitle = rootView.findViewById(id);
      if (tbRecordTitle == null) {
        break missingId;
      }

      return new ActivityRecordBinding((ConstraintLayout) rootView, prlRecordLayout, rvRecordList,
          tbRecordTitle);
    }
    // For example, if only the title bar is absent, id is R.id.tb_record_title and the message
    // ends in its full resource name, id/tb_record_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
