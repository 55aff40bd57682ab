/*
 * Binds the activity_device_set layout. Its root ConstraintLayout must contain an
 * AppCompatImageView, fourteen SettingBars and a TitleBar, sixteen views in all. Callers get an
 * instance from inflate, which builds the tree and then delegates to bind, or by calling bind on
 * an existing tree. bind finds every view by id once and stores it in a public final field. If any
 * id cannot be found, bind throws and no object is created, so a returned binding always has all
 * sixteen fields non-null.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public final class ActivityDeviceSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final SettingBar sbDeviceAisle;

  @NonNull
  public final SettingBar sbDeviceFactory;

  @NonNull
  public final SettingBar sbDeviceGroup;

  @NonNull
  public final SettingBar sbDeviceHide;

  @NonNull
  public final SettingBar sbDeviceId;

  @NonNull
  public final SettingBar sbDeviceImage;

  @NonNull
  public final SettingBar sbDeviceLinkage;

  @NonNull
  public final SettingBar sbDeviceName;

  @NonNull
  public final SettingBar sbDeviceRemark;

  @NonNull
  public final SettingBar sbDeviceSetPermission;

  @NonNull
  public final SettingBar sbDeviceSetShare;

  @NonNull
  public final SettingBar sbDeviceTime;

  @NonNull
  public final SettingBar sbDeviceTransfer;

  @NonNull
  public final SettingBar sbDeviceUnbind;

  @NonNull
  public final TitleBar tbDeviceSet;

  /**
   * Private, so the only way in is through bind, which passes every view only after its null
   * check. The argument order must match the call at the end of bind.
   */
  private ActivityDeviceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceImage, @NonNull SettingBar sbDeviceAisle,
      @NonNull SettingBar sbDeviceFactory, @NonNull SettingBar sbDeviceGroup,
      @NonNull SettingBar sbDeviceHide, @NonNull SettingBar sbDeviceId,
      @NonNull SettingBar sbDeviceImage, @NonNull SettingBar sbDeviceLinkage,
      @NonNull SettingBar sbDeviceName, @NonNull SettingBar sbDeviceRemark,
      @NonNull SettingBar sbDeviceSetPermission, @NonNull SettingBar sbDeviceSetShare,
      @NonNull SettingBar sbDeviceTime, @NonNull SettingBar sbDeviceTransfer,
      @NonNull SettingBar sbDeviceUnbind, @NonNull TitleBar tbDeviceSet) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.sbDeviceAisle = sbDeviceAisle;
    this.sbDeviceFactory = sbDeviceFactory;
    this.sbDeviceGroup = sbDeviceGroup;
    this.sbDeviceHide = sbDeviceHide;
    this.sbDeviceId = sbDeviceId;
    this.sbDeviceImage = sbDeviceImage;
    this.sbDeviceLinkage = sbDeviceLinkage;
    this.sbDeviceName = sbDeviceName;
    this.sbDeviceRemark = sbDeviceRemark;
    this.sbDeviceSetPermission = sbDeviceSetPermission;
    this.sbDeviceSetShare = sbDeviceSetShare;
    this.sbDeviceTime = sbDeviceTime;
    this.sbDeviceTransfer = sbDeviceTransfer;
    this.sbDeviceUnbind = sbDeviceUnbind;
    this.tbDeviceSet = tbDeviceSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and its layout
    // parameters are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root instead of parent.
    // If attachToParent is true, the root is added with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_device_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSetBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    // Lookups go from iv_device_image through the SettingBars in alphabetical id order and end
    // with tb_device_set. When several ids are absent, the first in that sequence is the one
    // reported.
    missingId: {
      id = R.id.iv_device_image;
      // The cast checks the found view's class. A view with this id that is not an
      // AppCompatImageView throws ClassCastException rather than reaching the missing-view
      // message.
      AppCompatImageView ivDeviceImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.sb_device_aisle;
      SettingBar sbDeviceAisle = (SettingBar) rootView.findViewById(id);
      if (sbDeviceAisle == null) {
        break missingId;
      }

      id = R.id.sb_device_factory;
      SettingBar sbDeviceFactory = (SettingBar) rootView.findViewById(id);
      if (sbDeviceFactory == null) {
        break missingId;
      }

      id = R.id.sb_device_group;
      SettingBar sbDeviceGroup = (SettingBar) rootView.findViewById(id);
      if (sbDeviceGroup == null) {
        break missingId;
      }

      id = R.id.sb_device_hide;
      SettingBar sbDeviceHide = (SettingBar) rootView.findViewById(id);
      if (sbDeviceHide == null) {
        break missingId;
      }

      id = R.id.sb_device_id;
      SettingBar sbDeviceId = (SettingBar) rootView.findViewById(id);
      if (sbDeviceId == null) {
        break missingId;
      }

      // sb_device_image is a separate id from iv_device_image, looked up earlier. Both must be
      // present, and each ends up in its own field.
      id = R.id.sb_device_image;
      SettingBar sbDeviceImage = (SettingBar) rootView.findViewById(id);
      if (sbDeviceImage == null) {
        break missingId;
      }

      id = R.id.sb_device_linkage;
      SettingBar sbDeviceLinkage = (SettingBar) rootView.findViewById(id);
      if (sbDeviceLinkage == null) {
        break missingId;
      }

      id = R.id.sb_device_name;
      SettingBar sbDeviceName = (SettingBar) rootView.findViewById(id);
      if (sbDeviceName == null) {
        break missingId;
      }

      id = R.id.sb_device_remark;
      SettingBar sbDeviceRemark = (SettingBar) rootView.findViewById(id);
      if (sbDeviceRemark == null) {
        break missingId;
      }

      id = R.id.sb_device_set_permission;
      SettingBar sbDeviceSetPermission = (SettingBar) rootView.findViewById(id);
      if (sbDeviceSetPermission == null) {
        break missingId;
      }

      id = R.id.sb_device_set_share;
      SettingBar sbDeviceSetShare = (SettingBar) rootView.findViewById(id);
      if (sbDeviceSetShare == null) {
        break missingId;
      }

      id = R.id.sb_device_time;
      SettingBar sbDeviceTime = (SettingBar) rootView.findViewById(id);
      if (sbDeviceTime == null) {
        break missingId;
      }

      id = R.id.sb_device_transfer;
      SettingBar sbDeviceTransfer = (SettingBar) rootView.findViewById(id);
      if (sbDeviceTransfer == null) {
        break missingId;
      }

      id = R.id.sb_device_unbind;
      SettingBar sbDeviceUnbind = (SettingBar) rootView.findViewById(id);
      if (sbDeviceUnbind == null) {
        break missingId;
      }

      id = R.id.tb_device_set;
      TitleBar tbDeviceSet = (TitleBar) rootView.findViewById(id);
      if (tbDeviceSet == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all sixteen children were found. A root of
      // another type throws ClassCastException at this point.
      return new ActivityDeviceSetBinding((ConstraintLayout) rootView, ivDeviceImage, sbDeviceAisle,
          sbDeviceFactory, sbDeviceGroup, sbDeviceHide, sbDeviceId, sbDeviceImage, sbDeviceLinkage,
          sbDeviceName, sbDeviceRemark, sbDeviceSetPermission, sbDeviceSetShare, sbDeviceTime,
          sbDeviceTransfer, sbDeviceUnbind, tbDeviceSet);
    }
    // Worked case: every SettingBar is found but tb_device_set is absent. id was last set to
    // R.id.tb_device_set, so the exception text ends with the full resource name whose entry part
    // is id/tb_device_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
