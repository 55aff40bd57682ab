/*
 * Binds the input_dialog layout, whose root is itself a RegexEditText, so bind does no id lookup
 * and both the root and tvInputMessage refer to that same view.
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

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final RegexEditText rootView;

  @NonNull
  public final RegexEditText tvInputMessage;

  private InputDialogBinding(@NonNull RegexEditText rootView,
      @NonNull RegexEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // The only check is for a null root, which throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here; the constructor call repeats the
    // cast on the same object.
    RegexEditText tvInputMessage = (RegexEditText) rootView;

    return new InputDialogBinding((RegexEditText) rootView, tvInputMessage);
  }
}
