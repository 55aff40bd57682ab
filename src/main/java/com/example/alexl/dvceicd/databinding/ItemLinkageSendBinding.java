/*
 * Declares the three view fields, the model field mM of type GetLinkage.Bind and the factory
 * methods for R.layout.item_linkage_send; a subclass supplies setM and fills the views. The
 * inflate and bind overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * this layout.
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

public abstract class ItemLinkageSendBinding extends ViewDataBinding {

       /**
        * The trailing numbers are the views' indexes in the mapped bindings array; the fields are
        * final and assigned only here.
        */
       protected ItemLinkageSendBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.constraintlayout.widget.ConstraintLayout clItemReceiveLayout // 0
                , android.widget.ImageView ivItemReceiveExpand // 1
                , android.widget.TextView tvItemReceiveReg // 2
            ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.clItemReceiveLayout = clItemReceiveLayout;
            this.ivItemReceiveExpand = ivItemReceiveExpand;
            this.tvItemReceiveReg = tvItemReceiveReg;
        }
       public final androidx.constraintlayout.widget.ConstraintLayout clItemReceiveLayout;
       public final android.widget.ImageView ivItemReceiveExpand;
       public final android.widget.TextView tvItemReceiveReg;

    /**
     * Implementations must set mM and request a rebind, because getM simply returns mM.
     */
    public abstract void setM(@Nullable com.example.alexl.dvceicd.http.api.GetLinkage.Bind m);
    @Nullable
    public com.example.alexl.dvceicd.http.api.GetLinkage.Bind getM() { return mM;
}
    @Bindable
    @Nullable
    protected com.example.alexl.dvceicd.http.api.GetLinkage.Bind mM;
    @NonNull
    public static ItemLinkageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is not added to any view group.
        return (ItemLinkageSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linkage_send, null, false, component);
    }
    @NonNull
    public static ItemLinkageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters; attachToRoot true also adds the inflated
        // view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLinkageSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linkage_send, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinkageSendBinding bind(@NonNull View view) {
        // Attaches this binding to a view tree of item_linkage_send that already exists.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLinkageSendBinding)bind(component, view, R.layout.item_linkage_send);
    }
}
