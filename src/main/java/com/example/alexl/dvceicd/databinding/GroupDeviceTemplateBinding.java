/*
 * Abstract data-binding base for the group_device_template layout, exposing its ConstraintLayout
 * item and TextView and holding one bindable variable of type GetGroupTemplate.DeviceTemplate.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.group_device_template. The non-deprecated overloads supply
 * DataBindingUtil's default component. A concrete subclass maps the views and implements setM.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetGroupTemplate;

public abstract class GroupDeviceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout devTemplateItem;

  @NonNull
  public final TextView tbResourceTemplate;

  @Bindable
  protected GetGroupTemplate.DeviceTemplate mM;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding; the
   * concrete subclass passes 1.
   */
  protected GroupDeviceTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout devTemplateItem, TextView tbResourceTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devTemplateItem = devTemplateItem;
    this.tbResourceTemplate = tbResourceTemplate;
  }

  public abstract void setM(@Nullable GetGroupTemplate.DeviceTemplate m);

  @Nullable
  public GetGroupTemplate.DeviceTemplate getM() {
    return mM;
  }

  @NonNull
  public static GroupDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDeviceTemplateBinding>inflateInternal(inflater, R.layout.group_device_template, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no root and attachToRoot false, so the inflated
    // view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<GroupDeviceTemplateBinding>inflateInternal(inflater, R.layout.group_device_template, null, false, component);
  }

  @NonNull
  public static GroupDeviceTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen for the layout ID; the cast throws
    // ClassCastException if that result is not this type.
    return (GroupDeviceTemplateBinding)bind(component, view, R.layout.group_device_template);
  }
}
