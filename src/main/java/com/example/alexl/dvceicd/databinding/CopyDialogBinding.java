/*
 * Inflates or wraps a dialog layout rooted in a LinearLayout and exposes nothing but that root, so
 * bind performs no child lookups and fails only on a null view or one of another type.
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

public final class CopyDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private CopyDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater takes parent only for layout params; the manual addView below attaches the
        // root and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.copy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyDialogBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null view is caught here and reported as a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than LinearLayout throws ClassCastException here.
        return new CopyDialogBinding((LinearLayout) rootView);
    }
}
