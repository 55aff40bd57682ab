/*
 * Exposes the views of the activity_search layout as typed fields: a nested ConstraintLayout, two
 * ImageViews, a RegexEditText, a RecyclerView, a TitleBar and a TextView, all below a
 * ConstraintLayout root. inflate inflates that layout and always finishes in bind. bind runs seven
 * lookups in order, and a missing ID aborts with an exception naming it. rootView is the passed
 * view itself, while constraintLayout is whatever findViewById returns for R.id.constraintLayout.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.constraintLayout. Because findViewById also checks the root itself, this field
   * is the root only if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivSearch;

  /**
   * bind checks only that some view has R.id.ret_device; a view of another type under that ID
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RegexEditText retDevice;

  @NonNull
  public final RecyclerView rvSearchDevice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView7,
      @NonNull ImageView ivSearch, @NonNull RegexEditText retDevice,
      @NonNull RecyclerView rvSearchDevice, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView7 = imageView7;
    this.ivSearch = ivSearch;
    this.retDevice = retDevice;
    this.rvSearchDevice = rvSearchDevice;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root and not parent, so bind gets
    // the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups are guarded by one labeled block; a null result at any step jumps past the
    // constructor to the throw.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ret_device;
      RegexEditText retDevice = rootView.findViewById(id);
      if (retDevice == null) {
        break missingId;
      }

      id = R.id.rv_search_device;
      RecyclerView rvSearchDevice = rootView.findViewById(id);
      if (rvSearchDevice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, constraintLayout, imageView7,
          ivSearch, retDevice, rvSearchDevice, titleBar, tvSearch);
    }
    // Example: a layout lacking iv_search but holding everything else fails on the third lookup,
    // and the message names iv_search. ret_device and the later IDs are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
