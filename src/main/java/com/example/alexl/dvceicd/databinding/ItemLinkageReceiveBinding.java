/*
 * Declares the view fields, the model field mM of type GetLinkage.BeBind and the factory methods
 * for R.layout.item_linkage_receive, leaving setM and the binding work to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLinkageReceiveBinding extends ViewDataBinding {

       /**
        * The trailing numbers are each view's index in the mapped bindings array the subclass
        * casts from; all four fields are final and set only here.
        */
       protected ItemLinkageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * An implementation has to store the value in mM and schedule a rebind, since getM only
     * returns mM.
     */
    public abstract void setM(@Nullable com.example.alexl.dvceicd.http.api.GetLinkage.BeBind m);
    @Nullable
    public com.example.alexl.dvceicd.http.api.GetLinkage.BeBind getM() { return mM;
}
    @Bindable
    @Nullable
    protected com.example.alexl.dvceicd.http.api.GetLinkage.BeBind mM;
    @NonNull
    public static ItemLinkageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return (ItemLinkageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linkage_receive, null, false, component);
    }
    @NonNull
    public static ItemLinkageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, LayoutInflater takes layout parameters from it; attachToRoot decides
        // whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLinkageReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linkage_receive, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinkageReceiveBinding bind(@NonNull View view) {
        // Wraps a view tree of this layout that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkageReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLinkageReceiveBinding)bind(component, view, R.layout.item_linkage_receive);
    }
}
