/*
 * Binds the fragment_device layout, a ConstraintLayout root holding a LinearLayout, a RecyclerView
 * and a TitleBar. Both inflate overloads inflate without attaching, add the root to a parent only
 * when asked, and then pass it to bind. bind resolves the three children and throws on the first
 * one it cannot find.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain LinearLayout, so its own children get no fields here and must be looked up
   * through this view.
   */
  @NonNull
  public final LinearLayout deviceSearchLayout;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TitleBar titleBar;

  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deviceSearchLayout, @NonNull RecyclerView rvDevice,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deviceSearchLayout = deviceSearchLayout;
    this.rvDevice = rvDevice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached. The parent, if any, only shapes its layout params
    // until addView below.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.device_search_layout;
      LinearLayout deviceSearchLayout = rootView.findViewById(id);
      if (deviceSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      // The titleBar id is also looked up by FragmentDeviceProjectBinding. Each binding searches
      // only under its own root, so the two lookups do not interfere.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, deviceSearchLayout, rvDevice,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
