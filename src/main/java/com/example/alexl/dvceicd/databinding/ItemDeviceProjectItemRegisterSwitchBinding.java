/*
 * Holds the five view fields and the bindable ResourceModel of the switch register row, and offers
 * static factories that inflate or bind the layout item_device_project_item_register_switch. Here
 * the value holder is a ConstraintLayout. Overloads without a component pass the default
 * component, and a subclass supplies setM and the binding work.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemDeviceProjectItemRegisterSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final ImageView ivItemResSwitchSet;

  @NonNull
  public final ConstraintLayout sbItemDeviceProjectSwitchValue;

  @NonNull
  public final ConstraintLayout switchItem;

  /**
   * This is the bindable model that getM returns; it stays null until setM assigns it.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, and the view
   * arguments come already located.
   */
  protected ItemDeviceProjectItemRegisterSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView, ImageView ivItemResSwitchSet,
      ConstraintLayout sbItemDeviceProjectSwitchValue, ConstraintLayout switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.ivItemResSwitchSet = ivItemResSwitchSet;
    this.sbItemDeviceProjectSwitchValue = sbItemDeviceProjectSwitchValue;
    this.switchItem = switchItem;
  }

  /**
   * The subclass stores m, marks its dirty flags and requests a rebind.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  /**
   * The row joins root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDeviceProjectItemRegisterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, and the generic argument types the
   * returned binding.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemRegisterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemRegisterSwitchBinding>inflateInternal(inflater, R.layout.item_device_project_item_register_switch, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemDeviceProjectItemRegisterSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemRegisterSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemRegisterSwitchBinding>inflateInternal(inflater, R.layout.item_device_project_item_register_switch, null, false, component);
  }

  /**
   * view must be the root of the switch row layout, and the result of bind is cast to this type.
   */
  public static ItemDeviceProjectItemRegisterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceProjectItemRegisterSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceProjectItemRegisterSwitchBinding)bind(component, view, R.layout.item_device_project_item_register_switch);
  }
}
