/*
 * Inflates or wraps a dialog layout with a CardView root and one AppCompatButton, exposing the
 * button as btnDialogCustomOk. bind looks that button up before building the binding and throws a
 * NullPointerException naming its id if the button is absent.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnDialogCustomOk;

    private CustomDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDialogCustomOk) {
        this.rootView = rootView;
        this.btnDialogCustomOk = btnDialogCustomOk;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent gives layout params only; attaching is done by the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, id can only be R.id.btn_dialog_custom_ok when the block is left by a
     * break.
     */
    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = rootView.findViewById(id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here even though the button
            // was found.
            return new CustomDialogBinding((CardView) rootView, btnDialogCustomOk);
        }
        // getResourceName turns the button id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
