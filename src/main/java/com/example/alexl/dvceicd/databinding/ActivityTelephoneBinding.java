/*
 * Binds the telephone layout: a ConstraintLayout root with a pay button, a guideline, two
 * RecyclerViews, a text view and a title bar, each exposed as a non-null final field. inflate
 * creates the tree and passes its root to bind, which can also wrap a tree inflated elsewhere.
 * bind checks all six children in a fixed order and throws on the first one it cannot find, so
 * unlike a binding with optional views, every field here can be used without a null check.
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

public final class ActivityTelephoneBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbTelPay;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvTel;

  @NonNull
  public final RecyclerView rvTelPay;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TitleBar titleBar2;

  private ActivityTelephoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbTelPay, @NonNull Guideline guideline2, @NonNull RecyclerView rvTel,
      @NonNull RecyclerView rvTelPay, @NonNull TextView textView11, @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.acbTelPay = acbTelPay;
    this.guideline2 = guideline2;
    this.rvTel = rvTel;
    this.rvTelPay = rvTelPay;
    this.textView11 = textView11;
    this.titleBar2 = titleBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the view returned is this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_telephone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.acb_tel_pay;
      AppCompatButton acbTelPay = rootView.findViewById(id);
      if (acbTelPay == null) {
        break missingId;
      }

      // Even the guideline is required here, so a layout without it fails to bind.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rv_tel;
      RecyclerView rvTel = rootView.findViewById(id);
      if (rvTel == null) {
        break missingId;
      }

      id = R.id.rv_tel_pay;
      RecyclerView rvTelPay = rootView.findViewById(id);
      if (rvTelPay == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      TitleBar titleBar2 = rootView.findViewById(id);
      if (titleBar2 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new ActivityTelephoneBinding((ConstraintLayout) rootView, acbTelPay, guideline2, rvTel,
          rvTelPay, textView11, titleBar2);
    }
    // For example, if rv_tel is absent, the checks for acb_tel_pay and guideline2 pass, the third
    // breaks, and the message carries a name of the form package:id/rv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
