/*
 * Wraps the serve_browser_activity layout so callers get its five required child views as typed
 * fields instead of looking each one up by ID. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds every required child, fails fast with the missing view's resource
 * name, and otherwise builds the holder. getRoot then supplies the view to show.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.widget.BrowserView;
import com.example.alexl.dvceicd.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServeBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final TextView serverPhone;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final BrowserView wvBrowserView;

  private ServeBrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlBrowserHint, @NonNull ProgressBar pbBrowserProgress,
      @NonNull TextView serverPhone, @NonNull SmartRefreshLayout slBrowserRefresh,
      @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.hlBrowserHint = hlBrowserHint;
    this.pbBrowserProgress = pbBrowserProgress;
    this.serverPhone = serverPhone;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so the parent's layout params still apply
    // to the root while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.serve_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeBrowserActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after any break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, and reaching the return means all five views exist.
    // For example, if pb_browser_progress is absent, id still equals R.id.pb_browser_progress at
    // the break and the exception names that resource.
    missingId: {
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

      id = R.id.server_phone;
      TextView serverPhone = rootView.findViewById(id);
      if (serverPhone == null) {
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

      // The layout's root must be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ServeBrowserActivityBinding((LinearLayout) rootView, hlBrowserHint,
          pbBrowserProgress, serverPhone, slBrowserRefresh, wvBrowserView);
    }
    // Reached only after a break; it turns the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
