/*
 * Declares the four view fields, the model field mM of type GetLinkage.Remote and the factory
 * methods for R.layout.item_linkage_send_content; a subclass supplies setM and writes the views.
 * Each inflate and bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout.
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

public abstract class ItemLinkageSendContentBinding extends ViewDataBinding {

       /**
        * Numbers after each parameter give the view's position in the mapped bindings array; the
        * final fields are set only here.
        */
       protected ItemLinkageSendContentBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.constraintlayout.widget.ConstraintLayout clItemSendLayout // 0
                , android.widget.TextView tvItemSendDevice // 1
                , android.widget.TextView tvItemSendReg // 2
                , android.widget.TextView tvItemSendType // 3
            ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.clItemSendLayout = clItemSendLayout;
            this.tvItemSendDevice = tvItemSendDevice;
            this.tvItemSendReg = tvItemSendReg;
            this.tvItemSendType = tvItemSendType;
        }
       public final androidx.constraintlayout.widget.ConstraintLayout clItemSendLayout;
       public final android.widget.TextView tvItemSendDevice;
       public final android.widget.TextView tvItemSendReg;
       public final android.widget.TextView tvItemSendType;

    /**
     * Implementations store the value in mM and schedule a rebind; getM returns mM with no other
     * work.
     */
    public abstract void setM(@Nullable com.example.alexl.dvceicd.http.api.GetLinkage.Remote m);
    @Nullable
    public com.example.alexl.dvceicd.http.api.GetLinkage.Remote getM() { return mM;
}
    /**
     * Null is allowed; the subclass then writes null names and the changesync text.
     */
    @Bindable
    @Nullable
    protected com.example.alexl.dvceicd.http.api.GetLinkage.Remote mM;
    @NonNull
    public static ItemLinkageSendContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageSendContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to take layout parameters from.
        return (ItemLinkageSendContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linkage_send_content, null, false, component);
    }
    @NonNull
    public static ItemLinkageSendContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root as well as using it for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageSendContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLinkageSendContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linkage_send_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinkageSendContentBinding bind(@NonNull View view) {
        // Binds a view tree of this layout that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageSendContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLinkageSendContentBinding)bind(component, view, R.layout.item_linkage_send_content);
    }
}
