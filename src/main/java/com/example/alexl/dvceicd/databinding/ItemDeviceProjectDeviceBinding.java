/*
 * Declares the typed view handles and the bindable DeviceModel for the item_device_project_device
 * row, plus the static ways to obtain a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id; the shorter overloads fill in DataBindingUtil's default
 * component. bind attaches to a view that has already been inflated, in the same way. A concrete
 * subclass supplies setM and passes the resolved views through the protected constructor.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.DeviceModel;

public abstract class ItemDeviceProjectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deviceProjectItemLayout;

  @NonNull
  public final AppCompatTextView itemGroupXmlAppCompatTextView;

  @NonNull
  public final AppCompatTextView itemGroupXmlDeviceId;

  @NonNull
  public final ImageView ivGroupInstruct;

  @NonNull
  public final TextView tvItemGroupXmlStatus;

  /**
   * The current model. A subclass assigns it in setM and reads it during binding; getM returns it
   * as is, which is null until a model is set.
   */
  @Bindable
  protected DeviceModel mM;

  /**
   * Receives views the subclass has already resolved; _localFieldCount sizes the observed-field
   * slots that ViewDataBinding keeps.
   */
  protected ItemDeviceProjectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceProjectItemLayout, AppCompatTextView itemGroupXmlAppCompatTextView,
      AppCompatTextView itemGroupXmlDeviceId, ImageView ivGroupInstruct,
      TextView tvItemGroupXmlStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceProjectItemLayout = deviceProjectItemLayout;
    this.itemGroupXmlAppCompatTextView = itemGroupXmlAppCompatTextView;
    this.itemGroupXmlDeviceId = itemGroupXmlDeviceId;
    this.ivGroupInstruct = ivGroupInstruct;
    this.tvItemGroupXmlStatus = tvItemGroupXmlStatus;
  }

  public abstract void setM(@Nullable DeviceModel m);

  @Nullable
  public DeviceModel getM() {
    return mM;
  }

  /**
   * Uses the default component; with attachToRoot true the row is added to root, and with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemDeviceProjectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectDeviceBinding>inflateInternal(inflater, R.layout.item_device_project_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ItemDeviceProjectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectDeviceBinding>inflateInternal(inflater, R.layout.item_device_project_device, null, false, component);
  }

  /**
   * The cast in the component overload assumes the view was inflated from
   * item_device_project_device; a view from another layout fails there.
   */
  public static ItemDeviceProjectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceProjectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceProjectDeviceBinding)bind(component, view, R.layout.item_device_project_device);
  }
}
