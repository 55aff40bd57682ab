/*
 * Ties the views of the switch resource row layout to one ResourceModel variable, m. The inflate
 * overloads build the layout and its binding, and the bind overloads wrap a view that is already
 * inflated. Both routes end in the library's lookup by layout id. The four final fields expose the
 * row's views, and the abstract setM is the only way shown to change the model, with getM
 * returning it.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemResourceTemplateSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemDeviceProjectItemRegisterValueRegImageImageView;

  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  @NonNull
  public final ImageButton sbItemDeviceProjectSwitchValue;

  @NonNull
  public final ConstraintLayout switchItem;

  /**
   * The model last given to setM, or null before the first call.
   */
  @Bindable
  protected ResourceModel mM;

  /**
   * Stores the views found in the layout; the parameters are in field-name order, not in the order
   * the views appear in the layout.
   */
  protected ItemResourceTemplateSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemDeviceProjectItemRegisterValueRegImageImageView,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView,
      ImageButton sbItemDeviceProjectSwitchValue, ConstraintLayout switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceProjectItemRegisterValueRegImageImageView = itemDeviceProjectItemRegisterValueRegImageImageView;
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.sbItemDeviceProjectSwitchValue = sbItemDeviceProjectSwitchValue;
    this.switchItem = switchItem;
  }

  /**
   * The subclass in this package records the model, watches it for change events and requests a
   * rebind.
   */
  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemResourceTemplateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTemplateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_resource_template_switch under root, attached only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemResourceTemplateSwitchBinding>inflateInternal(inflater, R.layout.item_resource_template_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceTemplateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTemplateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is not attached anywhere.
    return ViewDataBinding.<ItemResourceTemplateSwitchBinding>inflateInternal(inflater, R.layout.item_resource_template_switch, null, false, component);
  }

  @NonNull
  public static ItemResourceTemplateSwitchBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceTemplateSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view was inflated from the switch row layout, since the layout
    // id selects the binding class.
    return (ItemResourceTemplateSwitchBinding)bind(component, view, R.layout.item_resource_template_switch);
  }
}
