/*
 * Abstract binding for the item_link_send_resourece layout, holding a register name TextView, the
 * root ConstraintLayout valueLinkageResource and a bindable ResourceModel set through setM. Every
 * static inflate and bind method resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_link_send_resourece. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.example.alexl.dvceicd.http.model.ResourceModel;

public abstract class ItemLinkSendResoureceBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemDeviceProjectItemRegisterValueRegNameTextView;
    @NonNull
    public final ConstraintLayout valueLinkageResource;
    @Bindable
    protected ResourceModel mM;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemLinkSendResoureceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemDeviceProjectItemRegisterValueRegNameTextView
        , ConstraintLayout valueLinkageResource
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDeviceProjectItemRegisterValueRegNameTextView = itemDeviceProjectItemRegisterValueRegNameTextView;
        this.valueLinkageResource = valueLinkageResource;
    }

    /**
     * Subclasses store the model here and schedule the views to be updated from it.
     */
    public abstract void setM(@Nullable ResourceModel m);

    @Nullable
    public ResourceModel getM() {
        return mM;
    }

    @NonNull
    public static ItemLinkSendResoureceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinkSendResoureceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLinkSendResoureceBinding>inflateInternal(inflater, R.layout.item_link_send_resourece, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinkSendResoureceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinkSendResoureceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the inflated view unattached.
        return ViewDataBinding.<ItemLinkSendResoureceBinding>inflateInternal(inflater, R.layout.item_link_send_resourece, null, false, component);
    }
    @NonNull
    public static ItemLinkSendResoureceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinkSendResoureceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast narrows the ViewDataBinding that bind returns.
        return (ItemLinkSendResoureceBinding)bind(component, view, R.layout.item_link_send_resourece);
    }
}
