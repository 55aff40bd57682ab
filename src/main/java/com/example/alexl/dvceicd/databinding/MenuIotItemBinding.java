/*
 * Binds one menu_iot_item row: a ConstraintLayout root with five AppCompatTextView children for
 * name, id, state, active time and expire time, plus the vMenuLine view. The inflate overloads
 * create the tree and call bind. bind resolves the six children in order and throws on the first
 * missing one, so only a complete binding reaches the private constructor. The fields never change
 * afterwards, so a caller can keep the binding and rewrite the text views' contents for each item
 * it shows.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class MenuIotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMenuActiveTime;

  @NonNull
  public final AppCompatTextView tvMenuExpireTime;

  @NonNull
  public final AppCompatTextView tvMenuId;

  @NonNull
  public final AppCompatTextView tvMenuName;

  @NonNull
  public final AppCompatTextView tvMenuState;

  /**
   * Typed as plain View, so the layout may use any view class for v_menu_line, and bind can fail
   * only on its absence, never on its type.
   */
  @NonNull
  public final View vMenuLine;

  private MenuIotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMenuActiveTime, @NonNull AppCompatTextView tvMenuExpireTime,
      @NonNull AppCompatTextView tvMenuId, @NonNull AppCompatTextView tvMenuName,
      @NonNull AppCompatTextView tvMenuState, @NonNull View vMenuLine) {
    this.rootView = rootView;
    this.tvMenuActiveTime = tvMenuActiveTime;
    this.tvMenuExpireTime = tvMenuExpireTime;
    this.tvMenuId = tvMenuId;
    this.tvMenuName = tvMenuName;
    this.tvMenuState = tvMenuState;
    this.vMenuLine = vMenuLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuIotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuIotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this item's own root. Passing a parent
    // still gives it layout parameters from that parent, while attachToParent separately decides
    // whether it is added now.
    View root = inflater.inflate(R.layout.menu_iot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuIotItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids mix naming styles (tv_menu_activeTime next to tv_menu_id), and each must match the
      // layout exactly. Because lookups run in this order, a missing tv_menu_activeTime is
      // reported before any later miss.
      id = R.id.tv_menu_activeTime;
      AppCompatTextView tvMenuActiveTime = rootView.findViewById(id);
      if (tvMenuActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_menu_expireTime;
      AppCompatTextView tvMenuExpireTime = rootView.findViewById(id);
      if (tvMenuExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_menu_id;
      AppCompatTextView tvMenuId = rootView.findViewById(id);
      if (tvMenuId == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      AppCompatTextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menu_state;
      AppCompatTextView tvMenuState = rootView.findViewById(id);
      if (tvMenuState == null) {
        break missingId;
      }

      id = R.id.v_menu_line;
      View vMenuLine = rootView.findViewById(id);
      if (vMenuLine == null) {
        break missingId;
      }

      return new MenuIotItemBinding((ConstraintLayout) rootView, tvMenuActiveTime, tvMenuExpireTime,
          tvMenuId, tvMenuName, tvMenuState, vMenuLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
