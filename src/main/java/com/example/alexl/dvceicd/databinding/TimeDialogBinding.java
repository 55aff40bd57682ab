/*
 * Wraps the time_dialog layout: a LinearLayout root holding three RecyclerViews, under the IDs
 * rv_time_hour, rv_time_minute and rv_time_second. Both inflate overloads inflate that layout and
 * pass the root to bind. bind checks the three lists in that order and builds the holder only when
 * every one is present. Otherwise it throws with the first missing ID's resource name.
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

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMinute;

  @NonNull
  public final RecyclerView rvTimeSecond;

  private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond) {
    this.rootView = rootView;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMinute = rvTimeMinute;
    this.rvTimeSecond = rvTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params, and the addView
    // below is the only place where it is attached.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one exit. For example, if rv_time_minute and rv_time_second are both
    // missing, the break after the minute lookup leaves id equal to R.id.rv_time_minute, so the
    // message names the minute list and the second list is never checked.
    missingId: {
      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = rootView.findViewById(id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = rootView.findViewById(id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.rv_time_second;
      RecyclerView rvTimeSecond = rootView.findViewById(id);
      if (rvTimeSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new TimeDialogBinding((LinearLayout) rootView, rvTimeHour, rvTimeMinute, rvTimeSecond);
    }
    // getResourceName turns the failed numeric ID into the readable resource name placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
