/*
 * Binds the picker_item layout, a single AppCompatTextView that serves as both root and
 * tvPickerName. inflate and bind share one path: inflate produces the view, bind checks and casts
 * it, and the private constructor stores the same reference twice.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class PickerItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvPickerName;

    private PickerItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvPickerName) {
        this.rootView = rootView;
        this.tvPickerName = tvPickerName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerItemBinding bind(@NonNull View rootView) {
        // The null guard comes before the cast, since a null cast would otherwise pass and the
        // binding would hold nulls behind @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById call is needed because the root is cast directly; a root of another type
        // throws ClassCastException.
        AppCompatTextView tvPickerName = (AppCompatTextView) rootView;

        return new PickerItemBinding((AppCompatTextView) rootView, tvPickerName);
    }
}
