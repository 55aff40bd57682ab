/*
 * Inflates the activity_device_sort layout and keeps final, typed references to its root
 * ConstraintLayout and to the RecyclerView, TitleBar and TextView inside it. Both inflate
 * overloads end in bind. bind looks each view up by id under the root and calls the private
 * constructor only after every lookup succeeds, so an instance exists only when all three views
 * were found. Nothing changes after construction; callers read the public fields and take the
 * layout from getRoot.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityDeviceSortBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, the type bind casts the root to, so getRoot returns it without a
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceSort;

  @NonNull
  public final TitleBar tbDeviceSort;

  @NonNull
  public final TextView textView20;

  private ActivityDeviceSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceSort, @NonNull TitleBar tbDeviceSort,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.rvDeviceSort = rvDeviceSort;
    this.tbDeviceSort = tbDeviceSort;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because a true flag would make the inflater return
    // parent instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_device_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_device_sort;
      RecyclerView rvDeviceSort = rootView.findViewById(id);
      if (rvDeviceSort == null) {
        break missingId;
      }

      id = R.id.tb_device_sort;
      TitleBar tbDeviceSort = rootView.findViewById(id);
      if (tbDeviceSort == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDeviceSortBinding((ConstraintLayout) rootView, rvDeviceSort, tbDeviceSort,
          textView20);
    }
    // Reached only through a break, so id is the first unfound id in lookup order. For example, if
    // the RecyclerView is found but the TitleBar is not, the message ends with the
    // package:id/tb_device_sort name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
