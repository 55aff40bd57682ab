/*
 * Exposes typed references to the two text views of the privacy_dialog layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up tv_privacy, then
 * tv_privacy_message, and either builds the binding or throws naming the first absent id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class PrivacyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvPrivacy;

    @NonNull
    public final AppCompatTextView tvPrivacyMessage;

    private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvPrivacy,
            @NonNull AppCompatTextView tvPrivacyMessage) {
        this.rootView = rootView;
        this.tvPrivacy = tvPrivacy;
        this.tvPrivacyMessage = tvPrivacyMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root, which bind then treats
        // as the LinearLayout.
        View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_privacy;
            AppCompatTextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_privacy_message;
            // This lookup runs only once tv_privacy has been found, so if both views are missing
            // the message names tv_privacy.
            AppCompatTextView tvPrivacyMessage = rootView.findViewById(id);
            if (tvPrivacyMessage == null) {
                break missingId;
            }

            return new PrivacyDialogBinding((LinearLayout) rootView, tvPrivacy, tvPrivacyMessage);
        }
        // getResourceName turns the failed id into its resource name, so the exception points at
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
