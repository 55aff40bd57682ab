/*
 * Holds the views of the item_device_group_set layout, a check box and its container, together
 * with the Group variable bound to them. Instances come from the inflate overloads, which build
 * the view tree, or from bind, which attaches to a tree built elsewhere. Each overload without a
 * component supplies DataBindingUtil's default component. setM is then called with the Group,
 * whose values the subclass writes into the views.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.Group;

public abstract class ItemDeviceGroupSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox accbDeviceGroupSet;

  @NonNull
  public final ConstraintLayout clDeviceGroupSet;

  /**
   * The Group behind this row, exposed through getM; the subclass assigns it in setM and reads it
   * while refreshing.
   */
  @Bindable
  protected Group mM;

  /**
   * Keeps the two views the subclass located; _localFieldCount tells the base class how many
   * observable slots to manage.
   */
  protected ItemDeviceGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox accbDeviceGroupSet, ConstraintLayout clDeviceGroupSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accbDeviceGroupSet = accbDeviceGroupSet;
    this.clDeviceGroupSet = clDeviceGroupSet;
  }

  /**
   * Abstract so that the subclass can attach a change listener and schedule a refresh as part of
   * setting the model.
   */
  public abstract void setM(@Nullable Group m);

  @Nullable
  public Group getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and adding the view to a parent
    // is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceGroupSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no parent layout parameters are applied.
    return (ItemDeviceGroupSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_group_set, null, false, component);
  }

  @NonNull
  public static ItemDeviceGroupSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_device_group_set and casts the result to this type.
    return (ItemDeviceGroupSetBinding)bind(component, view, R.layout.item_device_group_set);
  }
}
