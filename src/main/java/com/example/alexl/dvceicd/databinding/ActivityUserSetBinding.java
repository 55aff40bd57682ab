/*
 * Binds the user settings layout, a LinearLayout root with an image view and two SettingBar rows,
 * and exposes each as a final field. Either inflate method builds the tree and passes its root to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves the three children in order
 * and throws on the first one missing, so a built instance has no null field.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.SettingBar;

public final class ActivityUserSetBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an AppCompatImageView; a widget of another type under this ID makes the assignment in
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView acivMineSetIcon;

  @NonNull
  public final SettingBar sbMineSetAvatar;

  @NonNull
  public final SettingBar sbPersonMineSetNick;

  private ActivityUserSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivMineSetIcon, @NonNull SettingBar sbMineSetAvatar,
      @NonNull SettingBar sbPersonMineSetNick) {
    this.rootView = rootView;
    this.acivMineSetIcon = acivMineSetIcon;
    this.sbMineSetAvatar = sbMineSetAvatar;
    this.sbPersonMineSetNick = sbPersonMineSetNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_user_set, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is set before each lookup, so after a break it holds the first missing child in this
    // order.
    missingId: {
      id = R.id.aciv_mine_set_icon;
      AppCompatImageView acivMineSetIcon = rootView.findViewById(id);
      if (acivMineSetIcon == null) {
        break missingId;
      }

      id = R.id.sb_mine_set_avatar;
      SettingBar sbMineSetAvatar = rootView.findViewById(id);
      if (sbMineSetAvatar == null) {
        break missingId;
      }

      id = R.id.sb_person_mine_set_nick;
      SettingBar sbPersonMineSetNick = rootView.findViewById(id);
      if (sbPersonMineSetNick == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view.
      return new ActivityUserSetBinding((LinearLayout) rootView, acivMineSetIcon, sbMineSetAvatar,
          sbPersonMineSetNick);
    }
    // For example, a layout lacking sb_mine_set_avatar passes the icon check, breaks at the
    // second, and the message carries a name of the form package:id/sb_mine_set_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
