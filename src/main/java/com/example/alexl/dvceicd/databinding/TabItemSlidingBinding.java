/*
 * Wraps the tab_item_sliding layout: a FrameLayout root holding a ShapeTextView title and a
 * ShapeView line. inflate inflates the layout, optionally adds it to the parent, and passes the
 * root to bind. bind looks up both children in order, and a missing one raises a
 * NullPointerException naming its resource.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvTabSlidingTitle;

  /**
   * Unlike the design tab's plain View line, this line is typed ShapeView, so a view of another
   * class under v_tab_sliding_line fails with a ClassCastException.
   */
  @NonNull
  public final ShapeView vTabSlidingLine;

  private TabItemSlidingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvTabSlidingTitle, @NonNull ShapeView vTabSlidingLine) {
    this.rootView = rootView;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that its layout params apply, and attachment is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, id still holds R.id.tv_tab_sliding_title at the first break, so
    // only the title is reported.
    missingId: {
      id = R.id.tv_tab_sliding_title;
      ShapeTextView tvTabSlidingTitle = rootView.findViewById(id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_sliding_line;
      ShapeView vTabSlidingLine = rootView.findViewById(id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout.
      return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle, vTabSlidingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
