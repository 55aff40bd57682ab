/*
 * Binds the activity_search_device layout: an AppCompatImageView, an appcompat Toolbar and two
 * AppCompatTextViews under a ConstraintLayout root. inflate creates the view tree and passes its
 * root to bind. bind resolves four IDs in order and builds the binding only if all are present;
 * otherwise it throws with the missing ID's name.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  /**
   * An androidx.appcompat Toolbar, unlike the TitleBar used by the other bindings here; its type
   * is fixed by the R.id.tb_home_title lookup in bind.
   */
  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final AppCompatTextView tvHomeAddress;

  @NonNull
  public final AppCompatTextView tvHomeHint;

  private ActivitySearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeSearch, @NonNull Toolbar tbHomeTitle,
      @NonNull AppCompatTextView tvHomeAddress, @NonNull AppCompatTextView tvHomeHint) {
    this.rootView = rootView;
    this.ivHomeSearch = ivHomeSearch;
    this.tbHomeTitle = tbHomeTitle;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeHint = tvHomeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so when a lookup returns null the block breaks with id still
    // naming that view.
    missingId: {
      id = R.id.iv_home_search;
      AppCompatImageView ivHomeSearch = rootView.findViewById(id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      AppCompatTextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_hint;
      AppCompatTextView tvHomeHint = rootView.findViewById(id);
      if (tvHomeHint == null) {
        break missingId;
      }

      return new ActivitySearchDeviceBinding((ConstraintLayout) rootView, ivHomeSearch, tbHomeTitle,
          tvHomeAddress, tvHomeHint);
    }
    // Example: if tv_home_hint alone is missing, the first three lookups pass and id is
    // R.id.tv_home_hint. The message then ends in id/tv_home_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
