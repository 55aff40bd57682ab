/*
 * Holds the views of the item_resource_set layout: its ConstraintLayout root and one SettingBar.
 * Unlike the data-bound rows, it has no model or dirty flags. bind finds the SettingBar by id, and
 * both inflate overloads pass through bind.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.SettingBar;

public final class ItemResourceSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar sbResourceSetWarn;

  private ItemResourceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar sbResourceSetWarn) {
    this.rootView = rootView;
    this.sbResourceSetWarn = sbResourceSetWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout root itself, then adds
    // it by hand. The parent still lends layout parameters.
    View root = inflater.inflate(R.layout.item_resource_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that names the missing
    // id.
    missingId: {
      id = R.id.sb_resource_set_warn;
      SettingBar sbResourceSetWarn = (SettingBar) rootView.findViewById(id);
      if (sbResourceSetWarn == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new ItemResourceSetBinding((ConstraintLayout) rootView, sbResourceSetWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
