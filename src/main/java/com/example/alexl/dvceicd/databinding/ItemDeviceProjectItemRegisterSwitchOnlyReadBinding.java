/*
 * Holds the view fields and the bindable ResourceModel of the read-only switch row, and provides
 * static factories that inflate or bind the layout
 * item_device_project_item_register_switch_only_read. The value view is an ImageView here. Each
 * factory without a component passes the default component, and a subclass implements setM and
 * writes the views.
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

public abstract class ItemDeviceProjectItemRegisterSwitchOnlyReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final ImageView ivItemResSwitchSet;

  @NonNull
  public final ImageView sbItemDeviceProjectSwitchValue;

  @NonNull
  public final ConstraintLayout switchItem;

  /**
   * This is the bindable model that getM returns; it stays null until setM assigns it.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * _localFieldCount sets how many observable slots the base class keeps, and the views arrive
   * already located by the subclass.
   */
  protected ItemDeviceProjectItemRegisterSwitchOnlyReadBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView, ImageView ivItemResSwitchSet,
      ImageView sbItemDeviceProjectSwitchValue, ConstraintLayout switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.ivItemResSwitchSet = ivItemResSwitchSet;
    this.sbItemDeviceProjectSwitchValue = sbItemDeviceProjectSwitchValue;
    this.switchItem = switchItem;
  }

  /**
   * Each subclass decides how m is stored and when the views are rebound.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  /**
   * Attaches the inflated row to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemDeviceProjectItemRegisterSwitchOnlyReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves this layout's resource id and lets inflateInternal create the typed binding with the
   * given component.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemRegisterSwitchOnlyReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemRegisterSwitchOnlyReadBinding>inflateInternal(inflater, R.layout.item_device_project_item_register_switch_only_read, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view.
   */
  @NonNull
  public static ItemDeviceProjectItemRegisterSwitchOnlyReadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemRegisterSwitchOnlyReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemRegisterSwitchOnlyReadBinding>inflateInternal(inflater, R.layout.item_device_project_item_register_switch_only_read, null, false, component);
  }

  /**
   * view must be the root of this layout, and the result of bind is cast to this type.
   */
  public static ItemDeviceProjectItemRegisterSwitchOnlyReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the other overloads pass the default
   * one.
   */
  @Deprecated
  public static ItemDeviceProjectItemRegisterSwitchOnlyReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceProjectItemRegisterSwitchOnlyReadBinding)bind(component, view, R.layout.item_device_project_item_register_switch_only_read);
  }
}
