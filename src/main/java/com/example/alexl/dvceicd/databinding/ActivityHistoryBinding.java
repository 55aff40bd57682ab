/*
 * Inflates the activity_history layout and holds its ConstraintLayout root with eleven typed
 * views: three AppCompatButtons, two nested ConstraintLayouts, four TextViews, a LineChart from
 * the charting library and a RecyclerView. The inflate overloads produce the tree and pass it to
 * bind. bind looks up the eleven ids in order and builds the immutable holder through the private
 * constructor only when every lookup succeeds. A failed lookup ends the search at once and throws
 * NullPointerException naming that id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSelectReg;

  @NonNull
  public final AppCompatButton btSelectTime;

  @NonNull
  public final AppCompatButton btSend;

  /**
   * Typed ConstraintLayout like the root, but obtained by its own id lookup, whereas rootView is
   * the view bind was given.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout function;

  @NonNull
  public final TextView functionLimit;

  @NonNull
  public final TextView functionSort;

  @NonNull
  public final TextView itemHistoryData;

  @NonNull
  public final TextView itemHistoryTime;

  /**
   * bind only locates the chart; it applies no data or styling to it.
   */
  @NonNull
  public final LineChart lcHistory;

  @NonNull
  public final RecyclerView rvHistory;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSelectReg, @NonNull AppCompatButton btSelectTime,
      @NonNull AppCompatButton btSend, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout function, @NonNull TextView functionLimit,
      @NonNull TextView functionSort, @NonNull TextView itemHistoryData,
      @NonNull TextView itemHistoryTime, @NonNull LineChart lcHistory,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.btSelectReg = btSelectReg;
    this.btSelectTime = btSelectTime;
    this.btSend = btSend;
    this.clTitle = clTitle;
    this.function = function;
    this.functionLimit = functionLimit;
    this.functionSort = functionSort;
    this.itemHistoryData = itemHistoryData;
    this.itemHistoryTime = itemHistoryTime;
    this.lcHistory = lcHistory;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must receive; attaching is handled
    // separately.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_select_reg;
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

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.function;
      ConstraintLayout function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.function_limit;
      TextView functionLimit = rootView.findViewById(id);
      if (functionLimit == null) {
        break missingId;
      }

      id = R.id.function_sort;
      TextView functionSort = rootView.findViewById(id);
      if (functionSort == null) {
        break missingId;
      }

      id = R.id.item_history_data;
      TextView itemHistoryData = rootView.findViewById(id);
      if (itemHistoryData == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      TextView itemHistoryTime = rootView.findViewById(id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      id = R.id.lc_history;
      // The generic lookup is cast to LineChart at this assignment, so a view of another class
      // under lc_history throws ClassCastException rather than breaking out.
      LineChart lcHistory = rootView.findViewById(id);
      if (lcHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, btSelectReg, btSelectTime,
          btSend, clTitle, function, functionLimit, functionSort, itemHistoryData, itemHistoryTime,
          lcHistory, rvHistory);
    }
    // id is the first unfound id in lookup order. With the three buttons present but cl_title
    // absent, the message reports the package:id/cl_title name, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
