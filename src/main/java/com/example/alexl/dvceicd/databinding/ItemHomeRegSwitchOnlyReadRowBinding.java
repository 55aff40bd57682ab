/*
 * Holds typed references to the views of layout item_home_reg_switch_only_read_row and the single
 * bindable model mM. Its static inflate and bind factories turn the layout, or an already inflated
 * view of it, into a binding. Storing a model and refreshing the views is left to the concrete
 * subclass through setM.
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

public abstract class ItemHomeRegSwitchOnlyReadRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemSwitchLayoutOnlyRead;
    @NonNull
    public final android.widget.ImageView imageView9;
    /**
     * ivItemSwitchSet, view11 and view12 are exposed for direct use only;
     * ItemHomeRegSwitchOnlyReadRowBindingImpl writes no model data into them.
     */
    @NonNull
    public final android.widget.ImageView ivItemSwitchSet;
    @NonNull
    public final android.widget.ImageView sbFindSwitch;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.view.View view11;
    @NonNull
    public final android.view.View view12;
    // variables
    @Bindable
    protected GetCommonlyUsed.Model mM;

    protected ItemHomeRegSwitchOnlyReadRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemSwitchLayoutOnlyRead
        , android.widget.ImageView imageView9
        , android.widget.ImageView ivItemSwitchSet
        , android.widget.ImageView sbFindSwitch
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        , android.widget.TextView textView21
        , android.view.View view11
        , android.view.View view12
    ) {
        // _localFieldCount is the number of observable slots the subclass registers;
        // ItemHomeRegSwitchOnlyReadRowBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemSwitchLayoutOnlyRead = clItemSwitchLayoutOnlyRead;
        this.imageView9 = imageView9;
        this.ivItemSwitchSet = ivItemSwitchSet;
        this.sbFindSwitch = sbFindSwitch;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView21 = textView21;
        this.view11 = view11;
        this.view12 = view12;
    }
    /**
     * ItemHomeRegSwitchOnlyReadRowBindingImpl stores the model in mM, marks it dirty and requests
     * a rebind.
     */
    public abstract void setM(@Nullable GetCommonlyUsed.Model M);
    @Nullable
    public GetCommonlyUsed.Model getM() {
        return mM;
    }

    @NonNull
    public static ItemHomeRegSwitchOnlyReadRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegSwitchOnlyReadRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeRegSwitchOnlyReadRowBinding)inflateInternal(inflater, R.layout.item_home_reg_switch_only_read_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRegSwitchOnlyReadRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegSwitchOnlyReadRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeRegSwitchOnlyReadRowBinding)inflateInternal(inflater, R.layout.item_home_reg_switch_only_read_row, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeRegSwitchOnlyReadRowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRegSwitchOnlyReadRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check the view and choose the matching implementation
        // class before the cast.
        return (ItemHomeRegSwitchOnlyReadRowBinding)bind(bindingComponent, view, R.layout.item_home_reg_switch_only_read_row);
    }
}
