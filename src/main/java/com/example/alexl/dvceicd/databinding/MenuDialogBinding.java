/*
 * Binds the menu_dialog layout: a LinearLayout root holding the rvMenuList RecyclerView and the
 * tvMenuCancel text view. The inflate overloads build the tree and pass it to bind, which verifies
 * both children before the private constructor stores them. The RecyclerView is only referenced
 * here; no adapter or layout manager is set in this code.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.SmartTextView;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final SmartTextView tvMenuCancel;

  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenuList,
      @NonNull SmartTextView tvMenuCancel) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvMenuCancel = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides what is reported. rv_menu_list is checked first, so if both children
      // were missing, the exception names rv_menu_list and tv_menu_cancel is never looked up.
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView tvMenuCancel = rootView.findViewById(id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MenuDialogBinding((LinearLayout) rootView, rvMenuList, tvMenuCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
