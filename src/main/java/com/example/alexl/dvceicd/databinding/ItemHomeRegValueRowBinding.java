/*
 * Declares the typed handle for the item_home_reg_value_row layout. It has the same view fields as
 * ItemHomeRegValueBinding, plus mM for the bound GetCommonlyUsed.Model. The static inflate and
 * bind methods either create a binding from the layout or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call the library with R.layout.item_home_reg_value_row. setM is abstract, so a subclass
 * decides how storing the model triggers a refresh.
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

public abstract class ItemHomeRegValueRowBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and never reassigned, so they stay valid as
     * long as the binding lives.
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
     * mM is written only through a subclass's setM; getM returns it as stored, possibly null.
     */
    @Bindable
    protected com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model mM;

    protected ItemHomeRegValueRowBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemHomeRegValueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegValueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeRegValueRowBinding>inflateInternal(inflater, R.layout.item_home_reg_value_row, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeRegValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent supplies layout params for the
        // row's root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegValueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeRegValueRowBinding>inflateInternal(inflater, R.layout.item_home_reg_value_row, null, false, component);
    }
    @Nullable
    public static ItemHomeRegValueRowBinding bind(@NonNull View view) {
        // The result is nullable, so callers must check it before use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemHomeRegValueRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class relies on the layout id passed being item_home_reg_value_row.
        return (ItemHomeRegValueRowBinding)bind(component, view, R.layout.item_home_reg_value_row);
    }
}
