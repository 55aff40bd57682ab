/*
 * Holds typed references to the seven views of layout item_home_reg_switch_row and the bindable
 * model mM. Static inflate and bind factories produce an instance from a LayoutInflater or from a
 * view already inflated from that layout. How the model reaches the views is up to the subclass
 * that implements setM.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetCommonlyUsed;

public abstract class ItemHomeRegSwitchRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemSwitchLayout;
    @NonNull
    public final android.widget.ImageView ivItemSwitchSet;
    /**
     * In this layout sbFindSwitch is a ConstraintLayout. The field with the same name in
     * ItemHomeRegSwitchOnlyReadRowBinding is an ImageView, so code handling both rows cannot treat
     * it as one type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sbFindSwitch;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view6;
    // variables
    @Bindable
    protected GetCommonlyUsed.Model mM;

    protected ItemHomeRegSwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemSwitchLayout
        , android.widget.ImageView ivItemSwitchSet
        , androidx.constraintlayout.widget.ConstraintLayout sbFindSwitch
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        , android.view.View view5
        , android.view.View view6
    ) {
        // Every view field is final and set only here, so the references stay fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemSwitchLayout = clItemSwitchLayout;
        this.ivItemSwitchSet = ivItemSwitchSet;
        this.sbFindSwitch = sbFindSwitch;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.view5 = view5;
        this.view6 = view6;
    }
    /**
     * Subclasses must store the model in mM; getM only returns what was last stored, and null
     * before that.
     */
    public abstract void setM(@Nullable GetCommonlyUsed.Model M);
    @Nullable
    public GetCommonlyUsed.Model getM() {
        return mM;
    }

    @NonNull
    public static ItemHomeRegSwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegSwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeRegSwitchRowBinding)inflateInternal(inflater, R.layout.item_home_reg_switch_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRegSwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegSwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached.
        return (ItemHomeRegSwitchRowBinding)inflateInternal(inflater, R.layout.item_home_reg_switch_row, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeRegSwitchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegSwitchRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check the view and choose the implementation class before
        // the cast.
        return (ItemHomeRegSwitchRowBinding)bind(bindingComponent, view, R.layout.item_home_reg_switch_row);
    }
}
