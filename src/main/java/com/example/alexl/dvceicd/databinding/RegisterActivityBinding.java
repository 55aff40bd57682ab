/*
 * Holds typed references to the register_activity layout, rooted in a NestedScrollView. inflate
 * creates the tree and always passes it to bind. bind resolves seven required ids in declaration
 * order, then calls the private constructor with the root and all seven views. When a lookup
 * returns null the labelled block is left at once, so no binding is created and the exception
 * names that first missing id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;

public final class RegisterActivityBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SubmitButton btnRegisterCommit;

    @NonNull
    public final CountdownView cvRegisterCountdown;

    @NonNull
    public final RegexEditText etRegisterCode;

    /**
     * Two separate PasswordEditText fields are kept; bind resolves each under its own id, so both
     * must exist in the layout.
     */
    @NonNull
    public final PasswordEditText etRegisterPassword1;

    @NonNull
    public final PasswordEditText etRegisterPassword2;

    @NonNull
    public final RegexEditText etRegisterPhone;

    @NonNull
    public final AppCompatTextView tvRegisterTitle;

    private RegisterActivityBinding(@NonNull NestedScrollView rootView,
            @NonNull SubmitButton btnRegisterCommit,
            @NonNull CountdownView cvRegisterCountdown, @NonNull RegexEditText etRegisterCode,
            @NonNull PasswordEditText etRegisterPassword1,
            @NonNull PasswordEditText etRegisterPassword2, @NonNull RegexEditText etRegisterPhone,
            @NonNull AppCompatTextView tvRegisterTitle) {
        this.rootView = rootView;
        this.btnRegisterCommit = btnRegisterCommit;
        this.cvRegisterCountdown = cvRegisterCountdown;
        this.etRegisterCode = etRegisterCode;
        this.etRegisterPassword1 = etRegisterPassword1;
        this.etRegisterPassword2 = etRegisterPassword2;
        this.etRegisterPhone = etRegisterPhone;
        this.tvRegisterTitle = tvRegisterTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed as false so inflate returns the layout root itself; attaching
        // happens below only when requested.
        View root = inflater.inflate(R.layout.register_activity, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_register_commit;
            SubmitButton btnRegisterCommit = rootView.findViewById(id);
            if (btnRegisterCommit == null) {
                break missingId;
            }

            id = R.id.cv_register_countdown;
            CountdownView cvRegisterCountdown = rootView.findViewById(id);
            if (cvRegisterCountdown == null) {
                break missingId;
            }

            id = R.id.et_register_code;
            // findViewById casts to the declared type at assignment, so a view of another class
            // under et_register_code throws ClassCastException rather than returning null.
            RegexEditText etRegisterCode = rootView.findViewById(id);
            if (etRegisterCode == null) {
                break missingId;
            }

            id = R.id.et_register_password1;
            PasswordEditText etRegisterPassword1 = rootView.findViewById(id);
            if (etRegisterPassword1 == null) {
                break missingId;
            }

            id = R.id.et_register_password2;
            PasswordEditText etRegisterPassword2 = rootView.findViewById(id);
            if (etRegisterPassword2 == null) {
                break missingId;
            }

            id = R.id.et_register_phone;
            RegexEditText etRegisterPhone = rootView.findViewById(id);
            if (etRegisterPhone == null) {
                break missingId;
            }

            id = R.id.tv_register_title;
            AppCompatTextView tvRegisterTitle = rootView.findViewById(id);
            if (tvRegisterTitle == null) {
                break missingId;
            }

            // This is reached only if all seven lookups succeed; the cast throws
            // ClassCastException when the root is not a NestedScrollView.
            return new RegisterActivityBinding((NestedScrollView) rootView, btnRegisterCommit,
                    cvRegisterCountdown, etRegisterCode, etRegisterPassword1, etRegisterPassword2,
                    etRegisterPhone, tvRegisterTitle);
        }
        // Example: with et_register_password2 missing, the first four lookups pass and the fifth
        // breaks, so the message carries that id's resource name even if later views are also
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
