/*
 * Wraps the setting_activity layout: nine SettingBar rows and one SwitchButton, each held in a
 * final field. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * the ten views up one by one and stops at the first one that is missing. When all are found, it
 * builds the holder around the LinearLayout root.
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
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingAbout;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingAuto;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingExit;

  @NonNull
  public final SettingBar sbSettingLanguage;

  @NonNull
  public final SettingBar sbSettingPassword;

  @NonNull
  public final SettingBar sbSettingPhone;

  /**
   * Unlike its sb_setting_* siblings, this field is typed SwitchButton, so callers must use that
   * type's methods rather than SettingBar's.
   */
  @NonNull
  public final SwitchButton sbSettingSwitch;

  @NonNull
  public final SettingBar sbSettingUpdate;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbSettingAbout, @NonNull SettingBar sbSettingAgreement,
      @NonNull SettingBar sbSettingAuto, @NonNull SettingBar sbSettingCache,
      @NonNull SettingBar sbSettingExit, @NonNull SettingBar sbSettingLanguage,
      @NonNull SettingBar sbSettingPassword, @NonNull SettingBar sbSettingPhone,
      @NonNull SwitchButton sbSettingSwitch, @NonNull SettingBar sbSettingUpdate) {
    this.rootView = rootView;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingAuto = sbSettingAuto;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingLanguage = sbSettingLanguage;
    this.sbSettingPassword = sbSettingPassword;
    this.sbSettingPhone = sbSettingPhone;
    this.sbSettingSwitch = sbSettingSwitch;
    this.sbSettingUpdate = sbSettingUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params, and the addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // After a failed lookup, this holds the ID that was not found and is used to build the error
    // message.
    int id;
    // The lookups run in the fixed order below, and the first null ends the block, so only one
    // missing view is ever reported. For example, if both sb_setting_cache and sb_setting_update
    // are absent, the message names sb_setting_cache, because cache is checked fourth and update
    // last.
    missingId: {
      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = rootView.findViewById(id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = rootView.findViewById(id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_auto;
      SettingBar sbSettingAuto = rootView.findViewById(id);
      if (sbSettingAuto == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = rootView.findViewById(id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = rootView.findViewById(id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_language;
      SettingBar sbSettingLanguage = rootView.findViewById(id);
      if (sbSettingLanguage == null) {
        break missingId;
      }

      id = R.id.sb_setting_password;
      SettingBar sbSettingPassword = rootView.findViewById(id);
      if (sbSettingPassword == null) {
        break missingId;
      }

      id = R.id.sb_setting_phone;
      SettingBar sbSettingPhone = rootView.findViewById(id);
      if (sbSettingPhone == null) {
        break missingId;
      }

      id = R.id.sb_setting_switch;
      // The view found under this ID is assigned to a SwitchButton variable, so a view of another
      // type under that ID fails with a ClassCastException rather than a null.
      SwitchButton sbSettingSwitch = rootView.findViewById(id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = rootView.findViewById(id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new SettingActivityBinding((LinearLayout) rootView, sbSettingAbout, sbSettingAgreement,
          sbSettingAuto, sbSettingCache, sbSettingExit, sbSettingLanguage, sbSettingPassword,
          sbSettingPhone, sbSettingSwitch, sbSettingUpdate);
    }
    // getResourceName gives the full name of the ID that failed, which makes the
    // NullPointerException message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
