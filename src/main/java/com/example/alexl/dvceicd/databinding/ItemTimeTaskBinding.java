/*
 * Declares the typed binding for the item_time_task row. It exposes the row layout and the enable
 * switch, and holds the Task model m. Instances come from the static inflate or bind methods, each
 * of which ends in the data binding library's inflateInternal or bind with the item_time_task
 * layout. Callers then give the row its Task through setM. This class only stores mM and returns
 * it from getM; the subclass fills the text views and the switch from it.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.model.Task;
import com.hjq.widget.view.SwitchButton;

/**
 * Base binding for item_time_task: the row layout, the enable switch and the bindable model m.
 */
public abstract class ItemTimeTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTimeTask;

  @NonNull
  public final SwitchButton sbFindSwitch;

  /**
   * Written by the subclass's setM and returned unchanged by getM, so it stays null until a Task
   * is set.
   */
  @Bindable
  protected Task mM;

  protected ItemTimeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTimeTask, SwitchButton sbFindSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTimeTask = layoutTimeTask;
    this.sbFindSwitch = sbFindSwitch;
  }

  public abstract void setM(@Nullable Task m);

  @Nullable
  public Task getM() {
    return mM;
  }

  @NonNull
  public static ItemTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_time_task and returns its generated binding.
    return ViewDataBinding.<ItemTimeTaskBinding>inflateInternal(inflater, R.layout.item_time_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<ItemTimeTaskBinding>inflateInternal(inflater, R.layout.item_time_task, null, false, component);
  }

  /**
   * Fails at the cast if the view is not the root of an item_time_task layout.
   */
  public static ItemTimeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_time_task.
    return (ItemTimeTaskBinding)bind(component, view, R.layout.item_time_task);
  }
}
