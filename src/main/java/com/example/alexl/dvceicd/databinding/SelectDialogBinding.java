/*
 * Binds the select_dialog layout, whose root is a RecyclerView that also serves as rvSelectList,
 * so both fields hold one object. inflate yields the view, and bind checks and casts it before the
 * private constructor stores it.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class SelectDialogBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvSelectList;

    private SelectDialogBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvSelectList) {
        this.rootView = rootView;
        this.rvSelectList = rvSelectList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDialogBinding bind(@NonNull View rootView) {
        // Casting null would pass silently, so null is rejected here with an exception naming
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list itself, so no id lookup is made; a root of another type throws
        // ClassCastException.
        RecyclerView rvSelectList = (RecyclerView) rootView;

        return new SelectDialogBinding((RecyclerView) rootView, rvSelectList);
    }
}
