/*
 * Wraps the pay_password_normal_item layout, whose root is itself the only bound view, so rootView
 * and tvPayKey end up as the same object. Both inflate overloads finish in bind, and bind is the
 * only caller of the private constructor.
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

public final class PayPasswordNormalItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvPayKey;

    private PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvPayKey) {
        this.rootView = rootView;
        this.tvPayKey = tvPayKey;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // the parent, and that root is what bind casts.
        View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a binding full of nulls, so a null root is rejected
        // here first with an exception that names it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the root is the text view; a root of any other type
        // throws ClassCastException here.
        AppCompatTextView tvPayKey = (AppCompatTextView) rootView;

        return new PayPasswordNormalItemBinding((AppCompatTextView) rootView, tvPayKey);
    }
}
