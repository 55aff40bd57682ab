/*
 * Binds a ResourceModel to the switch register row: an icon, a name text and a Switch. The Switch
 * is enabled by rw, and its position is set from value. setM watches the model through slot 0,
 * sets dirty bit 0x1 and asks for a rebind, and a property change on the model sets the same bit.
 * executeBindings takes and clears the bits under the lock and writes all four view properties in
 * one pass. The constructor's invalidateAll makes that pass run once before any model is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.R;

@SuppressWarnings("unchecked")
public class ItemDeviceProjectItemRegisterSwitchBindingImpl extends ItemDeviceProjectItemRegisterSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value holder and the settings image are only located by id, at indices 4 and 5, and
        // nothing below writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_item_device_project_switch_value, 4);
        sViewsWithIds.put(R.id.iv_item_res_switch_set, 5);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView3;

    /**
     * There are six views: 0 is the row root, 1 the icon, 2 the name, 3 the Switch kept privately
     * as mboundView3, 4 the value holder and 5 the settings image.
     */
    public ItemDeviceProjectItemRegisterSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceProjectItemRegisterSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemDeviceProjectItemRegisterValueRegImageImageView.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. Replacing pending bits does no harm, because 0x3 is
                // tested together.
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

    /**
     * Only id 1, the model, is accepted. A value that is not a ResourceModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // The listener moves to the new model before the model is stored; null removes the
        // listener, and the defaults get bound.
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
                return onChangeM((com.example.alexl.dvceicd.http.model.ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.ResourceModel M, int fieldId) {
        // Only fieldId 0 marks the row dirty. Other property ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps any change made during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field M
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;
        // field M.warn
        boolean mWarn = false;
        // field M.type
        java.lang.String mType = null;
        // field M.name
        java.lang.String mName = null;
        // field M.ico
        java.lang.String mIco = null;
        // field M.value
        java.lang.String mValue = null;
        // field M.rw
        boolean mRw = false;
        // String.valueOf(M.name)
        java.lang.String stringValueOfMName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves rw false, so the Switch ends up disabled, and it leaves
                // value null.
                if (m != null) {
                    // read M.warn
                    mWarn = m.isWarn();
                    // read M.type
                    mType = m.getType();
                    // read M.name
                    mName = m.getName();
                    // read M.ico
                    mIco = m.getIco();
                    // read M.value
                    mValue = m.getValue();
                    // read M.rw
                    mRw = m.getRw();
                }

                // read String.valueOf(M.name)
                stringValueOfMName = java.lang.String.valueOf(mName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.alexl.dvceicd.http.model.ResourceModel.loadRegImage(this.itemDeviceProjectItemRegisterValueRegImageImageView, mIco, mType, mRw, mWarn);
            // Because of String.valueOf, a null name shows as the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, stringValueOfMName);
            // value reaches setSwitchValue without String.valueOf, so it may be null. The Switch
            // is enabled only while rw is true.
            this.mboundView3.setEnabled(mRw);
            com.example.alexl.dvceicd.http.model.ResourceModel.setSwitchValue(this.mboundView3, mValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
