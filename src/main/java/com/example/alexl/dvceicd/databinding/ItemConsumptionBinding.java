/*
 * Declares the views and the static entry points for the item_consumption layout, which shows one
 * GetConsumption.Model as a name text, a time text and a money text. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, both keyed by
 * R.layout.item_consumption. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setM and fills the views
 * when it rebinds.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetConsumption;

public abstract class ItemConsumptionBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by id only and never writes to it, so this binding sets no text
   * on it.
   */
  @NonNull
  public final TextView rvItemConsumptionMoney;

  @NonNull
  public final TextView rvItemConsumptionName;

  @NonNull
  public final TextView rvItemConsumptionTime;

  /**
   * The record being shown, read by getM and written only through setM in the subclass; while it
   * is null, the views get default values.
   */
  @Bindable
  protected GetConsumption.Model mM;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ItemConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rvItemConsumptionMoney, TextView rvItemConsumptionName,
      TextView rvItemConsumptionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemConsumptionMoney = rvItemConsumptionMoney;
    this.rvItemConsumptionName = rvItemConsumptionName;
    this.rvItemConsumptionTime = rvItemConsumptionTime;
  }

  /**
   * Implementations accept null, store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setM(@Nullable GetConsumption.Model m);

  @Nullable
  public GetConsumption.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only serves the inflation and the new view is not added to
    // it.
    return ViewDataBinding.<ItemConsumptionBinding>inflateInternal(inflater, R.layout.item_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemConsumptionBinding>inflateInternal(inflater, R.layout.item_consumption, null, false, component);
  }

  public static ItemConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from the item_consumption layout.
    return (ItemConsumptionBinding)bind(component, view, R.layout.item_consumption);
  }
}
