/*
 * Gives typed, final references to the views of the home_fragment layout, rooted at a
 * CoordinatorLayout. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each of the twenty-one required child ids and only then calls the private constructor,
 * so a binding never exists with a missing view. The first id that cannot be found aborts binding
 * with a NullPointerException naming that resource. After construction the fields are read-only,
 * and getRoot hands back the same root view that bind received.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.widget.XCollapsingToolbarLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.hjq.widget.layout.NestedViewPager;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final PieChart homePieChart;

  @NonNull
  public final LinearLayoutCompat llcHomeConsultLayout;

  @NonNull
  public final LinearLayoutCompat llcHomeCooperateLayout;

  @NonNull
  public final LinearLayoutCompat llcHomeLinkageLayout;

  @NonNull
  public final LinearLayoutCompat llcHomeMonitorLayout;

  @NonNull
  public final LinearLayoutCompat llcHomeRechargeLayout;

  @NonNull
  public final LinearLayoutCompat llcHomeUpdateLayout;

  /**
   * The three ProgressBars and six TextViews below come in offline, online and warn groups, and
   * bind looks up each one by its own id.
   */
  @NonNull
  public final ProgressBar pbDeviceOffline;

  @NonNull
  public final ProgressBar pbDeviceOnline;

  @NonNull
  public final ProgressBar pbDeviceWarn;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final TextView tvDeviceOffline;

  @NonNull
  public final TextView tvDeviceOfflineCount;

  @NonNull
  public final TextView tvDeviceOnline;

  @NonNull
  public final TextView tvDeviceOnlineCount;

  @NonNull
  public final TextView tvDeviceWarn;

  @NonNull
  public final TextView tvDeviceWarnCount;

  @NonNull
  public final AppCompatTextView tvHomeAddress;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked that every argument is non-null; the constructor just stores the references.
   */
  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull Guideline guideline3,
      @NonNull PieChart homePieChart, @NonNull LinearLayoutCompat llcHomeConsultLayout,
      @NonNull LinearLayoutCompat llcHomeCooperateLayout,
      @NonNull LinearLayoutCompat llcHomeLinkageLayout,
      @NonNull LinearLayoutCompat llcHomeMonitorLayout,
      @NonNull LinearLayoutCompat llcHomeRechargeLayout,
      @NonNull LinearLayoutCompat llcHomeUpdateLayout, @NonNull ProgressBar pbDeviceOffline,
      @NonNull ProgressBar pbDeviceOnline, @NonNull ProgressBar pbDeviceWarn,
      @NonNull Toolbar tbHomeTitle, @NonNull TextView tvDeviceOffline,
      @NonNull TextView tvDeviceOfflineCount, @NonNull TextView tvDeviceOnline,
      @NonNull TextView tvDeviceOnlineCount, @NonNull TextView tvDeviceWarn,
      @NonNull TextView tvDeviceWarnCount, @NonNull AppCompatTextView tvHomeAddress,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.ctlHomeBar = ctlHomeBar;
    this.guideline3 = guideline3;
    this.homePieChart = homePieChart;
    this.llcHomeConsultLayout = llcHomeConsultLayout;
    this.llcHomeCooperateLayout = llcHomeCooperateLayout;
    this.llcHomeLinkageLayout = llcHomeLinkageLayout;
    this.llcHomeMonitorLayout = llcHomeMonitorLayout;
    this.llcHomeRechargeLayout = llcHomeRechargeLayout;
    this.llcHomeUpdateLayout = llcHomeUpdateLayout;
    this.pbDeviceOffline = pbDeviceOffline;
    this.pbDeviceOnline = pbDeviceOnline;
    this.pbDeviceWarn = pbDeviceWarn;
    this.tbHomeTitle = tbHomeTitle;
    this.tvDeviceOffline = tvDeviceOffline;
    this.tvDeviceOfflineCount = tvDeviceOfflineCount;
    this.tvDeviceOnline = tvDeviceOnline;
    this.tvDeviceOnlineCount = tvDeviceOnlineCount;
    this.tvDeviceWarn = tvDeviceWarn;
    this.tvDeviceWarnCount = tvDeviceWarnCount;
    this.tvHomeAddress = tvHomeAddress;
    this.vpHomePager = vpHomePager;
  }

  /**
   * Returns the view bind was given, narrowed to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; with a null parent the inflater builds
   * no layout params for the root from its layout attributes.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the new root rather than parent, which bind
    // needs for its cast; parent is still passed so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so neither inflate overload can return a
    // partial one.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; for example, if tv_device_warn is absent, the first seventeen lookups succeed, the
      // eighteenth breaks with id equal to R.id.tv_device_warn, and the three lookups after it
      // never run.
      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = rootView.findViewById(id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      // The Guideline is required too; no view in this binding is optional, so removing any of
      // these ids from the layout makes bind throw.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.home_pieChart;
      PieChart homePieChart = rootView.findViewById(id);
      if (homePieChart == null) {
        break missingId;
      }

      id = R.id.llc_home_consult_layout;
      LinearLayoutCompat llcHomeConsultLayout = rootView.findViewById(id);
      if (llcHomeConsultLayout == null) {
        break missingId;
      }

      id = R.id.llc_home_cooperate_layout;
      LinearLayoutCompat llcHomeCooperateLayout = rootView.findViewById(id);
      if (llcHomeCooperateLayout == null) {
        break missingId;
      }

      id = R.id.llc_home_linkage_layout;
      LinearLayoutCompat llcHomeLinkageLayout = rootView.findViewById(id);
      if (llcHomeLinkageLayout == null) {
        break missingId;
      }

      id = R.id.llc_home_monitor_layout;
      LinearLayoutCompat llcHomeMonitorLayout = rootView.findViewById(id);
      if (llcHomeMonitorLayout == null) {
        break missingId;
      }

      id = R.id.llc_home_recharge_layout;
      LinearLayoutCompat llcHomeRechargeLayout = rootView.findViewById(id);
      if (llcHomeRechargeLayout == null) {
        break missingId;
      }

      id = R.id.llc_home_update_layout;
      LinearLayoutCompat llcHomeUpdateLayout = rootView.findViewById(id);
      if (llcHomeUpdateLayout == null) {
        break missingId;
      }

      id = R.id.pb_device_offline;
      ProgressBar pbDeviceOffline = rootView.findViewById(id);
      if (pbDeviceOffline == null) {
        break missingId;
      }

      id = R.id.pb_device_online;
      ProgressBar pbDeviceOnline = rootView.findViewById(id);
      if (pbDeviceOnline == null) {
        break missingId;
      }

      id = R.id.pb_device_warn;
      ProgressBar pbDeviceWarn = rootView.findViewById(id);
      if (pbDeviceWarn == null) {
        break missingId;
      }

      // Each lookup is cast to the declared type on assignment, so a view with the right id but
      // another class, such as a platform Toolbar instead of the appcompat one, throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_offline;
      TextView tvDeviceOffline = rootView.findViewById(id);
      if (tvDeviceOffline == null) {
        break missingId;
      }

      id = R.id.tv_device_offline_count;
      TextView tvDeviceOfflineCount = rootView.findViewById(id);
      if (tvDeviceOfflineCount == null) {
        break missingId;
      }

      id = R.id.tv_device_online;
      TextView tvDeviceOnline = rootView.findViewById(id);
      if (tvDeviceOnline == null) {
        break missingId;
      }

      id = R.id.tv_device_online_count;
      TextView tvDeviceOnlineCount = rootView.findViewById(id);
      if (tvDeviceOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_device_warn;
      TextView tvDeviceWarn = rootView.findViewById(id);
      if (tvDeviceWarn == null) {
        break missingId;
      }

      id = R.id.tv_device_warn_count;
      TextView tvDeviceWarnCount = rootView.findViewById(id);
      if (tvDeviceWarnCount == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      AppCompatTextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a CoordinatorLayout
      // throws ClassCastException at this point.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, ctlHomeBar, guideline3,
          homePieChart, llcHomeConsultLayout, llcHomeCooperateLayout, llcHomeLinkageLayout,
          llcHomeMonitorLayout, llcHomeRechargeLayout, llcHomeUpdateLayout, pbDeviceOffline,
          pbDeviceOnline, pbDeviceWarn, tbHomeTitle, tvDeviceOffline, tvDeviceOfflineCount,
          tvDeviceOnline, tvDeviceOnlineCount, tvDeviceWarn, tvDeviceWarnCount, tvHomeAddress,
          vpHomePager);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_device_warn".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
