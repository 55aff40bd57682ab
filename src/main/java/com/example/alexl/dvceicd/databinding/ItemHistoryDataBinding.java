/*
 * Declares the data-binding contract for the item_history_data layout. It holds eight TextViews
 * and one bindable HistoryData.RES model. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default binding component unless one is passed in. A
 * concrete subclass must implement setM and copy the model's fields into the views;
 * ItemHistoryDataBindingImpl below is one such subclass.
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
import com.example.alexl.dvceicd.http.api.HistoryData;

public abstract class ItemHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemResAddr;

  @NonNull
  public final TextView itemResData;

  @NonNull
  public final TextView itemResName;

  @NonNull
  public final TextView itemResType;

  @NonNull
  public final TextView resAddr;

  @NonNull
  public final TextView resData;

  @NonNull
  public final TextView resName;

  @NonNull
  public final TextView resType;

  @Bindable
  protected HistoryData.RES mM;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount tells the base class how
   * many observable objects it may register; ItemHistoryDataBindingImpl passes 0.
   */
  protected ItemHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemResAddr, TextView itemResData, TextView itemResName, TextView itemResType,
      TextView resAddr, TextView resData, TextView resName, TextView resType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemResAddr = itemResAddr;
    this.itemResData = itemResData;
    this.itemResName = itemResName;
    this.itemResType = itemResType;
    this.resAddr = resAddr;
    this.resData = resData;
    this.resName = resName;
    this.resType = resType;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. A null model leaves all
   * four result texts empty.
   */
  public abstract void setM(@Nullable HistoryData.RES m);

  @Nullable
  public HistoryData.RES getM() {
    return mM;
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history_data and returns the binding tied to its
    // root. attachToRoot decides whether the root is added to the given parent.
    return ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, null, false, component);
  }

  @NonNull
  public static ItemHistoryDataBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_history_data instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.item_history_data, which is the layout id
    // passed along here.
    return (ItemHistoryDataBinding)bind(component, view, R.layout.item_history_data);
  }
}
