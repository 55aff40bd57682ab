/*
 * Binds the video list layout, which holds a recycler view and a title bar under a
 * ConstraintLayout root, and keeps both children in final fields. The inflate overloads load the
 * layout and delegate to bind. Bind finds both children once and throws with the resource name of
 * the first missing one instead of returning a holder with null fields.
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

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TitleBar tbVideoTitle;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoList, @NonNull TitleBar tbVideoTitle) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.tbVideoTitle = tbVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The list is looked up before the title bar, so if both are missing the message names
    // rv_video_list.
    missingId: {
      id = R.id.rv_video_list;
      RecyclerView rvVideoList = rootView.findViewById(id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tb_video_title;
      TitleBar tbVideoTitle = rootView.findViewById(id);
      if (tbVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityVideoBinding((ConstraintLayout) rootView, rvVideoList, tbVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
