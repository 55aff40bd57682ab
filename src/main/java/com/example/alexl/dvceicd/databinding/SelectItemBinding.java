/*
 * Exposes typed references to the select_item layout, a LinearLayout root holding a check box and
 * a text view. inflate builds the tree and hands it to bind. bind looks up the check box, then the
 * text, and constructs the binding only if both are found; otherwise it throws naming the first
 * absent id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class SelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox tvSelectCheckbox;

    @NonNull
    public final AppCompatTextView tvSelectText;

    private SelectItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox tvSelectCheckbox,
            @NonNull AppCompatTextView tvSelectText) {
        this.rootView = rootView;
        this.tvSelectCheckbox = tvSelectCheckbox;
        this.tvSelectText = tvSelectText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root that bind expects.
        View root = inflater.inflate(R.layout.select_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent true dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_select_checkbox;
            // The check box is looked up first, so when both views are missing the message names
            // tv_select_checkbox.
            AppCompatCheckBox tvSelectCheckbox = rootView.findViewById(id);
            if (tvSelectCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_select_text;
            AppCompatTextView tvSelectText = rootView.findViewById(id);
            if (tvSelectText == null) {
                break missingId;
            }

            return new SelectItemBinding((LinearLayout) rootView, tvSelectCheckbox, tvSelectText);
        }
        // getResourceName converts the failing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
