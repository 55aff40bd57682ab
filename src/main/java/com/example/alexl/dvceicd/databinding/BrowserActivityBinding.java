/*
 * Inflates or wraps the browser screen layout, a LinearLayout root holding a StatusLayout, a
 * ProgressBar, a SmartRefreshLayout and a BrowserView, and exposes those four views as final
 * fields. Each inflate overload finishes in bind, which finds every child by id before the private
 * constructor runs, so the fields are never null. The first child not found stops the lookups and
 * raises a NullPointerException that names its id.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.widget.BrowserView;
import com.example.alexl.dvceicd.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserActivityBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlBrowserHint;

    @NonNull
    public final ProgressBar pbBrowserProgress;

    @NonNull
    public final SmartRefreshLayout slBrowserRefresh;

    @NonNull
    public final BrowserView wvBrowserView;

    private BrowserActivityBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlBrowserHint,
                                   @NonNull ProgressBar pbBrowserProgress, @NonNull SmartRefreshLayout slBrowserRefresh,
                                   @NonNull BrowserView wvBrowserView) {
        this.rootView = rootView;
        this.hlBrowserHint = hlBrowserHint;
        this.pbBrowserProgress = pbBrowserProgress;
        this.slBrowserRefresh = slBrowserRefresh;
        this.wvBrowserView = wvBrowserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment.
     */
    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater uses parent only for layout params; the
        // root is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.browser_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order hint, progress, refresh, web view, and id is overwritten
     * before each lookup; for example, an absent pb_browser_progress ends the search there, so
     * sl_browser_refresh and wv_browser_view are never looked up and the message names
     * pb_browser_progress.
     */
    @NonNull
    public static BrowserActivityBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            id = R.id.hl_browser_hint;
            StatusLayout hlBrowserHint = rootView.findViewById(id);
            if (hlBrowserHint == null) {
                break missingId;
            }

            id = R.id.pb_browser_progress;
            ProgressBar pbBrowserProgress = rootView.findViewById(id);
            if (pbBrowserProgress == null) {
                break missingId;
            }

            id = R.id.sl_browser_refresh;
            SmartRefreshLayout slBrowserRefresh = rootView.findViewById(id);
            if (slBrowserRefresh == null) {
                break missingId;
            }

            id = R.id.wv_browser_view;
            BrowserView wvBrowserView = rootView.findViewById(id);
            if (wvBrowserView == null) {
                break missingId;
            }

            // Runs only once all four lookups succeed; the LinearLayout cast fails with
            // ClassCastException for any other root type.
            return new BrowserActivityBinding((LinearLayout) rootView, hlBrowserHint, pbBrowserProgress, slBrowserRefresh,
                    wvBrowserView);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
