/*
 * Gathers the views of the activity_iot_card layout into one object: a ConstraintLayout root
 * holding a pay button, a Guideline, two RecyclerViews, two TextViews and a TitleBar. inflate
 * builds the layout and passes its root to bind. bind looks up all seven views by id, in a fixed
 * order, before it builds the instance. So a binding either exists with every field set or is
 * never returned, because bind throws on the first id it cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;

public final class ActivityIotCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbIotPay;

  /**
   * A Guideline is a View, so it is found and held the same way as the widgets, even though it
   * only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvIot;

  @NonNull
  public final RecyclerView rvIotPay;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TitleBar titleBar2;

  @NonNull
  public final TextView tvSelectIotcard;

  private ActivityIotCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbIotPay, @NonNull Guideline guideline2,
      @NonNull RecyclerView rvIot, @NonNull RecyclerView rvIotPay, @NonNull TextView textView18,
      @NonNull TitleBar titleBar2, @NonNull TextView tvSelectIotcard) {
    this.rootView = rootView;
    this.acbIotPay = acbIotPay;
    this.guideline2 = guideline2;
    this.rvIot = rvIot;
    this.rvIotPay = rvIotPay;
    this.textView18 = textView18;
    this.titleBar2 = titleBar2;
    this.tvSelectIotcard = tvSelectIotcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params, while attachment is left to the check below, so
    // both inflate overloads end up in the same bind call.
    View root = inflater.inflate(R.layout.activity_iot_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acb_iot_pay;
      AppCompatButton acbIotPay = rootView.findViewById(id);
      if (acbIotPay == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The Guideline must exist in the layout like any other view: if it is missing, bind throws
      // and the remaining five lookups are skipped.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rv_iot;
      RecyclerView rvIot = rootView.findViewById(id);
      if (rvIot == null) {
        break missingId;
      }

      id = R.id.rv_iot_pay;
      RecyclerView rvIotPay = rootView.findViewById(id);
      if (rvIotPay == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      TitleBar titleBar2 = rootView.findViewById(id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.tv_select_iotcard;
      TextView tvSelectIotcard = rootView.findViewById(id);
      if (tvSelectIotcard == null) {
        break missingId;
      }

      // Every lookup above has passed at this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's top view is another type.
      return new ActivityIotCardBinding((ConstraintLayout) rootView, acbIotPay, guideline2, rvIot,
          rvIotPay, textView18, titleBar2, tvSelectIotcard);
    }
    // id holds the lookup that failed. If rv_iot_pay is absent, acb_iot_pay, guideline2 and rv_iot
    // were found, but textView18 and the rest were not checked. The exception then names
    // rv_iot_pay's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
