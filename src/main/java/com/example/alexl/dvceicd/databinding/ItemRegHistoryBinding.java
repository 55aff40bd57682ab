/*
 * Abstract view holder for the item_reg_history layout, giving typed access to its two text views
 * and holding the GetHistory.Model they display. The static inflate methods build a new view tree
 * for R.layout.item_reg_history, and bind attaches to an existing one. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * forms. A subclass implements setM, which stores the model in mM and arranges for the views to be
 * refreshed.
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
import com.example.alexl.dvceicd.http.api.GetHistory;

public abstract class ItemRegHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHistoryData;

  @NonNull
  public final TextView itemHistoryTime;

  @Bindable
  protected GetHistory.Model mM;

  protected ItemRegHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHistoryData, TextView itemHistoryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryData = itemHistoryData;
    this.itemHistoryTime = itemHistoryTime;
  }

  public abstract void setM(@Nullable GetHistory.Model m);

  @Nullable
  public GetHistory.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemRegHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. root and attachToRoot behave as
    // in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegHistoryBinding>inflateInternal(inflater, R.layout.item_reg_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegHistoryBinding>inflateInternal(inflater, R.layout.item_reg_history, null, false, component);
  }

  @NonNull
  public static ItemRegHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_reg_history instead of inflating a new one.
    return (ItemRegHistoryBinding)bind(component, view, R.layout.item_reg_history);
  }
}
