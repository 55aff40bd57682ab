/*
 * Declares the typed views and the bound model for the switch-register row layout, and offers
 * static factories that inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards to its overload with DataBindingUtil's default
 * component. That overload then calls ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_reg_switch. A subclass supplies setM and the code that fills the views.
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

public abstract class ItemHomeRegSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemSwitchLayout;

  @NonNull
  public final ImageView ivItemSwitchSet;

  @NonNull
  public final ConstraintLayout sbFindSwitch;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * The model currently bound; it is stored by a subclass's setM and returned by getM.
   */
  @Bindable
  protected GetCommonlyUsed.Model mM;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored as given in its final public field.
   */
  protected ItemHomeRegSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemSwitchLayout, ImageView ivItemSwitchSet,
      ConstraintLayout sbFindSwitch, TextView textView15, TextView textView16, View view5,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSwitchLayout = clItemSwitchLayout;
    this.ivItemSwitchSet = ivItemSwitchSet;
    this.sbFindSwitch = sbFindSwitch;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.view5 = view5;
    this.view6 = view6;
  }

  public abstract void setM(@Nullable GetCommonlyUsed.Model m);

  @Nullable
  public GetCommonlyUsed.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeRegSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root view is returned detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_reg_switch, null, false, component);
  }

  @NonNull
  public static ItemHomeRegSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_reg_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRegSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_home_reg_switch, because bind picks
    // the binding class by that layout id.
    return (ItemHomeRegSwitchBinding)bind(component, view, R.layout.item_home_reg_switch);
  }
}
