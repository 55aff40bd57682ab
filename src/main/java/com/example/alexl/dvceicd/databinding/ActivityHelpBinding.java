/*
 * Inflates the activity_help layout and exposes its LinearLayout root with nine SettingBar rows
 * and one TitleBar. Both inflate overloads hand the new root to bind, which looks the ten ids up
 * one at a time under the root. The first null lookup breaks out and becomes a
 * NullPointerException carrying that id's resource name. Ten successful lookups reach the private
 * constructor. The fields are final and public, so callers read them directly after binding.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine of the fields share the SettingBar type, so bind confirms only that each id exists and
   * holds a SettingBar; rows with swapped ids in the layout would bind without error.
   */
  @NonNull
  public final SettingBar sbHelpCamera;

  @NonNull
  public final SettingBar sbHelpCost;

  @NonNull
  public final SettingBar sbHelpDevice;

  @NonNull
  public final SettingBar sbHelpHistory;

  @NonNull
  public final SettingBar sbHelpPermission;

  @NonNull
  public final SettingBar sbHelpRestPassword;

  @NonNull
  public final SettingBar sbHelpShare;

  @NonNull
  public final SettingBar sbHelpTimeTask;

  @NonNull
  public final SettingBar sbHelpWarn;

  @NonNull
  public final TitleBar tbHistoryTitle;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbHelpCamera,
      @NonNull SettingBar sbHelpCost, @NonNull SettingBar sbHelpDevice,
      @NonNull SettingBar sbHelpHistory, @NonNull SettingBar sbHelpPermission,
      @NonNull SettingBar sbHelpRestPassword, @NonNull SettingBar sbHelpShare,
      @NonNull SettingBar sbHelpTimeTask, @NonNull SettingBar sbHelpWarn,
      @NonNull TitleBar tbHistoryTitle) {
    this.rootView = rootView;
    this.sbHelpCamera = sbHelpCamera;
    this.sbHelpCost = sbHelpCost;
    this.sbHelpDevice = sbHelpDevice;
    this.sbHelpHistory = sbHelpHistory;
    this.sbHelpPermission = sbHelpPermission;
    this.sbHelpRestPassword = sbHelpRestPassword;
    this.sbHelpShare = sbHelpShare;
    this.sbHelpTimeTask = sbHelpTimeTask;
    this.sbHelpWarn = sbHelpWarn;
    this.tbHistoryTitle = tbHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout root; with true the inflater would
    // return parent and bind would receive parent instead.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, from the camera row through to the title bar, so when several
      // rows are absent the message names only the earliest. For example, without sb_help_cost and
      // sb_help_warn, it names sb_help_cost.
      id = R.id.sb_help_camera;
      SettingBar sbHelpCamera = rootView.findViewById(id);
      if (sbHelpCamera == null) {
        break missingId;
      }

      id = R.id.sb_help_cost;
      SettingBar sbHelpCost = rootView.findViewById(id);
      if (sbHelpCost == null) {
        break missingId;
      }

      id = R.id.sb_help_device;
      SettingBar sbHelpDevice = rootView.findViewById(id);
      if (sbHelpDevice == null) {
        break missingId;
      }

      id = R.id.sb_help_history;
      SettingBar sbHelpHistory = rootView.findViewById(id);
      if (sbHelpHistory == null) {
        break missingId;
      }

      id = R.id.sb_help_permission;
      SettingBar sbHelpPermission = rootView.findViewById(id);
      if (sbHelpPermission == null) {
        break missingId;
      }

      id = R.id.sb_help_rest_password;
      SettingBar sbHelpRestPassword = rootView.findViewById(id);
      if (sbHelpRestPassword == null) {
        break missingId;
      }

      id = R.id.sb_help_share;
      SettingBar sbHelpShare = rootView.findViewById(id);
      if (sbHelpShare == null) {
        break missingId;
      }

      id = R.id.sb_help_timeTask;
      SettingBar sbHelpTimeTask = rootView.findViewById(id);
      if (sbHelpTimeTask == null) {
        break missingId;
      }

      id = R.id.sb_help_warn;
      SettingBar sbHelpWarn = rootView.findViewById(id);
      if (sbHelpWarn == null) {
        break missingId;
      }

      id = R.id.tb_history_title;
      TitleBar tbHistoryTitle = rootView.findViewById(id);
      if (tbHistoryTitle == null) {
        break missingId;
      }

      // All ten references are non-null here; the root must be a LinearLayout for the cast.
      return new ActivityHelpBinding((LinearLayout) rootView, sbHelpCamera, sbHelpCost,
          sbHelpDevice, sbHelpHistory, sbHelpPermission, sbHelpRestPassword, sbHelpShare,
          sbHelpTimeTask, sbHelpWarn, tbHistoryTitle);
    }
    // getResourceName resolves id into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
