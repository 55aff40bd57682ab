/*
 * Provides typed fields for the activity_resource_sort layout: a RecyclerView, a TitleBar and a
 * TextView within a ConstraintLayout root. Instances come only from bind, called directly or after
 * inflate builds the layout. bind throws instead of returning an instance with a missing view.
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

public final class ActivityResourceSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResourceSort;

  @NonNull
  public final TitleBar tbResourceSort;

  /**
   * Resolved from R.id.textView20 like the other fields, so removing that ID from the layout makes
   * bind throw even if nothing reads this field.
   */
  @NonNull
  public final TextView textView20;

  private ActivityResourceSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResourceSort, @NonNull TitleBar tbResourceSort,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.rvResourceSort = rvResourceSort;
    this.tbResourceSort = tbResourceSort;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not in any view tree
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resource_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceSortBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, so order matters: the list is checked first, then
    // the title bar, then the text view.
    missingId: {
      id = R.id.rv_resource_sort;
      RecyclerView rvResourceSort = rootView.findViewById(id);
      if (rvResourceSort == null) {
        break missingId;
      }

      id = R.id.tb_resource_sort;
      TitleBar tbResourceSort = rootView.findViewById(id);
      if (tbResourceSort == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      return new ActivityResourceSortBinding((ConstraintLayout) rootView, rvResourceSort,
          tbResourceSort, textView20);
    }
    // If the title bar and the text view are both absent, the break after tb_resource_sort comes
    // first and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
