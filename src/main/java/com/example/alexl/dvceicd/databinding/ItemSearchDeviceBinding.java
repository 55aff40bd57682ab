/*
 * Ties the views of the search device row layout to a single DeviceModel variable, m. It exposes
 * five views: the row layout, two compat text views, an image and a status text view. Static
 * inflate methods build the layout, and bind methods wrap an existing view, both looking up the
 * binding class by layout id. setM is abstract, and getM returns whatever model was last stored.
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

public abstract class ItemSearchDeviceBinding extends ViewDataBinding {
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
   * The device model last set, or null before setM is first called.
   */
  @Bindable
  protected DeviceModel mM;

  /**
   * Keeps the views located in the layout; _localFieldCount tells the base class how many sources
   * it may observe.
   */
  protected ItemSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceProjectItemLayout,
      AppCompatTextView itemGroupXmlAppCompatTextView,
      AppCompatTextView itemGroupXmlDeviceId, ImageView ivGroupInstruct,
      TextView tvItemGroupXmlStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceProjectItemLayout = deviceProjectItemLayout;
    this.itemGroupXmlAppCompatTextView = itemGroupXmlAppCompatTextView;
    this.itemGroupXmlDeviceId = itemGroupXmlDeviceId;
    this.ivGroupInstruct = ivGroupInstruct;
    this.tvItemGroupXmlStatus = tvItemGroupXmlStatus;
  }

  /**
   * Must store the device model; the shown code does not define how or when the views are
   * refreshed.
   */
  public abstract void setM(@Nullable DeviceModel m);

  @Nullable
  public DeviceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_device under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, R.layout.item_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, R.layout.item_search_device, null, false, component);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast requires a view inflated from the
    // search device layout.
    return (ItemSearchDeviceBinding)bind(component, view, R.layout.item_search_device);
  }
}
