/*
 * Abstract view holder for the item_reg_history_data layout, giving typed access to its
 * ConstraintLayout, six text views and an ImageView, and holding the HistoryData.Model they
 * display. The static inflate overloads build a new view tree for that layout, and bind attaches
 * to an existing one. The forms without a component argument supply DataBindingUtil's default
 * component. A subclass implements setM, which stores the model in mM and arranges for the views
 * to be refreshed.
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
import com.example.alexl.dvceicd.http.api.HistoryData;

public abstract class ItemRegHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hisdata;

  @NonNull
  public final TextView itemHistoryData;

  @NonNull
  public final TextView itemHistoryDevice;

  @NonNull
  public final TextView itemHistoryDeviceId;

  @NonNull
  public final TextView itemHistoryResult;

  @NonNull
  public final TextView itemHistoryTime;

  @NonNull
  public final TextView itemHistoryUserName;

  /**
   * Arrow icon whose drawable the subclass switches between expand and collapse according to the
   * model's itemExpand value.
   */
  @NonNull
  public final ImageView ivGroupInstruct;

  /**
   * Model shown by the row. It is null until setM is called, and getM returns it as stored.
   */
  @Bindable
  protected HistoryData.Model mM;

  protected ItemRegHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hisdata, TextView itemHistoryData, TextView itemHistoryDevice,
      TextView itemHistoryDeviceId, TextView itemHistoryResult, TextView itemHistoryTime,
      TextView itemHistoryUserName, ImageView ivGroupInstruct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisdata = hisdata;
    this.itemHistoryData = itemHistoryData;
    this.itemHistoryDevice = itemHistoryDevice;
    this.itemHistoryDeviceId = itemHistoryDeviceId;
    this.itemHistoryResult = itemHistoryResult;
    this.itemHistoryTime = itemHistoryTime;
    this.itemHistoryUserName = itemHistoryUserName;
    this.ivGroupInstruct = ivGroupInstruct;
  }

  public abstract void setM(@Nullable HistoryData.Model m);

  @Nullable
  public HistoryData.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemRegHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.item_reg_history_data. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ItemRegHistoryDataBinding>inflateInternal(inflater, R.layout.item_reg_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemRegHistoryDataBinding>inflateInternal(inflater, R.layout.item_reg_history_data, null, false, component);
  }

  @NonNull
  public static ItemRegHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reg_history_data.
    return (ItemRegHistoryDataBinding)bind(component, view, R.layout.item_reg_history_data);
  }
}
