/*
 * Declares the switch view and the bindable model for the item_resource_hide row, and gives the
 * ways to build it. Every inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout. bind wraps an already inflated view of it. Subclasses implement setM and keep the model
 * in mM for getM.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;
import com.hjq.widget.view.SwitchButton;

public abstract class ItemResourceHideBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton ivResourceSetDrag;

  @Bindable
  protected ResourceModel mM;

  /**
   * Only the switch is exposed here; other bound views stay in the subclass.
   */
  protected ItemResourceHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton ivResourceSetDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceSetDrag = ivResourceSetDrag;
  }

  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemResourceHideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceHideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemResourceHideBinding>inflateInternal(inflater, R.layout.item_resource_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned row to a container.
    return ViewDataBinding.<ItemResourceHideBinding>inflateInternal(inflater, R.layout.item_resource_hide, null, false, component);
  }

  public static ItemResourceHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceHideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceHideBinding)bind(component, view, R.layout.item_resource_hide);
  }
}
