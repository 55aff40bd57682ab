/*
 * Abstract view holder for the item_reg_set_enum layout, giving typed access to a name text view,
 * a value text view and the switchItem container, and holding the ResourceModel shown in the row.
 * The static inflate overloads build the layout and bind attaches to an existing view, all tied to
 * R.layout.item_reg_set_enum. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass implements setM to store the model in mM and refresh the views.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemRegSetEnumBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  /**
   * In this layout the value view is a TextView, unlike the bool row, where the same-named field
   * is a ConstraintLayout.
   */
  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegValueTextView;

  @NonNull
  public final ConstraintLayout switchItem;

  /**
   * Backing field for the m variable. It is null until setM runs and is returned unchanged by
   * getM.
   */
  @Bindable
  protected ResourceModel mM;

  protected ItemRegSetEnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView,
      TextView itemDeviceProjectItemRegisterValueRegValueTextView,
      ConstraintLayout switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
    this.itemDeviceProjectItemRegisterValueRegValueTextView = itemDeviceProjectItemRegisterValueRegValueTextView;
    this.switchItem = switchItem;
  }

  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemRegSetEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when one is given; attachToRoot decides whether the row is added to it at
    // once or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegSetEnumBinding>inflateInternal(inflater, R.layout.item_reg_set_enum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegSetEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemRegSetEnumBinding>inflateInternal(inflater, R.layout.item_reg_set_enum, null, false, component);
  }

  @NonNull
  public static ItemRegSetEnumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetEnumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reg_set_enum.
    return (ItemRegSetEnumBinding)bind(component, view, R.layout.item_reg_set_enum);
  }
}
