/*
 * Binds the activity_device_set_group layout: a root ConstraintLayout with one RecyclerView and
 * one TitleBar. inflate builds the tree and passes it to bind. bind looks both views up once,
 * stores them in final fields, and throws if either id is absent.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityDeviceSetGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceSetGroup;

  @NonNull
  public final TitleBar tbDeviceSetGroup;

  private ActivityDeviceSetGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceSetGroup, @NonNull TitleBar tbDeviceSetGroup) {
    this.rootView = rootView;
    this.rvDeviceSetGroup = rvDeviceSetGroup;
    this.tbDeviceSetGroup = tbDeviceSetGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the layout root is returned for bind. When
    // attachToParent is true, the root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_device_set_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSetGroupBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.rv_device_set_group;
      RecyclerView rvDeviceSetGroup = (RecyclerView) rootView.findViewById(id);
      if (rvDeviceSetGroup == null) {
        break missingId;
      }

      id = R.id.tb_device_set_group;
      TitleBar tbDeviceSetGroup = (TitleBar) rootView.findViewById(id);
      if (tbDeviceSetGroup == null) {
        break missingId;
      }

      return new ActivityDeviceSetGroupBinding((ConstraintLayout) rootView, rvDeviceSetGroup,
          tbDeviceSetGroup);
    }
    // Example: if the RecyclerView is found but tb_device_set_group is not, id holds the
    // TitleBar's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
