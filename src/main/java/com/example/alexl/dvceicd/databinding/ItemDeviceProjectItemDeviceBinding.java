/*
 * Declares typed handles for a device item row with a root layout, a name text, a photo image and
 * a status text, plus the bindable DeviceModel behind them. It also offers static factories for
 * the item_device_project_item_device layout. Every inflate overload ends in inflateInternal with
 * that layout id, and the shorter overloads fill in DataBindingUtil's default component. A
 * subclass must implement setM, and it supplies the views through the protected constructor.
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

public abstract class ItemDeviceProjectItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout devItem;

  @NonNull
  public final TextView itemDeviceProjectItemLeftDeviceNameTextView;

  @NonNull
  public final ImageView itemDeviceProjectItemLeftDevicePhotoImageView;

  @NonNull
  public final TextView itemDeviceProjectItemLeftDeviceStatusTextView;

  /**
   * The current model, assigned by a subclass in setM. getM returns it as is, which is null until
   * a model is set.
   */
  @Bindable
  protected DeviceModel mM;

  /**
   * Receives views the subclass has already resolved; _localFieldCount sizes the observed-field
   * slots that ViewDataBinding keeps.
   */
  protected ItemDeviceProjectItemDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout devItem,
      TextView itemDeviceProjectItemLeftDeviceNameTextView,
      ImageView itemDeviceProjectItemLeftDevicePhotoImageView,
      TextView itemDeviceProjectItemLeftDeviceStatusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devItem = devItem;
    this.itemDeviceProjectItemLeftDeviceNameTextView = itemDeviceProjectItemLeftDeviceNameTextView;
    this.itemDeviceProjectItemLeftDevicePhotoImageView = itemDeviceProjectItemLeftDevicePhotoImageView;
    this.itemDeviceProjectItemLeftDeviceStatusTextView = itemDeviceProjectItemLeftDeviceStatusTextView;
  }

  public abstract void setM(@Nullable DeviceModel m);

  @Nullable
  public DeviceModel getM() {
    return mM;
  }

  /**
   * Uses the default component; with attachToRoot true the row joins root, and with false root
   * only lends layout parameters.
   */
  @NonNull
  public static ItemDeviceProjectItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemDeviceBinding>inflateInternal(inflater, R.layout.item_device_project_item_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ItemDeviceProjectItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectItemDeviceBinding>inflateInternal(inflater, R.layout.item_device_project_item_device, null, false, component);
  }

  public static ItemDeviceProjectItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_device_project_item_device; a view from another
   * layout fails there.
   */
  @Deprecated
  public static ItemDeviceProjectItemDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceProjectItemDeviceBinding)bind(component, view, R.layout.item_device_project_item_device);
  }
}
