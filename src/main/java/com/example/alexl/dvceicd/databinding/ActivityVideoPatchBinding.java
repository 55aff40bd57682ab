/*
 * Binds the video edit layout under a ConstraintLayout root. The layout holds confirm and delete
 * buttons, an image preview, four setting rows for device, image, name and URL, and the title bar.
 * The inflate overloads load the layout and feed its root to bind. Bind finds each child once, in
 * field order, and passes them all to the private constructor. A child missing from the layout
 * makes bind throw a NullPointerException carrying that child's resource name, so callers never
 * get a holder with an unset field. Its fields mirror the add layout's, using set-named ids plus
 * an extra delete button.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public final class ActivityVideoPatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbVideoSetConfirm;

  @NonNull
  public final AppCompatButton acbVideoSetDelete;

  @NonNull
  public final AppCompatImageView acivVideoSetImg;

  @NonNull
  public final SettingBar sbVideoSetDevice;

  @NonNull
  public final SettingBar sbVideoSetImg;

  @NonNull
  public final SettingBar sbVideoSetName;

  @NonNull
  public final SettingBar sbVideoSetUrl;

  @NonNull
  public final TitleBar tbVideoTitle;

  /**
   * Only bind calls this constructor, after confirming that all nine views exist.
   */
  private ActivityVideoPatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbVideoSetConfirm, @NonNull AppCompatButton acbVideoSetDelete,
      @NonNull AppCompatImageView acivVideoSetImg, @NonNull SettingBar sbVideoSetDevice,
      @NonNull SettingBar sbVideoSetImg, @NonNull SettingBar sbVideoSetName,
      @NonNull SettingBar sbVideoSetUrl, @NonNull TitleBar tbVideoTitle) {
    this.rootView = rootView;
    this.acbVideoSetConfirm = acbVideoSetConfirm;
    this.acbVideoSetDelete = acbVideoSetDelete;
    this.acivVideoSetImg = acivVideoSetImg;
    this.sbVideoSetDevice = sbVideoSetDevice;
    this.sbVideoSetImg = sbVideoSetImg;
    this.sbVideoSetName = sbVideoSetName;
    this.sbVideoSetUrl = sbVideoSetUrl;
    this.tbVideoTitle = tbVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root stands alone, ready to be used as a
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce the right layout params without attaching.
    // Attaching happens only through the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in the order below, and each one records its id before it searches. For
    // example, if both the delete button and the URL row are missing, id stops at
    // acb_video_set_delete and only that view is reported.
    missingId: {
      id = R.id.acb_video_set_confirm;
      AppCompatButton acbVideoSetConfirm = rootView.findViewById(id);
      if (acbVideoSetConfirm == null) {
        break missingId;
      }

      id = R.id.acb_video_set_delete;
      AppCompatButton acbVideoSetDelete = rootView.findViewById(id);
      if (acbVideoSetDelete == null) {
        break missingId;
      }

      id = R.id.aciv_video_set_img;
      AppCompatImageView acivVideoSetImg = rootView.findViewById(id);
      if (acivVideoSetImg == null) {
        break missingId;
      }

      id = R.id.sb_video_set_device;
      SettingBar sbVideoSetDevice = rootView.findViewById(id);
      if (sbVideoSetDevice == null) {
        break missingId;
      }

      id = R.id.sb_video_set_img;
      SettingBar sbVideoSetImg = rootView.findViewById(id);
      if (sbVideoSetImg == null) {
        break missingId;
      }

      id = R.id.sb_video_set_name;
      SettingBar sbVideoSetName = rootView.findViewById(id);
      if (sbVideoSetName == null) {
        break missingId;
      }

      id = R.id.sb_video_set_url;
      SettingBar sbVideoSetUrl = rootView.findViewById(id);
      if (sbVideoSetUrl == null) {
        break missingId;
      }

      id = R.id.tb_video_title;
      TitleBar tbVideoTitle = rootView.findViewById(id);
      if (tbVideoTitle == null) {
        break missingId;
      }

      // All eight children were found. The root cast fails with ClassCastException if bind was
      // given a view of another type.
      return new ActivityVideoPatchBinding((ConstraintLayout) rootView, acbVideoSetConfirm,
          acbVideoSetDelete, acivVideoSetImg, sbVideoSetDevice, sbVideoSetImg, sbVideoSetName,
          sbVideoSetUrl, tbVideoTitle);
    }
    // Resolves the failed id to a readable name such as package:id/sb_video_set_name, so the
    // failing view can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
