/*
 * Wraps the status_activity layout: a LinearLayout root with one required StatusLayout child,
 * hl_status_hint. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds the child and wraps both views, or throws with the missing ID's resource name.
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
import com.example.alexl.dvceicd.widget.StatusLayout;

public final class StatusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  private StatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlStatusHint) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so its layout params apply to the root, while attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing hl_status_hint breaks out with id still set, which sends control to the throw
    // below.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new StatusActivityBinding((LinearLayout) rootView, hlStatusHint);
    }
    // The resource name makes the exception message identify the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
