/*
 * Holds the views of the item_device_link layout, a container, a device-name text and an image,
 * along with the DeviceModel variable bound to them. Callers obtain it through the inflate
 * overloads, which build the view tree, or through bind, which attaches to an existing tree. Any
 * overload lacking a component argument forwards DataBindingUtil's default component to its twin.
 * setM then passes the DeviceModel for the subclass to show.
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
import com.example.alexl.dvceicd.http.model.DeviceModel;

public abstract class ItemDeviceLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout devItem;

  @NonNull
  public final TextView itemDeviceProjectItemLeftDeviceNameTextView;

  @NonNull
  public final ImageView ivGroupInstruct;

  /**
   * The DeviceModel shown by this row, read back through getM; the subclass assigns it in setM.
   */
  @Bindable
  protected DeviceModel mM;

  /**
   * Stores the located views; _localFieldCount tells the base class how many observable slots it
   * must track.
   */
  protected ItemDeviceLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout devItem, TextView itemDeviceProjectItemLeftDeviceNameTextView,
      ImageView ivGroupInstruct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devItem = devItem;
    this.itemDeviceProjectItemLeftDeviceNameTextView = itemDeviceProjectItemLeftDeviceNameTextView;
    this.ivGroupInstruct = ivGroupInstruct;
  }

  /**
   * Abstract so that the subclass can combine assigning the model with registering listeners and
   * scheduling a refresh.
   */
  public abstract void setM(@Nullable DeviceModel m);

  @Nullable
  public DeviceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only provides layout parameters, and the caller must add
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root has no parent layout parameters and stays
    // detached.
    return (ItemDeviceLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_link, null, false, component);
  }

  @NonNull
  public static ItemDeviceLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_device_link; the returned binding is cast to this type.
    return (ItemDeviceLinkBinding)bind(component, view, R.layout.item_device_link);
  }
}
