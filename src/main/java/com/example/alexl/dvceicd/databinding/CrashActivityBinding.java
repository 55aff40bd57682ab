/*
 * Inflates or wraps the crash screen layout, rooted in a DrawerLayout, and exposes nine typed
 * views: the drawer itself, three image views, two LinearLayouts and three text views. inflate
 * passes the new root to bind, which uses the root as the drawer and looks up the other eight
 * children by id in field order before calling the private constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException carrying that child's resource name, so
 * a constructed binding never holds a null view.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;

public final class CrashActivityBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind also passes the same root as dlCrashDrawer, so both fields point
     * at one DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout dlCrashDrawer;

    @NonNull
    public final AppCompatImageView ivCrashInfo;

    @NonNull
    public final AppCompatImageView ivCrashRestart;

    @NonNull
    public final AppCompatImageView ivCrashShare;

    @NonNull
    public final LinearLayout llCrashBar;

    @NonNull
    public final LinearLayout llCrashInfo;

    @NonNull
    public final AppCompatTextView tvCrashInfo;

    @NonNull
    public final AppCompatTextView tvCrashMessage;

    @NonNull
    public final AppCompatTextView tvCrashTitle;

    private CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlCrashDrawer,
                                 @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
                                 @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
                                 @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
                                 @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
        this.rootView = rootView;
        this.dlCrashDrawer = dlCrashDrawer;
        this.ivCrashInfo = ivCrashInfo;
        this.ivCrashRestart = ivCrashRestart;
        this.ivCrashShare = ivCrashShare;
        this.llCrashBar = llCrashBar;
        this.llCrashInfo = llCrashInfo;
        this.tvCrashInfo = tvCrashInfo;
        this.tvCrashMessage = tvCrashMessage;
        this.tvCrashTitle = tvCrashTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is handed to the inflater only for layout params; attaching is done below and
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.crash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, iv_crash_info first and tv_crash_title last, and id is
     * reassigned before each one; for example, if ll_crash_bar is absent, the lookups stop there,
     * the three text views are never searched, and the message names ll_crash_bar.
     */
    @NonNull
    public static CrashActivityBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            // The drawer is the root itself and needs no lookup; a root of any other type throws
            // ClassCastException here before any child is checked.
            DrawerLayout dlCrashDrawer = (DrawerLayout) rootView;

            id = R.id.iv_crash_info;
            AppCompatImageView ivCrashInfo = rootView.findViewById(id);
            if (ivCrashInfo == null) {
                break missingId;
            }

            id = R.id.iv_crash_restart;
            AppCompatImageView ivCrashRestart = rootView.findViewById(id);
            if (ivCrashRestart == null) {
                break missingId;
            }

            id = R.id.iv_crash_share;
            AppCompatImageView ivCrashShare = rootView.findViewById(id);
            if (ivCrashShare == null) {
                break missingId;
            }

            id = R.id.ll_crash_bar;
            LinearLayout llCrashBar = rootView.findViewById(id);
            if (llCrashBar == null) {
                break missingId;
            }

            id = R.id.ll_crash_info;
            LinearLayout llCrashInfo = rootView.findViewById(id);
            if (llCrashInfo == null) {
                break missingId;
            }

            id = R.id.tv_crash_info;
            AppCompatTextView tvCrashInfo = rootView.findViewById(id);
            if (tvCrashInfo == null) {
                break missingId;
            }

            id = R.id.tv_crash_message;
            AppCompatTextView tvCrashMessage = rootView.findViewById(id);
            if (tvCrashMessage == null) {
                break missingId;
            }

            id = R.id.tv_crash_title;
            AppCompatTextView tvCrashTitle = rootView.findViewById(id);
            if (tvCrashTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; rootView is cast again for the private
            // root field.
            return new CrashActivityBinding((DrawerLayout) rootView, dlCrashDrawer, ivCrashInfo, ivCrashRestart,
                    ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage, tvCrashTitle);
        }
        // Reachable only by a break, with id naming the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
