/*
 * Binds the activity_customize layout: a root LinearLayout with one AppCompatButton and six
 * RegexEditText fields. inflate creates the view tree and hands it to bind. bind can also wrap a
 * tree the caller already has. bind looks each view up once by id and keeps it in a public final
 * field, so the rest of the program reads inputs and wires the button through these fields. Any
 * absent id stops binding with a NullPointerException that carries that id's resource name.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.RegexEditText;

public final class ActivityCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acpCustomizeSend;

  @NonNull
  public final RegexEditText retCustomizeCost;

  @NonNull
  public final RegexEditText retCustomizeFunction;

  @NonNull
  public final RegexEditText retCustomizeNumber;

  @NonNull
  public final RegexEditText retCustomizePrice;

  @NonNull
  public final RegexEditText retCustomizeScenes;

  @NonNull
  public final RegexEditText retCustomizeTime;

  /**
   * Reached only from bind, once all seven lookups returned non-null views.
   */
  private ActivityCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acpCustomizeSend, @NonNull RegexEditText retCustomizeCost,
      @NonNull RegexEditText retCustomizeFunction, @NonNull RegexEditText retCustomizeNumber,
      @NonNull RegexEditText retCustomizePrice, @NonNull RegexEditText retCustomizeScenes,
      @NonNull RegexEditText retCustomizeTime) {
    this.rootView = rootView;
    this.acpCustomizeSend = acpCustomizeSend;
    this.retCustomizeCost = retCustomizeCost;
    this.retCustomizeFunction = retCustomizeFunction;
    this.retCustomizeNumber = retCustomizeNumber;
    this.retCustomizePrice = retCustomizePrice;
    this.retCustomizeScenes = retCustomizeScenes;
    this.retCustomizeTime = retCustomizeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so its return value is the LinearLayout
    // root. Attaching, when asked for, is done separately so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    // The button is checked first, then the six fields in the order cost, function, number, price,
    // scenes, time. That order decides which id is named when more than one is absent.
    missingId: {
      id = R.id.acp_customize_send;
      // findViewById searches rootView and all of its descendants. The button may therefore sit at
      // any depth below the LinearLayout, not only as a direct child.
      AppCompatButton acpCustomizeSend = (AppCompatButton) rootView.findViewById(id);
      if (acpCustomizeSend == null) {
        break missingId;
      }

      id = R.id.ret_customize_cost;
      RegexEditText retCustomizeCost = (RegexEditText) rootView.findViewById(id);
      if (retCustomizeCost == null) {
        break missingId;
      }

      id = R.id.ret_customize_function;
      RegexEditText retCustomizeFunction = (RegexEditText) rootView.findViewById(id);
      if (retCustomizeFunction == null) {
        break missingId;
      }

      id = R.id.ret_customize_number;
      RegexEditText retCustomizeNumber = (RegexEditText) rootView.findViewById(id);
      if (retCustomizeNumber == null) {
        break missingId;
      }

      id = R.id.ret_customize_price;
      RegexEditText retCustomizePrice = (RegexEditText) rootView.findViewById(id);
      if (retCustomizePrice == null) {
        break missingId;
      }

      id = R.id.ret_customize_scenes;
      RegexEditText retCustomizeScenes = (RegexEditText) rootView.findViewById(id);
      if (retCustomizeScenes == null) {
        break missingId;
      }

      id = R.id.ret_customize_time;
      RegexEditText retCustomizeTime = (RegexEditText) rootView.findViewById(id);
      if (retCustomizeTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Passing bind a view of another root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityCustomizeBinding((LinearLayout) rootView, acpCustomizeSend,
          retCustomizeCost, retCustomizeFunction, retCustomizeNumber, retCustomizePrice,
          retCustomizeScenes, retCustomizeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
