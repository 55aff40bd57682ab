/*
 * Wraps the activity_history_data layout in one object: a ConstraintLayout root, three buttons and
 * a RecyclerView, each as a typed field. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that already exists. bind resolves
 * every field before the constructor runs, so a finished instance never holds a null view.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class ActivityHistoryDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSelectReg;

  @NonNull
  public final AppCompatButton btSelectTime;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final RecyclerView rvHistory;

  private ActivityHistoryDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSelectReg, @NonNull AppCompatButton btSelectTime,
      @NonNull AppCompatButton btSend, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.btSelectReg = btSelectReg;
    this.btSelectTime = btSelectTime;
    this.btSend = btSend;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false keeps
    // it unattached, so only the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_history_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_select_reg;
      // findViewById checks rootView and all of its descendants, so the button may sit at any
      // depth.
      AppCompatButton btSelectReg = rootView.findViewById(id);
      if (btSelectReg == null) {
        break missingId;
      }

      id = R.id.bt_select_time;
      AppCompatButton btSelectTime = rootView.findViewById(id);
      if (btSelectTime == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even when all four views were found.
      return new ActivityHistoryDataBinding((ConstraintLayout) rootView, btSelectReg, btSelectTime,
          btSend, rvHistory);
    }
    // id still holds the last id tried. For example, if bt_select_time is absent, bt_send and
    // rv_history are never looked up, and the message ends with the resource name of
    // bt_select_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
