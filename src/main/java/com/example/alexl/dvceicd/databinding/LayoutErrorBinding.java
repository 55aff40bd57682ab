/*
 * Wraps an inflated layout_error tree, exposing its root ConstraintLayout and its iv and msg
 * children as final fields. Either inflate overload builds the tree from the layout resource and
 * then defers to bind, which checks that both children exist before it constructs the object.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the binding's root is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, iv, msg);
    }
    // This line is reached only through a break, so id holds whichever lookup failed. With iv
    // present and msg absent, id holds R.id.msg and the message names that resource. The cast in
    // the return above also requires the root to be a ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
