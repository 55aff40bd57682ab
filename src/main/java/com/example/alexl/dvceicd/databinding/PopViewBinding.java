/*
 * Supplies typed references to the pop_view layout, a ConstraintLayout holding four text entries
 * and three further views. inflate produces the tree and hands it to bind. bind resolves seven ids
 * one by one in a fixed order and constructs the binding only when every lookup succeeds. On the
 * first null lookup, control leaves the labelled block with id still set to that lookup, and the
 * method throws with its resource name.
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

public final class PopViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPopHomeAdd;

    @NonNull
    public final TextView tvPopHomeBatchAdd;

    @NonNull
    public final TextView tvPopHomeManualAdd;

    @NonNull
    public final TextView tvPopHomeWifi;

    /**
     * view4, view5 and view6 are held as plain View, so bind accepts any view class under those
     * ids and callers get only View methods.
     */
    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    private PopViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPopHomeAdd,
            @NonNull TextView tvPopHomeBatchAdd, @NonNull TextView tvPopHomeManualAdd,
            @NonNull TextView tvPopHomeWifi, @NonNull View view4, @NonNull View view5,
            @NonNull View view6) {
        this.rootView = rootView;
        this.tvPopHomeAdd = tvPopHomeAdd;
        this.tvPopHomeBatchAdd = tvPopHomeBatchAdd;
        this.tvPopHomeManualAdd = tvPopHomeManualAdd;
        this.tvPopHomeWifi = tvPopHomeWifi;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_view, parent, false);
        // attachToParent true requires a non-null parent; the one-argument inflate always passes
        // false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_pop_home_add;
            TextView tvPopHomeAdd = rootView.findViewById(id);
            if (tvPopHomeAdd == null) {
                break missingId;
            }

            id = R.id.tv_pop_home_batch_add;
            TextView tvPopHomeBatchAdd = rootView.findViewById(id);
            if (tvPopHomeBatchAdd == null) {
                break missingId;
            }

            id = R.id.tv_pop_home_manual_add;
            TextView tvPopHomeManualAdd = rootView.findViewById(id);
            if (tvPopHomeManualAdd == null) {
                break missingId;
            }

            id = R.id.tv_pop_home_wifi;
            TextView tvPopHomeWifi = rootView.findViewById(id);
            if (tvPopHomeWifi == null) {
                break missingId;
            }

            // Because the target type is View, this lookup cannot fail on type, only on a missing
            // id.
            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            // All seven references are non-null here; the cast to ConstraintLayout is the last
            // check and throws ClassCastException for any other root type.
            return new PopViewBinding((ConstraintLayout) rootView, tvPopHomeAdd, tvPopHomeBatchAdd,
                    tvPopHomeManualAdd, tvPopHomeWifi, view4, view5, view6);
        }
        // Example: with tv_pop_home_wifi missing, the first three lookups pass and the fourth
        // breaks, so the message names tv_pop_home_wifi even if view4 to view6 are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
