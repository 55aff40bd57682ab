/*
 * Declares the typed views and the bindable model for the item_reg_set_value row, and gives the
 * ways to build it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. Each bind wraps a view already inflated from it, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses supply setM, which must store the model
 * in mM so that getM returns it.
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
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemRegSetValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDeviceProjectItemRegisterUnitRegValueTextView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegValueTextView;

  @NonNull
  public final ConstraintLayout switchItem;

  @Bindable
  protected ResourceModel mM;

  /**
   * Stores the four views the subclass has already located. The local field count tells the base
   * class how many observables it may register.
   */
  protected ItemRegSetValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDeviceProjectItemRegisterUnitRegValueTextView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView,
      TextView itemDeviceProjectItemRegisterValueRegValueTextView,
      ConstraintLayout switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceProjectItemRegisterUnitRegValueTextView = itemDeviceProjectItemRegisterUnitRegValueTextView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.itemDeviceProjectItemRegisterValueRegValueTextView = itemDeviceProjectItemRegisterValueRegValueTextView;
    this.switchItem = switchItem;
  }

  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemRegSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned row is not
    // yet added to it.
    return ViewDataBinding.<ItemRegSetValueBinding>inflateInternal(inflater, R.layout.item_reg_set_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegSetValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no layout parameters from one; the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemRegSetValueBinding>inflateInternal(inflater, R.layout.item_reg_set_value, null, false, component);
  }

  public static ItemRegSetValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegSetValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing children of view onto a binding for the item_reg_set_value layout and
    // casts it to this type.
    return (ItemRegSetValueBinding)bind(component, view, R.layout.item_reg_set_value);
  }
}
