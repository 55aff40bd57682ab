/*
 * Inflates or wraps a dialog layout whose root is a CardView, and exposes its two AppCompatButtons
 * and two RegexEditText fields as final fields. Both inflate overloads end in bind, which looks up
 * each child by id and only then calls the private constructor, so a constructed binding never
 * holds a null view. If a child is absent, bind stops at the first one not found and throws a
 * NullPointerException naming that id.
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
import com.hjq.widget.view.RegexEditText;

public final class BindDeviceDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object bind received, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnDialogBindCancel;

    @NonNull
    public final AppCompatButton btnDialogBindOk;

    @NonNull
    public final RegexEditText etBindId;

    @NonNull
    public final RegexEditText etBindSn;

    private BindDeviceDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDialogBindCancel,
                                    @NonNull AppCompatButton btnDialogBindOk, @NonNull RegexEditText etBindId,
                                    @NonNull RegexEditText etBindSn) {
        this.rootView = rootView;
        this.btnDialogBindCancel = btnDialogBindCancel;
        this.btnDialogBindOk = btnDialogBindOk;
        this.etBindId = etBindId;
        this.etBindSn = etBindSn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BindDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindDeviceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step; with attachToParent true and a null parent, the
        // addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.bind_device_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four children in a fixed order, and id always holds the id being checked, so
     * the error names the first absent view; for example, when et_bind_id is absent the message
     * carries that resource name and et_bind_sn is never searched.
     */
    @NonNull
    public static BindDeviceDialogBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            id = R.id.btn_dialog_bind_cancel;
            AppCompatButton btnDialogBindCancel = rootView.findViewById(id);
            if (btnDialogBindCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_bind_ok;
            AppCompatButton btnDialogBindOk = rootView.findViewById(id);
            if (btnDialogBindOk == null) {
                break missingId;
            }

            id = R.id.et_bind_id;
            RegexEditText etBindId = rootView.findViewById(id);
            if (etBindId == null) {
                break missingId;
            }

            id = R.id.et_bind_sn;
            RegexEditText etBindSn = rootView.findViewById(id);
            if (etBindSn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view passed in is not a CardView,
            // even when every child was found.
            return new BindDeviceDialogBinding((CardView) rootView, btnDialogBindCancel, btnDialogBindOk, etBindId,
                    etBindSn);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
