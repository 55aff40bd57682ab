/*
 * Shows a DeviceModel's name in tvItemLinkDeviceName. setM and model changes set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes the name whenever either bit is set, using
 * null when the model is null.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLinkDeviceBindingImpl extends ItemLinkDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views in this layout carry binding expressions, so there are no id-only views to
        // map.
        sViewsWithIds = null;
    }

    public ItemLinkDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLinkDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clItemLinkLayout.setTag(null);
        this.tvItemLinkDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, separate from the model bit 0x1; the mask 0x3 covers
                // both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (m) is accepted; any other id returns false.
        boolean variableSet = true;
        // 1 is the variable id of m
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.DeviceModel M) {
        // Moves the slot 0 listener to the new model before storing it, so its changes reach
        // onChangeM.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.DeviceModel M, int fieldId) {
        // Only fieldId 0 marks the model dirty; other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        com.example.alexl.dvceicd.http.model.DeviceModel m = mM;

        // With a null model mName stays null and that null is what the TextView is given.
        if ((dirtyFlags & 0x3L) != 0) {


                if (m != null) {
                    // read m.name
                    mName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLinkDeviceName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
