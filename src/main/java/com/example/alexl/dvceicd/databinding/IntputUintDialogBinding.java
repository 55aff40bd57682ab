/*
 * Gives typed access to the intput_uint_dialog layout, whose root view is itself a RegexEditText,
 * so tvInputUintMessage and getRoot return the same object. Callers either inflate the layout,
 * optionally adding it to a parent, or bind a view they already have, and both paths end in bind.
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

public final class IntputUintDialogBinding implements ViewBinding {
          @NonNull private final RegexEditText rootView; public final RegexEditText tvInputUintMessage;
          /**
           * Inflation never attaches to the parent itself; the view is added afterwards only when
           * attachToParent is true, so parent must be non-null in that case. bind throws
           * NullPointerException for a null view and ClassCastException when the root is not a
           * RegexEditText.
           */
          private IntputUintDialogBinding(@NonNull RegexEditText rootView, RegexEditText tvInputUintMessage) { this.rootView = rootView; this.tvInputUintMessage = tvInputUintMessage; } @Override @NonNull public RegexEditText getRoot() { return rootView; } @NonNull public static IntputUintDialogBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); } @NonNull public static IntputUintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.intput_uint_dialog, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); } @NonNull public static IntputUintDialogBinding bind(@NonNull View rootView) { if (rootView == null) { throw new NullPointerException("rootView"); }
              // No child lookup is done: the root doubles as the input field.
              RegexEditText tvInputUintMessage = (RegexEditText) rootView;

    return new IntputUintDialogBinding((RegexEditText) rootView, tvInputUintMessage); }
}
