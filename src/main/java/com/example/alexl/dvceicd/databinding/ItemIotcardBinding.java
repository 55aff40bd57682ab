/*
 * Abstract binding for the item_iotcard layout, holding six views and a bindable GetIot.Model that
 * subclasses set through setM. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_iotcard. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetIot;

public abstract class ItemIotcardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox appCompatCheckBox;
    @NonNull
    public final ConstraintLayout layoutItemCombo;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView tvItemMoney;
    @NonNull
    public final TextView tvItemMoneyUnit;
    @NonNull
    public final TextView tvItemNumber;
    @Bindable
    protected GetIot.Model mM;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments come from that subclass's bindings array.
     */
    protected ItemIotcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox appCompatCheckBox
        , ConstraintLayout layoutItemCombo
        , TextView textView17
        , TextView tvItemMoney
        , TextView tvItemMoneyUnit
        , TextView tvItemNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatCheckBox = appCompatCheckBox;
        this.layoutItemCombo = layoutItemCombo;
        this.textView17 = textView17;
        this.tvItemMoney = tvItemMoney;
        this.tvItemMoneyUnit = tvItemMoneyUnit;
        this.tvItemNumber = tvItemNumber;
    }

    /**
     * ItemIotcardBindingImpl implements this by registering a listener on the model, storing it
     * and requesting a rebind.
     */
    public abstract void setM(@Nullable GetIot.Model m);

    @Nullable
    public GetIot.Model getM() {
        return mM;
    }

    @NonNull
    public static ItemIotcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIotcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<ItemIotcardBinding>inflateInternal(inflater, R.layout.item_iotcard, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIotcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIotcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is returned unattached.
        return ViewDataBinding.<ItemIotcardBinding>inflateInternal(inflater, R.layout.item_iotcard, null, false, component);
    }
    @NonNull
    public static ItemIotcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIotcardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast is needed because the base bind returns a
        // ViewDataBinding.
        return (ItemIotcardBinding)bind(component, view, R.layout.item_iotcard);
    }
}
