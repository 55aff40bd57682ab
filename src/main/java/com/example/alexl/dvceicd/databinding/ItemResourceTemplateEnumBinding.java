/*
 * Ties the views of the enum resource row layout to a single ResourceModel variable, m. The static
 * inflate and bind methods create an instance for that layout or attach one to an existing view,
 * and the four public fields hold its views. setM is left to a subclass, which stores the model
 * and triggers a rebind; getM reads back whatever was last stored.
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

public abstract class ItemResourceTemplateEnumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout enumItem;

  @NonNull
  public final ImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final TextView tvItemDeviceProjectEnumValue;

  /**
   * Holds the model last passed to setM; it is null until then, and getM returns it unchanged.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * Receives views already located in the layout tree and keeps them in final fields;
   * _localFieldCount tells the base class how many observable sources it must be able to watch.
   */
  protected ItemResourceTemplateEnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout enumItem, ImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView, TextView tvItemDeviceProjectEnumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enumItem = enumItem;
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.tvItemDeviceProjectEnumValue = tvItemDeviceProjectEnumValue;
  }

  /**
   * The subclass in this package stores the model, moves its change listener to it and schedules a
   * rebind.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemResourceTemplateEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTemplateEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_resource_template_enum under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemResourceTemplateEnumBinding>inflateInternal(inflater, R.layout.item_resource_template_enum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceTemplateEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTemplateEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row comes back detached, and no parent-derived layout
    // params are applied to it.
    return ViewDataBinding.<ItemResourceTemplateEnumBinding>inflateInternal(inflater, R.layout.item_resource_template_enum, null, false, component);
  }

  @NonNull
  public static ItemResourceTemplateEnumBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceTemplateEnumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast holds only
    // if view came from the enum row layout.
    return (ItemResourceTemplateEnumBinding)bind(component, view, R.layout.item_resource_template_enum);
  }
}
