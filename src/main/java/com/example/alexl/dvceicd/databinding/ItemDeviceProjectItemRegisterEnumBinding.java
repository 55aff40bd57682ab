/*
 * Declares the view fields and the bindable ResourceModel of the enum register row, plus static
 * factories that inflate or bind the layout item_device_project_item_register_enum. A subclass
 * supplies setM and the binding work. Each overload that takes no component passes the default
 * component and ends in inflateInternal or bind for this one layout.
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

public abstract class ItemDeviceProjectItemRegisterEnumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout enumItem;

  @NonNull
  public final ImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final ImageView ivItemResEnumSet;

  @NonNull
  public final TextView tvItemDeviceProjectEnumValue;

  /**
   * This is the bindable model that getM returns; it stays null until setM assigns it.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * _localFieldCount is how many observable objects the subclass watches, and the views arrive
   * already located by the subclass.
   */
  protected ItemDeviceProjectItemRegisterEnumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout enumItem,
      ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView, ImageView ivItemResEnumSet,
      TextView tvItemDeviceProjectEnumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enumItem = enumItem;
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.ivItemResEnumSet = ivItemResEnumSet;
    this.tvItemDeviceProjectEnumValue = tvItemDeviceProjectEnumValue;
  }

  /**
   * The subclass implements this by storing m and scheduling a rebind of the views.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  /**
   * root supplies layout parameters, and the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemDeviceProjectItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemRegisterEnumBinding>inflateInternal(inflater, R.layout.item_device_project_item_register_enum, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemDeviceProjectItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemRegisterEnumBinding>inflateInternal(inflater, R.layout.item_device_project_item_register_enum, null, false, component);
  }

  /**
   * view must be the root of the enum row layout, and the result of bind is cast to this type.
   */
  public static ItemDeviceProjectItemRegisterEnumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceProjectItemRegisterEnumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceProjectItemRegisterEnumBinding)bind(component, view, R.layout.item_device_project_item_register_enum);
  }
}
