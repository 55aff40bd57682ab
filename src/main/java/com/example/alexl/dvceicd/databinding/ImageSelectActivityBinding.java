/*
 * Gives typed references to the floating button, StatusLayout and RecyclerView of the
 * image_select_activity layout, rooted at a LinearLayout. inflate creates the tree and passes the
 * root to bind, which requires the three ids in order and only then calls the private constructor.
 * The first missing id ends binding with a NullPointerException naming it.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.widget.StatusLayout;
import com.hjq.widget.view.FloatActionButton;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabImageSelectFloating;

  /**
   * Typed as the StatusLayout in this app's widget package; the view with this id must be that
   * class, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final StatusLayout hlImageSelectHint;

  @NonNull
  public final RecyclerView rvImageSelectList;

  private ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabImageSelectFloating,
      @NonNull StatusLayout hlImageSelectHint, @NonNull RecyclerView rvImageSelectList) {
    this.rootView = rootView;
    this.fabImageSelectFloating = fabImageSelectFloating;
    this.hlImageSelectHint = hlImageSelectHint;
    this.rvImageSelectList = rvImageSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the LinearLayout itself for bind; when attachToParent
    // is true, parent.addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The button is checked first, then the StatusLayout, then the RecyclerView; with the last
      // two both missing, the message names hl_image_select_hint.
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = rootView.findViewById(id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlImageSelectHint = rootView.findViewById(id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = rootView.findViewById(id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
