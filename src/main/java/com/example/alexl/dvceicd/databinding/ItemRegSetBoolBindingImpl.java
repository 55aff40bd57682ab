/*
 * Concrete binding for item_reg_set_bool that shows a ResourceModel as a name label and an on/off
 * Switch. setM observes the model in slot 0, stores it, marks bit 0x1 and requests a rebind. An
 * all-properties change on the model marks the same bit through onChangeM. executeBindings takes
 * and clears the flags under a lock and reads name, value and rw once. It then sets the label,
 * enables the switch only when rw is true, and hands the value string to
 * ResourceModel.setSwitchValue.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public class ItemRegSetBoolBindingImpl extends ItemRegSetBoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value-area layout has an id but no expression, so mapBindings finds it by id and
        // places it in slot 3. The constructor passes that slot to the superclass.
        sViewsWithIds.put(R.id.item_device_project_item_register_value_RegValue_TextView, 3);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView2;

    public ItemRegSetBoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRegSetBoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        // The Switch from slot 2 is kept in a private field, since only executeBindings writes to
        // it.
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 check in executeBindings, so every view is
                // rewritten on the next pass.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setM((ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable ResourceModel M) {
        // Replaces the observer on the previous model with one on M, so later changes announced by
        // the model reach onChangeM.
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
                return onChangeM((ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ResourceModel M, int fieldId) {
        // Field id 0 means all properties changed. Any other id is ignored and returns false, so
        // single-property notifications do not refresh the row.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a change arriving during this pass sets them
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        com.example.alexl.dvceicd.http.model.ResourceModel mM = this.mM;
        java.lang.String mMNameJavaLangString = null;
        boolean mMRw = false;
        java.lang.String mMValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and value stay null and rw stays false. The switch is
                // disabled, and String.valueOf below turns the null name into the label text
                // "null".
                if (mM != null) {
                    // read m.name
                    mMName = mM.getName();
                    // read m.value
                    mMValue = mM.getValue();
                    // read m.rw
                    mMRw = mM.getRw();
                }


                // read String.valueOf(m.name)
                mMNameJavaLangString = java.lang.String.valueOf(mMName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mMNameJavaLangString);
            // Enabling follows rw, so when rw is false the switch shows the value but the user
            // cannot toggle it.
            this.mboundView2.setEnabled(mMRw);
            com.example.alexl.dvceicd.http.model.ResourceModel.setSwitchValue(this.mboundView2, mMValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
