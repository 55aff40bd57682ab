/*
 * Holds typed references to the views of the item_device_group layout and to the Group variable
 * displayed in it, and gives callers static entry points. The inflate overloads create the view
 * tree, and the bind overloads attach to a tree that already exists. Overloads without a component
 * pass DataBindingUtil's default one to their twin. Once an instance exists, setM hands over the
 * Group, and the concrete subclass copies its values into the view fields.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.Group;

public abstract class ItemDeviceGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupItemLayout;

  @NonNull
  public final ImageView itemGroupXmlAppCompatImageButton;

  @NonNull
  public final AppCompatTextView itemGroupXmlAppCompatTextView;

  @NonNull
  public final TextView tvGroupXmlGroupNum;

  @NonNull
  public final TextView tvGroupXmlHint;

  @NonNull
  public final TextView tvGroupXmlOnlineNum;

  /**
   * The Group currently shown. Only getM reads it here; the subclass writes it in setM and reads
   * it while refreshing.
   */
  @Bindable
  protected Group mM;

  /**
   * Stores the views found by the subclass; _localFieldCount sets how many observable slots the
   * base class tracks.
   */
  protected ItemDeviceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupItemLayout, ImageView itemGroupXmlAppCompatImageButton,
      AppCompatTextView itemGroupXmlAppCompatTextView, TextView tvGroupXmlGroupNum,
      TextView tvGroupXmlHint, TextView tvGroupXmlOnlineNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupItemLayout = groupItemLayout;
    this.itemGroupXmlAppCompatImageButton = itemGroupXmlAppCompatImageButton;
    this.itemGroupXmlAppCompatTextView = itemGroupXmlAppCompatTextView;
    this.tvGroupXmlGroupNum = tvGroupXmlGroupNum;
    this.tvGroupXmlHint = tvGroupXmlHint;
    this.tvGroupXmlOnlineNum = tvGroupXmlOnlineNum;
  }

  /**
   * Left abstract so that assigning the model, registering it for change callbacks and scheduling
   * a refresh happen in one call in the subclass.
   */
  public abstract void setM(@Nullable Group m);

  @Nullable
  public Group getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is attached to root only when attachToRoot is true; otherwise
    // root just provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent-derived layout parameters and is not
    // attached anywhere.
    return (ItemDeviceGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_group, null, false, component);
  }

  @NonNull
  public static ItemDeviceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_device_group; the result is cast to this type.
    return (ItemDeviceGroupBinding)bind(component, view, R.layout.item_device_group);
  }
}
