/*
 * Binds the fragment_user layout: a LinearLayout root holding one ImageView and six SettingBar
 * rows, each exposed as a public final field. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then call bind, which looks up every child by ID. The object is only
 * built once all seven lookups succeed, so every public field is non-null for the life of the
 * binding. The root itself stays private and is reached through getRoot.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.SettingBar;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acivPersonIcon;

  @NonNull
  public final SettingBar sbPersonDataAvatar;

  @NonNull
  public final SettingBar sbPersonDataCost;

  @NonNull
  public final SettingBar sbPersonDataFeedback;

  @NonNull
  public final SettingBar sbPersonDataHelp;

  @NonNull
  public final SettingBar sbPersonDataSetting;

  @NonNull
  public final SettingBar sbPersonDataVersion;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView acivPersonIcon,
      @NonNull SettingBar sbPersonDataAvatar, @NonNull SettingBar sbPersonDataCost,
      @NonNull SettingBar sbPersonDataFeedback, @NonNull SettingBar sbPersonDataHelp,
      @NonNull SettingBar sbPersonDataSetting, @NonNull SettingBar sbPersonDataVersion) {
    this.rootView = rootView;
    this.acivPersonIcon = acivPersonIcon;
    this.sbPersonDataAvatar = sbPersonDataAvatar;
    this.sbPersonDataCost = sbPersonDataCost;
    this.sbPersonDataFeedback = sbPersonDataFeedback;
    this.sbPersonDataHelp = sbPersonDataHelp;
    this.sbPersonDataSetting = sbPersonDataSetting;
    this.sbPersonDataVersion = sbPersonDataVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: icon, avatar, cost, feedback, help, setting, version. The
    // first one that fails stops the search, so only that ID is reported even if later views are
    // missing too.
    missingId: {
      id = R.id.aciv_person_icon;
      ImageView acivPersonIcon = rootView.findViewById(id);
      if (acivPersonIcon == null) {
        break missingId;
      }

      id = R.id.sb_person_data_avatar;
      SettingBar sbPersonDataAvatar = rootView.findViewById(id);
      if (sbPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.sb_person_data_cost;
      SettingBar sbPersonDataCost = rootView.findViewById(id);
      if (sbPersonDataCost == null) {
        break missingId;
      }

      id = R.id.sb_person_data_feedback;
      SettingBar sbPersonDataFeedback = rootView.findViewById(id);
      if (sbPersonDataFeedback == null) {
        break missingId;
      }

      id = R.id.sb_person_data_help;
      SettingBar sbPersonDataHelp = rootView.findViewById(id);
      if (sbPersonDataHelp == null) {
        break missingId;
      }

      id = R.id.sb_person_data_setting;
      SettingBar sbPersonDataSetting = rootView.findViewById(id);
      if (sbPersonDataSetting == null) {
        break missingId;
      }

      id = R.id.sb_person_data_version;
      SettingBar sbPersonDataVersion = rootView.findViewById(id);
      if (sbPersonDataVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentUserBinding((LinearLayout) rootView, acivPersonIcon, sbPersonDataAvatar,
          sbPersonDataCost, sbPersonDataFeedback, sbPersonDataHelp, sbPersonDataSetting,
          sbPersonDataVersion);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
