/*
 * Holds typed references for the activity_resource_set layout: an ImageView, a RecyclerView, eight
 * SettingBar rows and a TitleBar under a ConstraintLayout root. inflate inflates that layout and
 * hands the root to bind, which runs eleven ID lookups in declaration order and constructs the
 * binding only when each one returns a view. A failed lookup ends the sequence early and throws
 * with that ID's name, so the fields after it are never resolved. Every field is final and
 * non-null once construction returns.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public final class ActivityResourceSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from sbResourceSetImage: this is the ImageView found under
   * R.id.iv_resource_set_image, while the other is a SettingBar under R.id.sb_resource_set_image.
   */
  @NonNull
  public final ImageView ivResourceSetImage;

  @NonNull
  public final RecyclerView rvResourceSetList;

  @NonNull
  public final SettingBar sbResourceSetAddCommon;

  @NonNull
  public final SettingBar sbResourceSetAddr;

  @NonNull
  public final SettingBar sbResourceSetImage;

  @NonNull
  public final SettingBar sbResourceSetName;

  @NonNull
  public final SettingBar sbResourceSetUnit;

  @NonNull
  public final SettingBar sbResourceSetWarn;

  @NonNull
  public final SettingBar sbResourceSetWarnDown;

  @NonNull
  public final SettingBar sbResourceSetWarnUp;

  @NonNull
  public final TitleBar tbResourceSet;

  /**
   * Private; its only caller is bind, which passes the eleven views in field order, after the
   * root.
   */
  private ActivityResourceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResourceSetImage, @NonNull RecyclerView rvResourceSetList,
      @NonNull SettingBar sbResourceSetAddCommon, @NonNull SettingBar sbResourceSetAddr,
      @NonNull SettingBar sbResourceSetImage, @NonNull SettingBar sbResourceSetName,
      @NonNull SettingBar sbResourceSetUnit, @NonNull SettingBar sbResourceSetWarn,
      @NonNull SettingBar sbResourceSetWarnDown, @NonNull SettingBar sbResourceSetWarnUp,
      @NonNull TitleBar tbResourceSet) {
    this.rootView = rootView;
    this.ivResourceSetImage = ivResourceSetImage;
    this.rvResourceSetList = rvResourceSetList;
    this.sbResourceSetAddCommon = sbResourceSetAddCommon;
    this.sbResourceSetAddr = sbResourceSetAddr;
    this.sbResourceSetImage = sbResourceSetImage;
    this.sbResourceSetName = sbResourceSetName;
    this.sbResourceSetUnit = sbResourceSetUnit;
    this.sbResourceSetWarn = sbResourceSetWarn;
    this.sbResourceSetWarnDown = sbResourceSetWarnDown;
    this.sbResourceSetWarnUp = sbResourceSetWarnUp;
    this.tbResourceSet = tbResourceSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the returned root is unattached and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false means the returned view is the layout root
    // itself, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_resource_set, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceSetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so at any break it holds exactly the ID whose lookup
    // came back null.
    missingId: {
      id = R.id.iv_resource_set_image;
      ImageView ivResourceSetImage = rootView.findViewById(id);
      if (ivResourceSetImage == null) {
        break missingId;
      }

      id = R.id.rv_resource_set_list;
      RecyclerView rvResourceSetList = rootView.findViewById(id);
      if (rvResourceSetList == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_add_common;
      SettingBar sbResourceSetAddCommon = rootView.findViewById(id);
      if (sbResourceSetAddCommon == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_addr;
      SettingBar sbResourceSetAddr = rootView.findViewById(id);
      if (sbResourceSetAddr == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_image;
      SettingBar sbResourceSetImage = rootView.findViewById(id);
      if (sbResourceSetImage == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_name;
      SettingBar sbResourceSetName = rootView.findViewById(id);
      if (sbResourceSetName == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_unit;
      SettingBar sbResourceSetUnit = rootView.findViewById(id);
      if (sbResourceSetUnit == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_warn;
      SettingBar sbResourceSetWarn = rootView.findViewById(id);
      if (sbResourceSetWarn == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_warn_down;
      SettingBar sbResourceSetWarnDown = rootView.findViewById(id);
      if (sbResourceSetWarnDown == null) {
        break missingId;
      }

      id = R.id.sb_resource_set_warn_up;
      SettingBar sbResourceSetWarnUp = rootView.findViewById(id);
      if (sbResourceSetWarnUp == null) {
        break missingId;
      }

      id = R.id.tb_resource_set;
      TitleBar tbResourceSet = rootView.findViewById(id);
      if (tbResourceSet == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after all lookups have succeeded.
      return new ActivityResourceSetBinding((ConstraintLayout) rootView, ivResourceSetImage,
          rvResourceSetList, sbResourceSetAddCommon, sbResourceSetAddr, sbResourceSetImage,
          sbResourceSetName, sbResourceSetUnit, sbResourceSetWarn, sbResourceSetWarnDown,
          sbResourceSetWarnUp, tbResourceSet);
    }
    // Example: if only sb_resource_set_warn_down is missing, the first eight lookups succeed and
    // id is R.id.sb_resource_set_warn_down when the break happens. The message then ends in
    // id/sb_resource_set_warn_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
