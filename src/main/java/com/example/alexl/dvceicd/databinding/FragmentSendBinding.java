/*
 * Holds direct references to the two required children of the fragment_send layout, a RecyclerView
 * and a StateLayout, under a ConstraintLayout root. Callers either inflate the layout through an
 * inflate overload, which ends in bind, or pass an already inflated view to bind directly. In both
 * paths bind must find every child, or no binding is created and an exception names the missing
 * ID.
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

public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLinkageSend;

  @NonNull
  public final StateLayout slLinkageState;

  private FragmentSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLinkageSend, @NonNull StateLayout slLinkageState) {
    this.rootView = rootView;
    this.rvLinkageSend = rvLinkageSend;
    this.slLinkageState = slLinkageState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while the addView below attaches it only on request; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found; with rv_linkage_send present and sl_linkage_state absent, the message names
    // sl_linkage_state.
    missingId: {
      id = R.id.rv_linkage_send;
      RecyclerView rvLinkageSend = rootView.findViewById(id);
      if (rvLinkageSend == null) {
        break missingId;
      }

      id = R.id.sl_linkage_state;
      StateLayout slLinkageState = rootView.findViewById(id);
      if (slLinkageState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSendBinding((ConstraintLayout) rootView, rvLinkageSend, slLinkageState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
