/*
 * Wraps the settings screen layout, a LinearLayout holding nine SettingBar rows, and exposes each
 * row as a final field. Callers either get the layout inflated through one of the two inflate
 * methods, both of which end in bind, or pass a view that is already inflated straight to bind.
 * bind looks up every row by ID in a fixed order and builds the object only when all nine are
 * found, so a built instance never holds a null field.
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

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSetAbout;

  @NonNull
  public final SettingBar sbSetAgreement;

  @NonNull
  public final SettingBar sbSetEmail;

  @NonNull
  public final SettingBar sbSetExit;

  @NonNull
  public final SettingBar sbSetLogout;

  @NonNull
  public final SettingBar sbSetModel;

  @NonNull
  public final SettingBar sbSetPassword;

  @NonNull
  public final SettingBar sbSetPhone;

  @NonNull
  public final SettingBar sbSetWindow;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbSetAbout,
      @NonNull SettingBar sbSetAgreement, @NonNull SettingBar sbSetEmail,
      @NonNull SettingBar sbSetExit, @NonNull SettingBar sbSetLogout,
      @NonNull SettingBar sbSetModel, @NonNull SettingBar sbSetPassword,
      @NonNull SettingBar sbSetPhone, @NonNull SettingBar sbSetWindow) {
    this.rootView = rootView;
    this.sbSetAbout = sbSetAbout;
    this.sbSetAgreement = sbSetAgreement;
    this.sbSetEmail = sbSetEmail;
    this.sbSetExit = sbSetExit;
    this.sbSetLogout = sbSetLogout;
    this.sbSetModel = sbSetModel;
    this.sbSetPassword = sbSetPassword;
    this.sbSetPhone = sbSetPhone;
    this.sbSetWindow = sbSetWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done below instead, because attaching here would make inflate
    // return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view's ID
    // in this order.
    missingId: {
      id = R.id.sb_set_about;
      SettingBar sbSetAbout = rootView.findViewById(id);
      if (sbSetAbout == null) {
        break missingId;
      }

      id = R.id.sb_set_agreement;
      SettingBar sbSetAgreement = rootView.findViewById(id);
      if (sbSetAgreement == null) {
        break missingId;
      }

      id = R.id.sb_set_email;
      SettingBar sbSetEmail = rootView.findViewById(id);
      if (sbSetEmail == null) {
        break missingId;
      }

      id = R.id.sb_set_exit;
      SettingBar sbSetExit = rootView.findViewById(id);
      if (sbSetExit == null) {
        break missingId;
      }

      id = R.id.sb_set_logout;
      SettingBar sbSetLogout = rootView.findViewById(id);
      if (sbSetLogout == null) {
        break missingId;
      }

      id = R.id.sb_set_model;
      SettingBar sbSetModel = rootView.findViewById(id);
      if (sbSetModel == null) {
        break missingId;
      }

      id = R.id.sb_set_password;
      SettingBar sbSetPassword = rootView.findViewById(id);
      if (sbSetPassword == null) {
        break missingId;
      }

      id = R.id.sb_set_phone;
      SettingBar sbSetPhone = rootView.findViewById(id);
      if (sbSetPhone == null) {
        break missingId;
      }

      id = R.id.sb_set_window;
      SettingBar sbSetWindow = rootView.findViewById(id);
      if (sbSetWindow == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ActivitySetBinding((LinearLayout) rootView, sbSetAbout, sbSetAgreement, sbSetEmail,
          sbSetExit, sbSetLogout, sbSetModel, sbSetPassword, sbSetPhone, sbSetWindow);
    }
    // Turns the numeric ID into its resource name for the message. For example, if a layout lacks
    // sb_set_exit, the first three checks pass, the fourth breaks, and the message ends with a
    // name of the form package:id/sb_set_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
