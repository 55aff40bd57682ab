/*
 * Binds the fragment_device_project layout, a ConstraintLayout root with a RecyclerView and a
 * TitleBar. inflate builds the views and hands the root to bind, which looks up both children. It
 * returns an instance only when both exist, so the two fields are never null.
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

public final class FragmentDeviceProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceProject;

  @NonNull
  public final TitleBar titleBar;

  private FragmentDeviceProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceProject, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvDeviceProject = rvDeviceProject;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, the parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_device_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceProjectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: if rv_device_project is missing, the break leaves id at that value and titleBar
      // is never searched.
      id = R.id.rv_device_project;
      RecyclerView rvDeviceProject = rootView.findViewById(id);
      if (rvDeviceProject == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentDeviceProjectBinding((ConstraintLayout) rootView, rvDeviceProject,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
