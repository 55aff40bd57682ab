/*
 * Binds one writable switch-register row to a ResourceModel. The class keeps final references to
 * the row's guideline, register icon, name text, set icon, the container around the switch and the
 * row root, plus the model last pushed in. A concrete subclass implements setM. The static inflate
 * and bind overloads create an instance for layout item_device_easy_item_register_switch, and the
 * overloads without a component delegate with DataBindingUtil's default component. Callers inflate
 * or bind once per row view, then call setM for each model it displays.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemDeviceEasyItemRegisterSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final ImageView ivItemResSwitchSet;

  /**
   * Typed as a ConstraintLayout: this is the container, not the switch widget, which the subclass
   * holds privately.
   */
  @NonNull
  public final ConstraintLayout sbItemDeviceProjectSwitchValue;

  @NonNull
  public final ConstraintLayout switchItem;

  /**
   * Model currently bound; null until setM runs, and read back through getM.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * Views arrive in the order the subclass extracted them from the layout; _localFieldCount sizes
   * the set of observed objects.
   */
  protected ItemDeviceEasyItemRegisterSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline4,
      ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView, ImageView ivItemResSwitchSet,
      ConstraintLayout sbItemDeviceProjectSwitchValue, ConstraintLayout switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.ivItemResSwitchSet = ivItemResSwitchSet;
    this.sbItemDeviceProjectSwitchValue = sbItemDeviceProjectSwitchValue;
    this.switchItem = switchItem;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind, accepting null.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceEasyItemRegisterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets binding adapters come from that component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceEasyItemRegisterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceEasyItemRegisterSwitchBinding>inflateInternal(inflater, R.layout.item_device_easy_item_register_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceEasyItemRegisterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceEasyItemRegisterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceEasyItemRegisterSwitchBinding>inflateInternal(inflater, R.layout.item_device_easy_item_register_switch, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout, such as a recycled row.
   */
  public static ItemDeviceEasyItemRegisterSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceEasyItemRegisterSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceEasyItemRegisterSwitchBinding)bind(component, view, R.layout.item_device_easy_item_register_switch);
  }
}
