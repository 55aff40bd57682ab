/*
 * Gives typed access to the intput_int_dialog layout, whose root view is itself a RegexEditText,
 * so tvInputIntMessage and getRoot return the same object. Callers either inflate the layout,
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

public final class IntputIntDialogBinding implements ViewBinding {
          @NonNull private final RegexEditText rootView; public final RegexEditText tvInputIntMessage;
          /**
           * Inflation never attaches to the parent itself; the view is added afterwards only when
           * attachToParent is true, so parent must be non-null in that case. bind throws
           * NullPointerException for a null view and ClassCastException when the root is not a
           * RegexEditText.
           */
          private IntputIntDialogBinding(@NonNull RegexEditText rootView, RegexEditText tvInputIntMessage) { this.rootView = rootView; this.tvInputIntMessage = tvInputIntMessage; } @Override @NonNull public RegexEditText getRoot() { return rootView; } @NonNull public static IntputIntDialogBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); } @NonNull public static IntputIntDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.intput_int_dialog, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); } @NonNull public static IntputIntDialogBinding bind(@NonNull View rootView) { if (rootView == null) { throw new NullPointerException("rootView"); }
              // No child lookup is done: the root doubles as the input field.
              RegexEditText tvInputIntMessage = (RegexEditText) rootView;

    return new IntputIntDialogBinding((RegexEditText) rootView, tvInputIntMessage); }
}
