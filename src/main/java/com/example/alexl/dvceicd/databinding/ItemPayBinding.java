/*
 * Declares the binding for the item_pay layout: a check box, an image, a name text view and the
 * root ConstraintLayout, all as public fields, plus a nullable PayModel m that drives them.
 * inflate creates the views from item_pay, while bind wraps a tree already inflated from it. After
 * either, a caller passes a PayModel to setM, which ItemPayBindingImpl implements.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.model.PayModel;

public abstract class ItemPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox accbItemPayCheck;

  @NonNull
  public final ImageView ivItemPayImage;

  /**
   * This is the layout's root view; ItemPayBindingImpl fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView tvItemPayName;

  /**
   * Returned by getM and assigned by setM in the subclass, which also raises the dirty flag that
   * makes the views refresh.
   */
  @Bindable
  protected PayModel mM;

  protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox accbItemPayCheck, ImageView ivItemPayImage, ConstraintLayout payLayout,
      TextView tvItemPayName) {
    // One observable slot is reserved for the model registered in setM.
    super(_bindingComponent, _root, _localFieldCount);
    this.accbItemPayCheck = accbItemPayCheck;
    this.ivItemPayImage = ivItemPayImage;
    this.payLayout = payLayout;
    this.tvItemPayName = tvItemPayName;
  }

  public abstract void setM(@Nullable PayModel m);

  @Nullable
  public PayModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, the usual choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads let the caller pass its own binding component into inflation
    // instead of the default.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, component);
  }

  /**
   * Attaches to an existing view tree inflated from item_pay, using the default component.
   */
  public static ItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayBinding)bind(component, view, R.layout.item_pay);
  }
}
