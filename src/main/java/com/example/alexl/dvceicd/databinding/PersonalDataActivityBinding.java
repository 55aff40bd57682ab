/*
 * Collects typed references to the views of the personal_data_activity layout under its
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind fetches each
 * required child by id in a fixed order, then either constructs the binding from all of them or
 * throws naming the first id it could not find. Fields are final and set once in the private
 * constructor, so each binding stays tied to the single tree it was bound from.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.SettingBar;

public final class PersonalDataActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingBar flPersonDataAvatar;

    @NonNull
    public final AppCompatImageView ivPersonDataAvatar;

    @NonNull
    public final SettingBar sbPersonDataAddress;

    @NonNull
    public final SettingBar sbPersonDataId;

    @NonNull
    public final SettingBar sbPersonDataName;

    private PersonalDataActivityBinding(@NonNull LinearLayout rootView,
            @NonNull SettingBar flPersonDataAvatar, @NonNull AppCompatImageView ivPersonDataAvatar,
            @NonNull SettingBar sbPersonDataAddress, @NonNull SettingBar sbPersonDataId,
            @NonNull SettingBar sbPersonDataName) {
        this.rootView = rootView;
        this.flPersonDataAvatar = flPersonDataAvatar;
        this.ivPersonDataAvatar = ivPersonDataAvatar;
        this.sbPersonDataAddress = sbPersonDataAddress;
        this.sbPersonDataId = sbPersonDataId;
        this.sbPersonDataName = sbPersonDataName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not resolved against a container,
        // and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_person_data_avatar;
            // findViewById searches the root and all its descendants, so a child nested at any
            // depth is found.
            SettingBar flPersonDataAvatar = rootView.findViewById(id);
            if (flPersonDataAvatar == null) {
                break missingId;
            }

            id = R.id.iv_person_data_avatar;
            AppCompatImageView ivPersonDataAvatar = rootView.findViewById(id);
            if (ivPersonDataAvatar == null) {
                break missingId;
            }

            id = R.id.sb_person_data_address;
            SettingBar sbPersonDataAddress = rootView.findViewById(id);
            if (sbPersonDataAddress == null) {
                break missingId;
            }

            id = R.id.sb_person_data_id;
            SettingBar sbPersonDataId = rootView.findViewById(id);
            if (sbPersonDataId == null) {
                break missingId;
            }

            id = R.id.sb_person_data_name;
            SettingBar sbPersonDataName = rootView.findViewById(id);
            if (sbPersonDataName == null) {
                break missingId;
            }

            return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar,
                    ivPersonDataAvatar, sbPersonDataAddress, sbPersonDataId, sbPersonDataName);
        }
        // Example: if the first three lookups succeed and sb_person_data_id returns null, id still
        // holds that id at the break, and getResourceName turns it into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
