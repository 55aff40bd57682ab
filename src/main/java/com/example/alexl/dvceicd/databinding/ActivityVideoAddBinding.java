/*
 * Wraps the video-add layout so callers reach its button, image view, four setting rows and title
 * bar through typed final fields instead of repeated lookups. Either inflate overload turns the
 * layout resource into views and hands the root to bind. Bind looks up every required child once
 * and builds the holder through the private constructor. Bind can also be called directly on a
 * view inflated elsewhere. If any child is absent, bind throws rather than returning a partial
 * holder, so every public field is non-null once an instance exists.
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

public final class ActivityVideoAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the view it receives to ConstraintLayout,
   * so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbVideoAdd;

  @NonNull
  public final AppCompatImageView acivVideoAddImg;

  @NonNull
  public final SettingBar sbVideoAddDevice;

  @NonNull
  public final SettingBar sbVideoAddImg;

  @NonNull
  public final SettingBar sbVideoAddName;

  @NonNull
  public final SettingBar sbVideoAddUrl;

  @NonNull
  public final TitleBar tbVideoTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVideoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbVideoAdd, @NonNull AppCompatImageView acivVideoAddImg,
      @NonNull SettingBar sbVideoAddDevice, @NonNull SettingBar sbVideoAddImg,
      @NonNull SettingBar sbVideoAddName, @NonNull SettingBar sbVideoAddUrl,
      @NonNull TitleBar tbVideoTitle) {
    this.rootView = rootView;
    this.acbVideoAdd = acbVideoAdd;
    this.acivVideoAddImg = acivVideoAddImg;
    this.sbVideoAddDevice = sbVideoAddDevice;
    this.sbVideoAddImg = sbVideoAddImg;
    this.sbVideoAddName = sbVideoAddName;
    this.sbVideoAddUrl = sbVideoAddUrl;
    this.tbVideoTitle = tbVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and false keeps
    // the inflater from attaching. Attaching happens below, and only on request. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this fixed order, so when several views are missing only the earliest is
    // reported. For example, if both the image view and the URL row are absent, id stops at
    // aciv_video_add_img.
    missingId: {
      id = R.id.acb_video_add;
      AppCompatButton acbVideoAdd = rootView.findViewById(id);
      if (acbVideoAdd == null) {
        break missingId;
      }

      id = R.id.aciv_video_add_img;
      AppCompatImageView acivVideoAddImg = rootView.findViewById(id);
      if (acivVideoAddImg == null) {
        break missingId;
      }

      id = R.id.sb_video_add_device;
      SettingBar sbVideoAddDevice = rootView.findViewById(id);
      if (sbVideoAddDevice == null) {
        break missingId;
      }

      id = R.id.sb_video_add_img;
      SettingBar sbVideoAddImg = rootView.findViewById(id);
      if (sbVideoAddImg == null) {
        break missingId;
      }

      id = R.id.sb_video_add_name;
      SettingBar sbVideoAddName = rootView.findViewById(id);
      if (sbVideoAddName == null) {
        break missingId;
      }

      id = R.id.sb_video_add_url;
      SettingBar sbVideoAddUrl = rootView.findViewById(id);
      if (sbVideoAddUrl == null) {
        break missingId;
      }

      id = R.id.tb_video_title;
      TitleBar tbVideoTitle = rootView.findViewById(id);
      if (tbVideoTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityVideoAddBinding((ConstraintLayout) rootView, acbVideoAdd, acivVideoAddImg,
          sbVideoAddDevice, sbVideoAddImg, sbVideoAddName, sbVideoAddUrl, tbVideoTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/aciv_video_add_img, so
    // the exception names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
