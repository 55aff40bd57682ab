/*
 * Inflates or wraps a layout rooted in a ConstraintLayout with two TextViews, tvContent and
 * tvTime, and exposes them as final fields. bind checks tvContent and then tvTime, and builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the first one
 * not found.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class CustomMarkerViewBinding implements ViewBinding {

    /**
     * Returned by getRoot as the ConstraintLayout that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private CustomMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
                                    @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches the root; the addView
        // below does that and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so if tvContent is absent the message names tvContent and
     * tvTime is never searched.
     */
    @NonNull
    public static CustomMarkerViewBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CustomMarkerViewBinding((ConstraintLayout) rootView, tvContent, tvTime);
        }
        // Reached only by a break, with id set to the TextView that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
