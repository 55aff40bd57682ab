/*
 * Declares the typed handle for the item_home_reg_value layout. Public final fields expose its
 * views, and mM holds the bound GetCommonlyUsed.Model. The static inflate and bind methods create
 * a binding or attach one to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call the library with
 * R.layout.item_home_reg_value. setM is abstract, left to a subclass that both stores the model
 * and schedules the view refresh.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public abstract class ItemHomeRegValueBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and never reassigned, so they stay
     * valid for the binding's whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemValueLayout;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.ImageView ivItemValueSet;
    @NonNull
    public final android.widget.TextView sbFindUnit;
    @NonNull
    public final android.widget.TextView sbFindValue;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.view.View view7;
    @NonNull
    public final android.view.View view8;
    /**
     * mM is written by the subclass in setM; getM only reads it back and may return null.
     */
    @Bindable
    protected com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model mM;

    protected ItemHomeRegValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemValueLayout
        , android.widget.ImageView imageView9
        , android.widget.ImageView ivItemValueSet
        , android.widget.TextView sbFindUnit
        , android.widget.TextView sbFindValue
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        , android.view.View view7
        , android.view.View view8
    ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemValueLayout = clItemValueLayout;
        this.imageView9 = imageView9;
        this.ivItemValueSet = ivItemValueSet;
        this.sbFindUnit = sbFindUnit;
        this.sbFindValue = sbFindValue;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.view7 = view7;
        this.view8 = view8;
    }
    public abstract void setM(@Nullable com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m);
    @Nullable
    public com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model getM() {
        return mM;
    }
    @NonNull
    public static ItemHomeRegValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeRegValueBinding>inflateInternal(inflater, R.layout.item_home_reg_value, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeRegValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent supplies layout params for the
        // row's root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeRegValueBinding>inflateInternal(inflater, R.layout.item_home_reg_value, null, false, component);
    }
    @Nullable
    public static ItemHomeRegValueBinding bind(@NonNull View view) {
        // The result is nullable, so callers must check it before use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemHomeRegValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class relies on the layout id passed being item_home_reg_value.
        return (ItemHomeRegValueBinding)bind(component, view, R.layout.item_home_reg_value);
    }
}
