/*
 * Binds the browser fragment layout, whose root is itself a StatusLayout, to typed fields for that
 * root, a SmartRefreshLayout and a BrowserView. inflate hands the new view to bind, which reuses
 * the root as hlBrowserHint and looks up only the other two children. If either child is not
 * found, bind throws a NullPointerException naming the first one missing.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.widget.BrowserView;
import com.example.alexl.dvceicd.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserFragmentBinding implements ViewBinding {

    @NonNull
    private final StatusLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final StatusLayout hlBrowserHint;

    @NonNull
    public final SmartRefreshLayout slBrowserRefresh;

    @NonNull
    public final BrowserView wvBrowserView;

    private BrowserFragmentBinding(@NonNull StatusLayout rootView, @NonNull StatusLayout hlBrowserHint,
                                   @NonNull SmartRefreshLayout slBrowserRefresh, @NonNull BrowserView wvBrowserView) {
        this.rootView = rootView;
        this.hlBrowserHint = hlBrowserHint;
        this.slBrowserRefresh = slBrowserRefresh;
        this.wvBrowserView = wvBrowserView;
    }

    @Override
    @NonNull
    public StatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent supplies layout params only; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.browser_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserFragmentBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id is missing
        int id;
        missingId:
        {
            // The hint layout is the root itself, so it needs no lookup and cannot be absent; a
            // root that is not a StatusLayout throws ClassCastException here, before any child
            // search.
            StatusLayout hlBrowserHint = (StatusLayout) rootView;

            // id is set before each lookup, so an absent wv_browser_view leaves id at
            // R.id.wv_browser_view when the exception is built.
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

            return new BrowserFragmentBinding((StatusLayout) rootView, hlBrowserHint, slBrowserRefresh, wvBrowserView);
        }
        // Reached only by a break from one of the two lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
