/*
 * Declares the data-binding contract for the item_home_reg_enum_row layout. It has the same view
 * fields and the same bindable GetCommonlyUsed.Model as ItemHomeRegEnumBinding, but uses its own
 * layout id. The static inflate and bind methods delegate to ViewDataBinding with
 * DataBindingUtil's default component unless one is passed. setM is abstract, so a subclass
 * decides how the model reaches the views and whether its nested objects are observed.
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
import com.example.alexl.dvceicd.http.api.GetCommonlyUsed;

public abstract class ItemHomeRegEnumRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemEnumLayout;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivItemEnumSet;

  @NonNull
  public final TextView sbFindEnum;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  @Bindable
  protected GetCommonlyUsed.Model mM;

  /**
   * The subclass supplies the views it looked up. _localFieldCount sets how many observable
   * objects the base class can track for this binding.
   */
  protected ItemHomeRegEnumRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemEnumLayout, ImageView imageView9, ImageView ivItemEnumSet,
      TextView sbFindEnum, TextView textView15, TextView textView16, View view10, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemEnumLayout = clItemEnumLayout;
    this.imageView9 = imageView9;
    this.ivItemEnumSet = ivItemEnumSet;
    this.sbFindEnum = sbFindEnum;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.view10 = view10;
    this.view9 = view9;
  }

  /**
   * Implementations store m and trigger a rebind. null is allowed by the annotation.
   */
  public abstract void setM(@Nullable GetCommonlyUsed.Model m);

  @Nullable
  public GetCommonlyUsed.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeRegEnumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegEnumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_reg_enum_row. attachToRoot decides whether the root is added to
    // root.
    return ViewDataBinding.<ItemHomeRegEnumRowBinding>inflateInternal(inflater, R.layout.item_home_reg_enum_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRegEnumRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegEnumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters come only from its own layout.
    return ViewDataBinding.<ItemHomeRegEnumRowBinding>inflateInternal(inflater, R.layout.item_home_reg_enum_row, null, false, component);
  }

  @NonNull
  public static ItemHomeRegEnumRowBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_home_reg_enum_row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegEnumRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_reg_enum_row, which is the layout id
    // passed here.
    return (ItemHomeRegEnumRowBinding)bind(component, view, R.layout.item_home_reg_enum_row);
  }
}
