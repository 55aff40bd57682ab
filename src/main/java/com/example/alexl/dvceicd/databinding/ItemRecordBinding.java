/*
 * Declares the binding for the item_record layout: a type image and text views for name, time and
 * money, plus a nullable GetOrder.Model m that feeds them. inflate builds the views from
 * item_record, while bind wraps a tree already inflated from it. A caller then passes an order
 * model to setM, which ItemRecordBindingImpl implements by writing the model's fields into these
 * views.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetOrder;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemRecordType;

  @NonNull
  public final TextView rvItemRecordMoney;

  @NonNull
  public final TextView rvItemRecordName;

  @NonNull
  public final TextView rvItemRecordTime;

  /**
   * Returned by getM and assigned by setM in the subclass, which also marks the binding dirty.
   */
  @Bindable
  protected GetOrder.Model mM;

  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemRecordType, TextView rvItemRecordMoney, TextView rvItemRecordName,
      TextView rvItemRecordTime) {
    // One observable slot is reserved for the model that setM registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemRecordType = ivItemRecordType;
    this.rvItemRecordMoney = rvItemRecordMoney;
    this.rvItemRecordName = rvItemRecordName;
    this.rvItemRecordTime = rvItemRecordTime;
  }

  public abstract void setM(@Nullable GetOrder.Model m);

  @Nullable
  public GetOrder.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is what most callers need.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads pass a caller-chosen binding component into inflation in place of
    // the default.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  /**
   * Attaches to a view tree inflated earlier from item_record, using the default component.
   */
  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
