/*
 * Binds the activity_link_device layout: a ConstraintLayout root with a TextView, an ImageView, a
 * RecyclerView, a RegexEditText, a nested ConstraintLayout and a TitleBar. inflate builds the
 * layout and passes its root to bind. bind resolves the six views by id in a fixed order and
 * builds the binding only when all six were found. It throws otherwise, so every field of a
 * returned instance points at a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;

public final class ActivityLinkDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceSearch;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RecyclerView rvLinkageDevice;

  @NonNull
  public final RegexEditText searchDevice;

  /**
   * A nested ConstraintLayout that bind finds by id, held apart from rootView.
   */
  @NonNull
  public final ConstraintLayout searchLinkDevice;

  @NonNull
  public final TitleBar tbLinkageTitle;

  private ActivityLinkDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceSearch, @NonNull ImageView imageView8,
      @NonNull RecyclerView rvLinkageDevice, @NonNull RegexEditText searchDevice,
      @NonNull ConstraintLayout searchLinkDevice, @NonNull TitleBar tbLinkageTitle) {
    this.rootView = rootView;
    this.deviceSearch = deviceSearch;
    this.imageView8 = imageView8;
    this.rvLinkageDevice = rvLinkageDevice;
    this.searchDevice = searchDevice;
    this.searchLinkDevice = searchLinkDevice;
    this.tbLinkageTitle = tbLinkageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens, if at all, in the next step.
    View root = inflater.inflate(R.layout.activity_link_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_search;
      // Lookups search rootView and all its descendants, in the order the fields are declared.
      TextView deviceSearch = rootView.findViewById(id);
      if (deviceSearch == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rv_linkage_device;
      RecyclerView rvLinkageDevice = rootView.findViewById(id);
      if (rvLinkageDevice == null) {
        break missingId;
      }

      id = R.id.search_device;
      RegexEditText searchDevice = rootView.findViewById(id);
      if (searchDevice == null) {
        break missingId;
      }

      id = R.id.search_link_device;
      // findViewById returns this view typed as ConstraintLayout, so a view of another type under
      // this id would throw ClassCastException.
      ConstraintLayout searchLinkDevice = rootView.findViewById(id);
      if (searchLinkDevice == null) {
        break missingId;
      }

      id = R.id.tb_linkage_title;
      TitleBar tbLinkageTitle = rootView.findViewById(id);
      if (tbLinkageTitle == null) {
        break missingId;
      }

      // All six views are present. The root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityLinkDeviceBinding((ConstraintLayout) rootView, deviceSearch, imageView8,
          rvLinkageDevice, searchDevice, searchLinkDevice, tbLinkageTitle);
    }
    // After a break, id names the missing view. For example, if search_device is absent,
    // search_link_device and tb_linkage_title were never checked, and the message names
    // search_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
