/*
 * Holds the drag handle image of one device sort row and the DeviceModel shown in it, with the
 * usual ways to inflate or attach. Each inflate or bind call returns the subclass picked for
 * item_device_sort, which implements setM and fills the row. That subclass keeps the name text
 * view private, so callers reach only the drag handle.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.DeviceModel;

/**
 * Base binding for item_device_sort: an image view and the bindable model m.
 */
public abstract class ItemDeviceSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceSetDrag;

  /**
   * Set only through setM; getM returns null until then.
   */
  @Bindable
  protected DeviceModel mM;

  protected ItemDeviceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceSetDrag) {
    // _localFieldCount is the number of observable objects the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceSetDrag = ivDeviceSetDrag;
  }

  public abstract void setM(@Nullable DeviceModel m);

  @Nullable
  public DeviceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false it only takes layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_device_sort and returns its generated binding.
    return ViewDataBinding.<ItemDeviceSortBinding>inflateInternal(inflater, R.layout.item_device_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from one until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSortBinding>inflateInternal(inflater, R.layout.item_device_sort, null, false, component);
  }

  public static ItemDeviceSortBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_device_sort, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_device_sort.
    return (ItemDeviceSortBinding)bind(component, view, R.layout.item_device_sort);
  }
}
