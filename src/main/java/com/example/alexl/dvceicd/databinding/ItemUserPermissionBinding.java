/*
 * Declares the typed binding for the item_user_permission row. It exposes the set and unbind
 * buttons and holds a ShareUserListItem as the model m. Instances come from the static inflate or
 * bind methods, each of which ends in the data binding library's inflateInternal or bind with the
 * item_user_permission layout. Callers then pass the row's item to setM. This class only stores mM
 * and returns it from getM; the subclass writes the user name into the row.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetShareUserList;

/**
 * Base binding for item_user_permission: the two buttons of a shared user row and the bindable
 * model m.
 */
public abstract class ItemUserPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acpPermSet;

  @NonNull
  public final AppCompatButton acpPermUnbind;

  /**
   * Written by the subclass's setM and returned unchanged by getM; it stays null until an item is
   * set.
   */
  @Bindable
  protected GetShareUserList.ShareUserListItem mM;

  protected ItemUserPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acpPermSet, AppCompatButton acpPermUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acpPermSet = acpPermSet;
    this.acpPermUnbind = acpPermUnbind;
  }

  public abstract void setM(@Nullable GetShareUserList.ShareUserListItem m);

  @Nullable
  public GetShareUserList.ShareUserListItem getM() {
    return mM;
  }

  @NonNull
  public static ItemUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_permission and returns its generated binding.
    return ViewDataBinding.<ItemUserPermissionBinding>inflateInternal(inflater, R.layout.item_user_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<ItemUserPermissionBinding>inflateInternal(inflater, R.layout.item_user_permission, null, false, component);
  }

  /**
   * Fails at the cast if the view is not the root of an item_user_permission layout.
   */
  public static ItemUserPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_user_permission.
    return (ItemUserPermissionBinding)bind(component, view, R.layout.item_user_permission);
  }
}
