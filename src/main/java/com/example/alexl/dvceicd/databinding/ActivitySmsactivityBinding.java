/*
 * Binds an SMS layout whose ConstraintLayout root may or may not contain a pay button, a guideline
 * and two lists, and always contains a text view and a title bar. inflate builds the tree and
 * hands its root to bind. bind stores the four optional views as found, null included, and throws
 * only when one of the last two is absent, so callers must null-check the optional fields before
 * use.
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

public final class ActivitySmsactivityBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null when the bound layout has no acb_sms_pay view.
   */
  @Nullable
  public final AppCompatButton acbSmsPay;

  /**
   * May be null when the layout has no guideline2.
   */
  @Nullable
  public final Guideline guideline2;

  /**
   * May be null when the layout has no rv_sms list.
   */
  @Nullable
  public final RecyclerView rvSms;

  /**
   * May be null when the layout has no rv_sms_pay list.
   */
  @Nullable
  public final RecyclerView rvSmsPay;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TitleBar titleBar2;

  private ActivitySmsactivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatButton acbSmsPay, @Nullable Guideline guideline2,
      @Nullable RecyclerView rvSms, @Nullable RecyclerView rvSmsPay, @NonNull TextView textView11,
      @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.acbSmsPay = acbSmsPay;
    this.guideline2 = guideline2;
    this.rvSms = rvSms;
    this.rvSmsPay = rvSmsPay;
    this.textView11 = textView11;
    this.titleBar2 = titleBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_smsactivity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsactivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below;
    // the first four views are optional.
    int id;
    missingId: {
      id = R.id.acb_sms_pay;
      // No null check on this or the next three lookups; a missing view is stored as null, and id
      // is simply overwritten by the next step.
      AppCompatButton acbSmsPay = rootView.findViewById(id);

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);

      id = R.id.rv_sms;
      RecyclerView rvSms = rootView.findViewById(id);

      id = R.id.rv_sms_pay;
      RecyclerView rvSmsPay = rootView.findViewById(id);

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      // From here on a miss breaks out, so only textView11 or titleBar2 can ever appear in the
      // exception message.
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      TitleBar titleBar2 = rootView.findViewById(id);
      if (titleBar2 == null) {
        break missingId;
      }

      // Reached when both required views exist, whatever the four optional lookups returned.
      return new ActivitySmsactivityBinding((ConstraintLayout) rootView, acbSmsPay, guideline2,
          rvSms, rvSmsPay, textView11, titleBar2);
    }
    // Turns the failing ID into a resource name of the form package:id/textView11 or
    // package:id/titleBar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
