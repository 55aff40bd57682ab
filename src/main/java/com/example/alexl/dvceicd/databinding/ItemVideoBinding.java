/*
 * Declares the typed binding for the item_video row. It exposes the row layout and the settings
 * text, and holds a GetVideo.Model as the model m. Instances come from the static inflate or bind
 * methods, each of which ends in the data binding library's inflateInternal or bind with the
 * item_video layout. Callers then hand the row its model through setM. This class only stores mM
 * and returns it from getM; the subclass fills the cover image and title from it.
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
import com.example.alexl.dvceicd.http.api.GetVideo;

/**
 * Base binding for item_video: the row layout, its settings text and the bindable model m.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemVideoLayout;

  @NonNull
  public final TextView tvItemVideoSet;

  /**
   * Written by the subclass's setM and returned unchanged by getM; it stays null until a model is
   * set.
   */
  @Bindable
  protected GetVideo.Model mM;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemVideoLayout, TextView tvItemVideoSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideoLayout = itemVideoLayout;
    this.tvItemVideoSet = tvItemVideoSet;
  }

  public abstract void setM(@Nullable GetVideo.Model m);

  @Nullable
  public GetVideo.Model getM() {
    return mM;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video and returns its generated binding.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  /**
   * Fails at the cast if the view is not the root of an item_video layout.
   */
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_video.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
