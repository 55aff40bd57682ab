/*
 * Declares the typed views and the bound model for the read-only switch row layout, and offers
 * static factories to inflate it or attach to an existing view. Factories without a component
 * argument pass DataBindingUtil's default component to their overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_reg_switch_only_read.
 * sbFindSwitch is an ImageView here, so the value is shown as an image rather than as a Switch. A
 * subclass implements setM and fills the views.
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

public abstract class ItemHomeRegSwitchOnlyReadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemSwitchLayoutOnlyRead;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivItemSwitchSet;

  @NonNull
  public final ImageView sbFindSwitch;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * The model currently bound, stored by a subclass's setM and returned by getM.
   */
  @Bindable
  protected GetCommonlyUsed.Model mM;

  /**
   * Stores each view exactly as passed; _localFieldCount tells the base class how many observable
   * slots the subclass uses.
   */
  protected ItemHomeRegSwitchOnlyReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemSwitchLayoutOnlyRead, ImageView imageView9,
      ImageView ivItemSwitchSet, ImageView sbFindSwitch, TextView textView15, TextView textView16,
      TextView textView21, View view11, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSwitchLayoutOnlyRead = clItemSwitchLayoutOnlyRead;
    this.imageView9 = imageView9;
    this.ivItemSwitchSet = ivItemSwitchSet;
    this.sbFindSwitch = sbFindSwitch;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.view11 = view11;
    this.view12 = view12;
  }

  public abstract void setM(@Nullable GetCommonlyUsed.Model m);

  @Nullable
  public GetCommonlyUsed.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeRegSwitchOnlyReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegSwitchOnlyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_reg_switch_only_read, null, false, component);
  }

  @NonNull
  public static ItemHomeRegSwitchOnlyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegSwitchOnlyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_reg_switch_only_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRegSwitchOnlyReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRegSwitchOnlyReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding class by layout id, so the cast holds only for a view inflated from
    // item_home_reg_switch_only_read.
    return (ItemHomeRegSwitchOnlyReadBinding)bind(component, view, R.layout.item_home_reg_switch_only_read);
  }
}
