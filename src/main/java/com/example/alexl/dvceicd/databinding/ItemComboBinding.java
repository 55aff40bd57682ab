/*
 * Declares the views and the static entry points for the item_combo layout, which shows one Combo
 * as a check box, a number text and a money text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, both keyed by
 * R.layout.item_combo. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setM and copies the
 * Combo into the views when it rebinds.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.model.Combo;

public abstract class ItemComboBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final ConstraintLayout layoutItemCombo;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemMoneyUnit;

  @NonNull
  public final TextView tvItemNumber;

  /**
   * The Combo being shown, read by getM and written only through setM in the subclass; while it is
   * null the views show default values.
   */
  @Bindable
  protected Combo mM;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * are stored exactly as the subclass passes them.
   */
  protected ItemComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox appCompatCheckBox, ConstraintLayout layoutItemCombo, TextView textView17,
      TextView tvItemMoney, TextView tvItemMoneyUnit, TextView tvItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckBox = appCompatCheckBox;
    this.layoutItemCombo = layoutItemCombo;
    this.textView17 = textView17;
    this.tvItemMoney = tvItemMoney;
    this.tvItemMoneyUnit = tvItemMoneyUnit;
    this.tvItemNumber = tvItemNumber;
  }

  /**
   * Implementations accept null, store the Combo, mark it dirty and schedule a rebind.
   */
  public abstract void setM(@Nullable Combo m);

  @Nullable
  public Combo getM() {
    return mM;
  }

  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only serves the inflation and the new view is not added to
    // it.
    return ViewDataBinding.<ItemComboBinding>inflateInternal(inflater, R.layout.item_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemComboBinding>inflateInternal(inflater, R.layout.item_combo, null, false, component);
  }

  public static ItemComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from the item_combo layout.
    return (ItemComboBinding)bind(component, view, R.layout.item_combo);
  }
}
