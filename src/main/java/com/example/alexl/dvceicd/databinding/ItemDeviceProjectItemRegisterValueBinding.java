/*
 * Holds the views of one register value row and the model shown in it, and offers the ways to
 * create the binding. Inflating or binding against item_device_project_item_register_value returns
 * the subclass that the data binding runtime picks for this layout. That subclass fills these
 * fields and implements setM, while this class only stores the views and returns the model.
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

/**
 * Binding for the item_device_project_item_register_value layout; each final view field is fixed at
 * construction and holds the view from that layout.
 */
public abstract class ItemDeviceProjectItemRegisterValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final ImageView ivItemResValueSet;

  @NonNull
  public final TextView tvItemDeviceProjectRegUnit;

  @NonNull
  public final TextView tvItemDeviceProjectRegValue;

  @NonNull
  public final ConstraintLayout valueItem;

  /**
   * Written only by setM; it is null until a model is set, and getM returns it as it is.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches.
   */
  protected ItemDeviceProjectItemRegisterValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView, ImageView ivItemResValueSet,
      TextView tvItemDeviceProjectRegUnit, TextView tvItemDeviceProjectRegValue,
      ConstraintLayout valueItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.ivItemResValueSet = ivItemResValueSet;
    this.tvItemDeviceProjectRegUnit = tvItemDeviceProjectRegUnit;
    this.tvItemDeviceProjectRegValue = tvItemDeviceProjectRegValue;
    this.valueItem = valueItem;
  }

  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceProjectItemRegisterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated row is added to
    // root; with false, root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceProjectItemRegisterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceProjectItemRegisterValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_project_item_register_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceProjectItemRegisterValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until the
    // row is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceProjectItemRegisterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDeviceProjectItemRegisterValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_project_item_register_value, null, false, component);
  }

  @NonNull
  public static ItemDeviceProjectItemRegisterValueBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_device_project_item_register_value
    // layout; the default binding component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceProjectItemRegisterValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceProjectItemRegisterValueBinding)bind(component, view, R.layout.item_device_project_item_register_value);
  }
}
