/*
 * Binds the activity_add_time_task layout, under a LinearLayout root, to eight typed child fields:
 * two AppCompatButtons, five SettingBars and one SwitchButton. Callers either inflate, which
 * creates the view tree and then hands it to bind, or call bind on a tree they already have. bind
 * resolves every child by ID in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first ID that found nothing.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.example.alexl.dvceicd.R;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

public final class ActivityAddTimeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbTimetaskDelete;

  @NonNull
  public final AppCompatButton acbTimetaskSend;

  @NonNull
  public final SettingBar sbTimeTaskEnable;

  @NonNull
  public final SettingBar sbTimeTaskReg;

  @NonNull
  public final SettingBar sbTimeTaskRepeat;

  @NonNull
  public final SettingBar sbTimeTaskStart;

  @NonNull
  public final SettingBar sbTimeTaskStop;

  @NonNull
  public final SwitchButton sbTimeTaskSwitch;

  /**
   * Private, so bind is the only place an instance is created, and every argument has already
   * passed its null check there.
   */
  private ActivityAddTimeTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbTimetaskDelete, @NonNull AppCompatButton acbTimetaskSend,
      @NonNull SettingBar sbTimeTaskEnable, @NonNull SettingBar sbTimeTaskReg,
      @NonNull SettingBar sbTimeTaskRepeat, @NonNull SettingBar sbTimeTaskStart,
      @NonNull SettingBar sbTimeTaskStop, @NonNull SwitchButton sbTimeTaskSwitch) {
    this.rootView = rootView;
    this.acbTimetaskDelete = acbTimetaskDelete;
    this.acbTimetaskSend = acbTimetaskSend;
    this.sbTimeTaskEnable = sbTimeTaskEnable;
    this.sbTimeTaskReg = sbTimeTaskReg;
    this.sbTimeTaskRepeat = sbTimeTaskRepeat;
    this.sbTimeTaskStart = sbTimeTaskStart;
    this.sbTimeTaskStop = sbTimeTaskStop;
    this.sbTimeTaskSwitch = sbTimeTaskSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by hand below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimeTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // here; findViewById searches rootView and all its descendants.
      id = R.id.acb_timetask_delete;
      // The generic findViewById casts on assignment, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      AppCompatButton acbTimetaskDelete = rootView.findViewById(id);
      if (acbTimetaskDelete == null) {
        break missingId;
      }

      id = R.id.acb_timetask_send;
      AppCompatButton acbTimetaskSend = rootView.findViewById(id);
      if (acbTimetaskSend == null) {
        break missingId;
      }

      id = R.id.sb_timeTask_enable;
      SettingBar sbTimeTaskEnable = rootView.findViewById(id);
      if (sbTimeTaskEnable == null) {
        break missingId;
      }

      id = R.id.sb_timeTask_reg;
      SettingBar sbTimeTaskReg = rootView.findViewById(id);
      if (sbTimeTaskReg == null) {
        break missingId;
      }

      id = R.id.sb_timeTask_repeat;
      SettingBar sbTimeTaskRepeat = rootView.findViewById(id);
      if (sbTimeTaskRepeat == null) {
        break missingId;
      }

      id = R.id.sb_timeTask_start;
      SettingBar sbTimeTaskStart = rootView.findViewById(id);
      if (sbTimeTaskStart == null) {
        break missingId;
      }

      id = R.id.sb_timeTask_stop;
      SettingBar sbTimeTaskStop = rootView.findViewById(id);
      if (sbTimeTaskStop == null) {
        break missingId;
      }

      id = R.id.sb_timeTask_switch;
      SwitchButton sbTimeTaskSwitch = rootView.findViewById(id);
      if (sbTimeTaskSwitch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAddTimeTaskBinding((LinearLayout) rootView, acbTimetaskDelete,
          acbTimetaskSend, sbTimeTaskEnable, sbTimeTaskReg, sbTimeTaskRepeat, sbTimeTaskStart,
          sbTimeTaskStop, sbTimeTaskSwitch);
    }
    // id still holds the ID of the lookup that broke out; for example, if sb_timeTask_repeat is
    // absent, five assignments to id run, it ends as R.id.sb_timeTask_repeat, and the message
    // carries that full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
