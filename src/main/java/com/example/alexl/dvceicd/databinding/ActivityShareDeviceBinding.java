/*
 * Binds the share-device layout: a ConstraintLayout root holding a refresh button, two text views,
 * an image view, a title bar and a plain View, each exposed as a final field. inflate builds the
 * view tree and hands its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up the six children in a fixed order and throws on the first one that is missing, so
 * a built instance holds no null field.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityShareDeviceBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btDeviceRefresh;

  /**
   * Held as a TextView, so if the widget with this ID is of another type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivDeviceDeviceid;

  @NonNull
  public final ImageView ivDeviceShare;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from R.id.view as a plain View, so only View methods are available without a further
   * cast.
   */
  @NonNull
  public final View view;

  private ActivityShareDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDeviceRefresh, @NonNull TextView ivDeviceDeviceid,
      @NonNull ImageView ivDeviceShare, @NonNull TextView textView19, @NonNull TitleBar titleBar,
      @NonNull View view) {
    this.rootView = rootView;
    this.btDeviceRefresh = btDeviceRefresh;
    this.ivDeviceDeviceid = ivDeviceDeviceid;
    this.ivDeviceShare = ivDeviceShare;
    this.textView19 = textView19;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout's root, not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_share_device, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is updated before each lookup, so after a break it names the first missing child in this
    // order.
    missingId: {
      id = R.id.bt_device_refresh;
      AppCompatButton btDeviceRefresh = rootView.findViewById(id);
      if (btDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.iv_device_deviceid;
      TextView ivDeviceDeviceid = rootView.findViewById(id);
      if (ivDeviceDeviceid == null) {
        break missingId;
      }

      id = R.id.iv_device_share;
      ImageView ivDeviceShare = rootView.findViewById(id);
      if (ivDeviceShare == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new ActivityShareDeviceBinding((ConstraintLayout) rootView, btDeviceRefresh,
          ivDeviceDeviceid, ivDeviceShare, textView19, titleBar, view);
    }
    // Looks up the resource name of the failing ID; for example, a missing titleBar breaks after
    // four passing checks and the message carries a name of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
