/*
 * Inflates or wraps a LinearLayout-rooted layout holding three RecyclerViews for day, month and
 * year, and exposes them as final fields. Both inflate overloads route through bind, which looks
 * each list up by id in the order day, month, year and builds the binding only when all three
 * exist. The first list not found stops the lookups and is named in a thrown NullPointerException.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class DateDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDateDay;

    @NonNull
    public final RecyclerView rvDateMonth;

    @NonNull
    public final RecyclerView rvDateYear;

    private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
                              @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
        this.rootView = rootView;
        this.rvDateDay = rvDateDay;
        this.rvDateMonth = rvDateMonth;
        this.rvDateYear = rvDateYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent is used for layout params only; addView below attaches the root and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.date_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so an absent rv_date_month leaves id naming it after the
     * break, and rv_date_year is never searched.
     */
    @NonNull
    public static DateDialogBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            id = R.id.rv_date_day;
            RecyclerView rvDateDay = rootView.findViewById(id);
            if (rvDateDay == null) {
                break missingId;
            }

            id = R.id.rv_date_month;
            RecyclerView rvDateMonth = rootView.findViewById(id);
            if (rvDateMonth == null) {
                break missingId;
            }

            id = R.id.rv_date_year;
            RecyclerView rvDateYear = rootView.findViewById(id);
            if (rvDateYear == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException for any other root type.
            return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
        }
        // Reached only by a break, with id naming the list that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
