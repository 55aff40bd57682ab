/*
 * Binds the device video layout, whose ConstraintLayout root holds a video player view, a recycler
 * view and a title bar. Inflate loads the layout and passes the root to bind. Bind resolves the
 * three children in a fixed order and either returns a holder with all of them set or throws
 * naming the first missing id. The title bar shares the id tb_video_title with the other video
 * layouts, but each binding only searches beneath the root it is given.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the layout id PLVV_video_player as written.
   */
  @NonNull
  public final StandardGSYVideoPlayer PLVVVideoPlayer;

  @NonNull
  public final RecyclerView rvVideoReg;

  @NonNull
  public final TitleBar tbVideoTitle;

  private ActivityVideoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardGSYVideoPlayer PLVVVideoPlayer, @NonNull RecyclerView rvVideoReg,
      @NonNull TitleBar tbVideoTitle) {
    this.rootView = rootView;
    this.PLVVVideoPlayer = PLVVVideoPlayer;
    this.rvVideoReg = rvVideoReg;
    this.tbVideoTitle = tbVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the inflater does not attach the view. A requested
    // attachment is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the root and all of its descendants, so a child nested inside an inner
    // group is still found. A break leaves id holding the lookup that failed.
    missingId: {
      id = R.id.PLVV_video_player;
      StandardGSYVideoPlayer PLVVVideoPlayer = rootView.findViewById(id);
      if (PLVVVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rv_video_reg;
      RecyclerView rvVideoReg = rootView.findViewById(id);
      if (rvVideoReg == null) {
        break missingId;
      }

      id = R.id.tb_video_title;
      TitleBar tbVideoTitle = rootView.findViewById(id);
      if (tbVideoTitle == null) {
        break missingId;
      }

      return new ActivityVideoDeviceBinding((ConstraintLayout) rootView, PLVVVideoPlayer,
          rvVideoReg, tbVideoTitle);
    }
    // getResources().getResourceName throws Resources.NotFoundException when the id has no
    // resource name, and that exception would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
