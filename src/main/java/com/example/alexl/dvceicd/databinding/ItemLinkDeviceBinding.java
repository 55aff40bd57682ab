/*
 * Abstract binding for the item_link_device layout, holding its root ConstraintLayout, a device
 * name TextView and a bindable DeviceModel set through setM. Every static inflate and bind method
 * resolves to ViewDataBinding's inflateInternal or bind with R.layout.item_link_device, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.example.alexl.dvceicd.http.model.DeviceModel;

public abstract class ItemLinkDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clItemLinkLayout;
    @NonNull
    public final TextView tvItemLinkDeviceName;
    @Bindable
    protected DeviceModel mM;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemLinkDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItemLinkLayout
        , TextView tvItemLinkDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemLinkLayout = clItemLinkLayout;
        this.tvItemLinkDeviceName = tvItemLinkDeviceName;
    }

    /**
     * ItemLinkDeviceBindingImpl implements this by listening on the model, storing it and
     * requesting a rebind.
     */
    public abstract void setM(@Nullable DeviceModel m);

    @Nullable
    public DeviceModel getM() {
        return mM;
    }

    @NonNull
    public static ItemLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLinkDeviceBinding>inflateInternal(inflater, R.layout.item_link_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached.
        return ViewDataBinding.<ItemLinkDeviceBinding>inflateInternal(inflater, R.layout.item_link_device, null, false, component);
    }
    @NonNull
    public static ItemLinkDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinkDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast narrows the ViewDataBinding that bind returns.
        return (ItemLinkDeviceBinding)bind(component, view, R.layout.item_link_device);
    }
}
