/*
 * Abstract view holder for the item_reg_set_bool layout, giving typed access to the name text
 * view, the value-area ConstraintLayout and the switchItem container, and holding the
 * ResourceModel shown in the row. The inflate overloads create the layout, and bind attaches to an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component. A subclass implements setM to store the model and refresh the views.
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

public abstract class ItemRegSetBoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;

  /**
   * This field is typed ConstraintLayout, not TextView, matching the view this layout provides for
   * it.
   */
  @NonNull
  public final ConstraintLayout itemDeviceProjectItemRegisterValueRegValueTextView;

  @NonNull
  public final ConstraintLayout switchItem;

  /**
   * Model for the row, written by setM and returned by getM. It is null until set.
   */
  @Bindable
  protected ResourceModel mM;

  protected ItemRegSetBoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDeviceProjectItemRegisterValueRegNameTextView,
      ConstraintLayout itemDeviceProjectItemRegisterValueRegValueTextView,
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
  public static ItemRegSetBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-free overloads also end up here with R.layout.item_reg_set_bool. When
    // attachToRoot is true, the row is added to root immediately.
    return ViewDataBinding.<ItemRegSetBoolBinding>inflateInternal(inflater, R.layout.item_reg_set_bool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegSetBoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemRegSetBoolBinding>inflateInternal(inflater, R.layout.item_reg_set_bool, null, false, component);
  }

  @NonNull
  public static ItemRegSetBoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegSetBoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_reg_set_bool instead of creating one; the cast
    // relies on that.
    return (ItemRegSetBoolBinding)bind(component, view, R.layout.item_reg_set_bool);
  }
}
