/*
 * Binds the activity_link_age_resource layout: a ConstraintLayout root with a TextView, two
 * ImageViews, a RecyclerView, a RegexEditText, a nested ConstraintLayout and a TitleBar. inflate
 * builds the layout and passes its root to bind, which fills all seven fields by id before it
 * builds the instance. The root is taken as passed to bind and is not looked up by id. Any caller
 * holding an instance can use every field without null checks.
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

public final class ActivityLinkAgeResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceSearch;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView paixu;

  @NonNull
  public final RecyclerView rvLinkageReceiveDev;

  @NonNull
  public final RegexEditText searchDevice;

  /**
   * This ConstraintLayout is found by its own id inside the tree, apart from rootView, which is
   * taken as passed and not looked up.
   */
  @NonNull
  public final ConstraintLayout searchLinkReceive;

  @NonNull
  public final TitleBar tbLinkageTitle;

  private ActivityLinkAgeResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceSearch, @NonNull ImageView imageView9, @NonNull ImageView paixu,
      @NonNull RecyclerView rvLinkageReceiveDev, @NonNull RegexEditText searchDevice,
      @NonNull ConstraintLayout searchLinkReceive, @NonNull TitleBar tbLinkageTitle) {
    this.rootView = rootView;
    this.deviceSearch = deviceSearch;
    this.imageView9 = imageView9;
    this.paixu = paixu;
    this.rvLinkageReceiveDev = rvLinkageReceiveDev;
    this.searchDevice = searchDevice;
    this.searchLinkReceive = searchLinkReceive;
    this.tbLinkageTitle = tbLinkageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAgeResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAgeResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root fitting layout params. The false flag keeps
    // the root unattached until the check below.
    View root = inflater.inflate(R.layout.activity_link_age_resource, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAgeResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_search;
      // findViewById walks the whole subtree under rootView, so each view may sit inside nested
      // groups such as search_link_receive.
      TextView deviceSearch = rootView.findViewById(id);
      if (deviceSearch == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.paixu;
      ImageView paixu = rootView.findViewById(id);
      if (paixu == null) {
        break missingId;
      }

      id = R.id.rv_linkage_receive_dev;
      RecyclerView rvLinkageReceiveDev = rootView.findViewById(id);
      if (rvLinkageReceiveDev == null) {
        break missingId;
      }

      id = R.id.search_device;
      // RegexEditText is a widget class from an imported library, and the id lookup returns it
      // like any other view.
      RegexEditText searchDevice = rootView.findViewById(id);
      if (searchDevice == null) {
        break missingId;
      }

      id = R.id.search_link_receive;
      ConstraintLayout searchLinkReceive = rootView.findViewById(id);
      if (searchLinkReceive == null) {
        break missingId;
      }

      id = R.id.tb_linkage_title;
      TitleBar tbLinkageTitle = rootView.findViewById(id);
      if (tbLinkageTitle == null) {
        break missingId;
      }

      // All seven views were found. The cast still requires the root to be a ConstraintLayout, or
      // a ClassCastException is thrown.
      return new ActivityLinkAgeResourceBinding((ConstraintLayout) rootView, deviceSearch,
          imageView9, paixu, rvLinkageReceiveDev, searchDevice, searchLinkReceive, tbLinkageTitle);
    }
    // id is the first id whose lookup returned null. For example, a missing paixu stops the scan
    // before rv_linkage_receive_dev, and the exception names paixu's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
