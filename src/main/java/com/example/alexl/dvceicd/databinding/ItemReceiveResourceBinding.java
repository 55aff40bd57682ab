/*
 * Declares the binding for the item_receive_resource layout, which carries a nullable
 * ResourceModel m and no public view fields. Callers create it with inflate or wrap an existing
 * tree with bind, then supply the model through setM. ItemReceiveResourceBindingImpl holds the
 * view it fills from that model.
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

public abstract class ItemReceiveResourceBinding extends ViewDataBinding {
  /**
   * Read back through getM and assigned by setM in the subclass.
   */
  @Bindable
  protected ResourceModel mM;

  protected ItemReceiveResourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the observable slot count is passed up, because this layout exposes no views to
    // callers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemReceiveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated forms pass a caller-chosen component into inflation instead of the default.
    return ViewDataBinding.<ItemReceiveResourceBinding>inflateInternal(inflater, R.layout.item_receive_resource, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReceiveResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveResourceBinding>inflateInternal(inflater, R.layout.item_receive_resource, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_receive_resource, using the default component.
   */
  public static ItemReceiveResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiveResourceBinding)bind(component, view, R.layout.item_receive_resource);
  }
}
