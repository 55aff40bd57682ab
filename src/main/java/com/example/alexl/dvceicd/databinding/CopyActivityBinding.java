/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes only that root, with no
 * child fields, so bind does no id lookups and can fail only on a null view or one that is not a
 * LinearLayout.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class CopyActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private CopyActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent supplies layout params; the root is attached separately, and a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.copy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyActivityBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so a null argument is rejected here
        // with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new CopyActivityBinding((LinearLayout) rootView);
    }
}
