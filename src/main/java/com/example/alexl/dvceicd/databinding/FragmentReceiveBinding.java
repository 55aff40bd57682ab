/*
 * Binds the fragment_receive layout, a ConstraintLayout root with a RecyclerView and a
 * StateLayout. inflate builds the view tree and hands it to bind. bind finds both children and
 * throws, naming the first missing one; otherwise it wraps them with the root in a new instance.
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

import com.drake.statelayout.StateLayout;
import com.example.alexl.dvceicd.R;

public final class FragmentReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLinkageReceive;

  /**
   * Held by reference only; this binding sets no state on the StateLayout.
   */
  @NonNull
  public final StateLayout slLinkageState;

  private FragmentReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLinkageReceive, @NonNull StateLayout slLinkageState) {
    this.rootView = rootView;
    this.rvLinkageReceive = rvLinkageReceive;
    this.slLinkageState = slLinkageState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root passed to bind is the ConstraintLayout itself; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: with rv_linkage_receive absent, the message names rv_linkage_receive and
      // sl_linkage_state is never looked up.
      id = R.id.rv_linkage_receive;
      RecyclerView rvLinkageReceive = rootView.findViewById(id);
      if (rvLinkageReceive == null) {
        break missingId;
      }

      id = R.id.sl_linkage_state;
      StateLayout slLinkageState = rootView.findViewById(id);
      if (slLinkageState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentReceiveBinding((ConstraintLayout) rootView, rvLinkageReceive,
          slLinkageState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
