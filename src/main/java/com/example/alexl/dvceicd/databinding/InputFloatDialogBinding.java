/*
 * Binds the input_float_dialog layout, whose root is itself a RegexEditText, so
 * tvInputFloatMessage and getRoot return the same view and bind looks up no ids.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.RegexEditText;

public final class InputFloatDialogBinding implements ViewBinding {
  @NonNull
  private final RegexEditText rootView;

  @NonNull
  public final RegexEditText tvInputFloatMessage;

  private InputFloatDialogBinding(@NonNull RegexEditText rootView,
      @NonNull RegexEditText tvInputFloatMessage) {
    this.rootView = rootView;
    this.tvInputFloatMessage = tvInputFloatMessage;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFloatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFloatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RegexEditText root because attach is false; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_float_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFloatDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used: the root is the message field, so a root of another class fails
    // here with ClassCastException, and a null root was rejected just above.
    RegexEditText tvInputFloatMessage = (RegexEditText) rootView;

    return new InputFloatDialogBinding((RegexEditText) rootView, tvInputFloatMessage);
  }
}
