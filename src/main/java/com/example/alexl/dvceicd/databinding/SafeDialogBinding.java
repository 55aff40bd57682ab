/*
 * Provides typed references to the three child views of the safe_dialog layout under a
 * LinearLayout root. inflate builds the tree and routes it through bind. bind resolves the three
 * ids in order and constructs the binding only when all are present; otherwise it throws naming
 * the first missing one.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.CountdownView;

public final class SafeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountdownView cvSafeCountdown;

    @NonNull
    public final AppCompatEditText etSafeCode;

    @NonNull
    public final AppCompatTextView tvSafePhone;

    private SafeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CountdownView cvSafeCountdown, @NonNull AppCompatEditText etSafeCode,
            @NonNull AppCompatTextView tvSafePhone) {
        this.rootView = rootView;
        this.cvSafeCountdown = cvSafeCountdown;
        this.etSafeCode = etSafeCode;
        this.tvSafePhone = tvSafePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root stays detached and its XML layout params
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the return value as the layout root, which bind needs to
        // cast.
        View root = inflater.inflate(R.layout.safe_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cv_safe_countdown;
            // The CountdownView is checked first, so its absence is reported even if the other two
            // views are also missing.
            CountdownView cvSafeCountdown = rootView.findViewById(id);
            if (cvSafeCountdown == null) {
                break missingId;
            }

            id = R.id.et_safe_code;
            AppCompatEditText etSafeCode = rootView.findViewById(id);
            if (etSafeCode == null) {
                break missingId;
            }

            id = R.id.tv_safe_phone;
            AppCompatTextView tvSafePhone = rootView.findViewById(id);
            if (tvSafePhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; all three
            // children are non-null by this point.
            return new SafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
                    tvSafePhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
