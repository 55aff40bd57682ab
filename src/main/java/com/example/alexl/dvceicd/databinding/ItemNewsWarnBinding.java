/*
 * Declares the binding for the item_news_warn layout. It exposes three text views and a nullable
 * GetNews.Model m that supplies their text. Callers get an instance from inflate, which builds the
 * views from the layout, or from bind, which wraps views already inflated from it. They then pass
 * a model to setM, which ItemNewsWarnBindingImpl implements by pushing the model's values into the
 * views.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetNews;

public abstract class ItemNewsWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemNewsWarnContent;

  @NonNull
  public final TextView tvItemNewsWarnTime;

  @NonNull
  public final TextView tvItemNewsWarnTitle;

  /**
   * Read back by getM and assigned by setM in the subclass, which also marks the binding dirty so
   * the views get refreshed.
   */
  @Bindable
  protected GetNews.Model mM;

  protected ItemNewsWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemNewsWarnContent, TextView tvItemNewsWarnTime, TextView tvItemNewsWarnTitle) {
    // The local field count passed up is the number of observable slots the subclass may register,
    // one for m.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemNewsWarnContent = tvItemNewsWarnContent;
    this.tvItemNewsWarnTime = tvItemNewsWarnTime;
    this.tvItemNewsWarnTitle = tvItemNewsWarnTitle;
  }

  public abstract void setM(@Nullable GetNews.Model m);

  @Nullable
  public GetNews.Model getM() {
    return mM;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so this is the overload plain callers
   * want; attachToParent has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ItemNewsWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed through to inflation, which lets a caller choose a
    // component other than the default.
    return ViewDataBinding.<ItemNewsWarnBinding>inflateInternal(inflater, R.layout.item_news_warn, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewsWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsWarnBinding>inflateInternal(inflater, R.layout.item_news_warn, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_news_warn, again with the default component.
   */
  public static ItemNewsWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsWarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsWarnBinding)bind(component, view, R.layout.item_news_warn);
  }
}
