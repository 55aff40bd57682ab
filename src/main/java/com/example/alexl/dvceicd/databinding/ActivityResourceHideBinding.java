/*
 * Maps the activity_resource_hide layout to two typed views, a RecyclerView and a TitleBar, held
 * beside its ConstraintLayout root. inflate builds the layout and delegates to bind, which
 * resolves both IDs and either returns a fully populated instance or throws.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityResourceHideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResourceHide;

  @NonNull
  public final TitleBar tbResourceHide;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ActivityResourceHideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResourceHide, @NonNull TitleBar tbResourceHide) {
    this.rootView = rootView;
    this.rvResourceHide = rvResourceHide;
    this.tbResourceHide = tbResourceHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the tree is added at most once,
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_resource_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceHideBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, then the title; whichever fails first leaves its ID in id for
    // the message.
    missingId: {
      id = R.id.rv_resource_hide;
      RecyclerView rvResourceHide = rootView.findViewById(id);
      if (rvResourceHide == null) {
        break missingId;
      }

      id = R.id.tb_resource_hide;
      TitleBar tbResourceHide = rootView.findViewById(id);
      if (tbResourceHide == null) {
        break missingId;
      }

      return new ActivityResourceHideBinding((ConstraintLayout) rootView, rvResourceHide,
          tbResourceHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
