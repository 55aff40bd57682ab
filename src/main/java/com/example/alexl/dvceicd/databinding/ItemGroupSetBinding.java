/*
 * Declares the typed binding for the item_group_set row. It holds the name text view, the delete
 * and drag image views, and the model m that feeds them. Callers get an instance from one of the
 * static inflate or bind methods, each of which ends in the data binding library's inflateInternal
 * or bind with the item_group_set layout. They then pass a Group to setM. This class only stores
 * mM and returns it from getM; the subclass's setM writes the model and schedules the view update.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.Group;

/**
 * Base binding for item_group_set: the group name and its delete and drag images, and the
 * bindable model m.
 */
public abstract class ItemGroupSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroupSetDelete;

  @NonNull
  public final ImageView ivGroupSetDrag;

  @NonNull
  public final TextView tvGroupSetName;

  /**
   * Written by the subclass's setM and returned unchanged by getM, so it stays null until setM is
   * called with a Group.
   */
  @Bindable
  protected Group mM;

  protected ItemGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupSetDelete, ImageView ivGroupSetDrag, TextView tvGroupSetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupSetDelete = ivGroupSetDelete;
    this.ivGroupSetDrag = ivGroupSetDrag;
    this.tvGroupSetName = tvGroupSetName;
  }

  public abstract void setM(@Nullable Group m);

  @Nullable
  public Group getM() {
    return mM;
  }

  @NonNull
  public static ItemGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters for the row and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_group_set and returns its generated binding.
    return ViewDataBinding.<ItemGroupSetBinding>inflateInternal(inflater, R.layout.item_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row gets no layout parameters from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemGroupSetBinding>inflateInternal(inflater, R.layout.item_group_set, null, false, component);
  }

  /**
   * Fails at the cast if the view was inflated from a different layout.
   */
  public static ItemGroupSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_group_set.
    return (ItemGroupSetBinding)bind(component, view, R.layout.item_group_set);
  }
}
