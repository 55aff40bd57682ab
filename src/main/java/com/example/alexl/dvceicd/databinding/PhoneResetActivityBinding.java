/*
 * Gathers typed references to the views of the phone_reset_activity layout, whose root is a
 * LinearLayout. inflate creates the tree and always routes it through bind. bind looks up six
 * children by id in a fixed order, then passes them with the root to the private constructor. A
 * lookup that comes back null stops binding with an exception instead of producing a partial
 * object, so every public field is non-null once a binding exists.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;

public final class PhoneResetActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnPhoneResetCommit;

    @NonNull
    public final CountdownView cvPhoneResetCountdown;

    @NonNull
    public final AppCompatEditText etPhoneResetCode;

    @NonNull
    public final AppCompatTextView etPhoneResetHint;

    @NonNull
    public final RegexEditText etPhoneResetPhone;

    @NonNull
    public final TitleBar etPhoneResetTitle;

    private PhoneResetActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnPhoneResetCommit,
            @NonNull CountdownView cvPhoneResetCountdown,
            @NonNull AppCompatEditText etPhoneResetCode, @NonNull AppCompatTextView etPhoneResetHint,
            @NonNull RegexEditText etPhoneResetPhone, @NonNull TitleBar etPhoneResetTitle) {
        this.rootView = rootView;
        this.btnPhoneResetCommit = btnPhoneResetCommit;
        this.cvPhoneResetCountdown = cvPhoneResetCountdown;
        this.etPhoneResetCode = etPhoneResetCode;
        this.etPhoneResetHint = etPhoneResetHint;
        this.etPhoneResetPhone = etPhoneResetPhone;
        this.etPhoneResetTitle = etPhoneResetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller is responsible for adding the
        // returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout root; passing true would return the
        // parent instead, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneResetActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the first missing view is reported: if both et_phone_reset_code and
        // et_phone_reset_phone are absent, the break fires at the code lookup and the message
        // names only that id.
        missingId: {
            id = R.id.btn_phone_reset_commit;
            AppCompatButton btnPhoneResetCommit = rootView.findViewById(id);
            if (btnPhoneResetCommit == null) {
                break missingId;
            }

            id = R.id.cv_phone_reset_countdown;
            CountdownView cvPhoneResetCountdown = rootView.findViewById(id);
            if (cvPhoneResetCountdown == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_code;
            AppCompatEditText etPhoneResetCode = rootView.findViewById(id);
            if (etPhoneResetCode == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_hint;
            AppCompatTextView etPhoneResetHint = rootView.findViewById(id);
            if (etPhoneResetHint == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_phone;
            RegexEditText etPhoneResetPhone = rootView.findViewById(id);
            if (etPhoneResetPhone == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_title;
            // findViewById casts to the declared type at assignment, so a view of another class
            // under this id throws ClassCastException here rather than returning null.
            TitleBar etPhoneResetTitle = rootView.findViewById(id);
            if (etPhoneResetTitle == null) {
                break missingId;
            }

            // This is reached only after all six lookups return non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new PhoneResetActivityBinding((LinearLayout) rootView, btnPhoneResetCommit,
                    cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetHint, etPhoneResetPhone,
                    etPhoneResetTitle);
        }
        // getResourceName expands the numeric id from the failed lookup into a resource name, so
        // the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
