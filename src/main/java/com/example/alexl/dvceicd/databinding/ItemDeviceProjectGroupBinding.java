/*
 * Declares the typed view handles and the bindable Group for the item_device_project_group row,
 * along with its static factories. The row has name, group count, online count and symbol texts,
 * an arrow image, a drag image and a root layout. Every inflate overload ends in inflateInternal
 * with that layout id, and the shorter overloads fill in DataBindingUtil's default component. A
 * concrete subclass implements setM and passes the resolved views through the protected
 * constructor.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.Group;

public abstract class ItemDeviceProjectGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvItemGroupNum;

  @NonNull
  public final AppCompatTextView actvItemOnlineNum;

  @NonNull
  public final AppCompatTextView actvItemSymbol;

  @NonNull
  public final ConstraintLayout groupProjectItemLayout;

  @NonNull
  public final AppCompatTextView itemGroupXmlAppCompatTextView;

  @NonNull
  public final ImageView ivGroupInstruct;

  @NonNull
  public final ImageView ivResourceItemDrag;

  /**
   * The current group. A subclass assigns it in setM and reads it while binding; getM returns it
   * as is, which is null before any set.
   */
  @Bindable
  protected Group mM;

  /**
   * Takes views that were already resolved; _localFieldCount sizes the observed-field slots that
   * ViewDataBinding keeps.
   */
  protected ItemDeviceProjectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actvItemGroupNum, AppCompatTextView actvItemOnlineNum,
      AppCompatTextView actvItemSymbol, ConstraintLayout groupProjectItemLayout,
      AppCompatTextView itemGroupXmlAppCompatTextView, ImageView ivGroupInstruct,
      ImageView ivResourceItemDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvItemGroupNum = actvItemGroupNum;
    this.actvItemOnlineNum = actvItemOnlineNum;
    this.actvItemSymbol = actvItemSymbol;
    this.groupProjectItemLayout = groupProjectItemLayout;
    this.itemGroupXmlAppCompatTextView = itemGroupXmlAppCompatTextView;
    this.ivGroupInstruct = ivGroupInstruct;
    this.ivResourceItemDrag = ivResourceItemDrag;
  }

  public abstract void setM(@Nullable Group m);

  @Nullable
  public Group getM() {
    return mM;
  }

  /**
   * Uses the default component; attachToRoot true adds the row to root, and false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static ItemDeviceProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectGroupBinding>inflateInternal(inflater, R.layout.item_device_project_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ItemDeviceProjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceProjectGroupBinding>inflateInternal(inflater, R.layout.item_device_project_group, null, false, component);
  }

  /**
   * The cast in the component overload expects a view inflated from item_device_project_group.
   */
  public static ItemDeviceProjectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceProjectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceProjectGroupBinding)bind(component, view, R.layout.item_device_project_group);
  }
}
