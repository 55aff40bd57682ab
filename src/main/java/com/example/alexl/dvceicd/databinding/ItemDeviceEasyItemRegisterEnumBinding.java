/*
 * Binds one enum-register list row to a ResourceModel. The class keeps final references to the
 * row's container, register icon, name text, set icon and enum value text, plus the model last
 * pushed in. A concrete subclass implements setM to copy the model into those views. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * item_device_easy_item_register_enum; the overloads without a component argument first fetch
 * DataBindingUtil's default component. Callers obtain an instance that way, then call setM
 * whenever the row shows a different model.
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

public abstract class ItemDeviceEasyItemRegisterEnumBinding extends ViewDataBinding {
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
   * Model shown by the row. The subclass's setM writes it and getM returns it, so it stays null
   * until setM is first called.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * Receives the views the subclass pulled out of the inflated layout; _localFieldCount tells the
   * base class how many observable objects it may register listeners on.
   */
  protected ItemDeviceEasyItemRegisterEnumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout enumItem, ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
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
   * Implementations store the model, mark the bindings dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  /**
   * root supplies layout parameters for the row and, when attachToRoot is true, also becomes its
   * parent, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemDeviceEasyItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceEasyItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceEasyItemRegisterEnumBinding>inflateInternal(inflater, R.layout.item_device_easy_item_register_enum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceEasyItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceEasyItemRegisterEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceEasyItemRegisterEnumBinding>inflateInternal(inflater, R.layout.item_device_easy_item_register_enum, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example a recycled row, instead of
   * inflating a new one.
   */
  public static ItemDeviceEasyItemRegisterEnumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceEasyItemRegisterEnumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceEasyItemRegisterEnumBinding)bind(component, view, R.layout.item_device_easy_item_register_enum);
  }
}
