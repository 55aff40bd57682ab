/*
 * Declares the image view and the bindable model for the item_resource_sort row, and gives the
 * ways to build it. The inflate overloads end in ViewDataBinding.inflateInternal with that layout.
 * bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setM and must store the model in mM
 * for getM.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemResourceSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResourceSetDrag;

  @Bindable
  protected ResourceModel mM;

  /**
   * Only the image view is exposed; other bound views live in the subclass.
   */
  protected ItemResourceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResourceSetDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceSetDrag = ivResourceSetDrag;
  }

  public abstract void setM(@Nullable ResourceModel m);

  @Nullable
  public ResourceModel getM() {
    return mM;
  }

  @NonNull
  public static ItemResourceSortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceSortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters to the returned row.
    return ViewDataBinding.<ItemResourceSortBinding>inflateInternal(inflater, R.layout.item_resource_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the caller adds the row to a container itself.
    return ViewDataBinding.<ItemResourceSortBinding>inflateInternal(inflater, R.layout.item_resource_sort, null, false, component);
  }

  public static ItemResourceSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceSortBinding)bind(component, view, R.layout.item_resource_sort);
  }
}
