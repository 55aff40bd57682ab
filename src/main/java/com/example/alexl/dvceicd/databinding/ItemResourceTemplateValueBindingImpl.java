/*
 * Implements the value row binding. Bit 0 of mDirtyFlags tracks the model m, and bit 1 marks a
 * full invalidation; setM, whole-object change events from m and invalidateAll set them and
 * schedule a rebind. executeBindings clears the bits and, if any were set, reads the warn flag,
 * type, name, value and unit from m. It writes the name and unit as text and sends the value, type
 * and warn flag to ResourceModel.setRegValue, which decides how the value view looks.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemResourceTemplateValueBindingImpl extends ItemResourceTemplateValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no bound expression, so it is found by id at index 4, after the four
        // tagged views.
        sViewsWithIds.put(R.id.item_device_project_item_register_value_RegImage_ImageView, 4);
    }

    public ItemResourceTemplateValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, name at 1, value at 2, unit at 3 and image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemResourceTemplateValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single observed model; note that bindings[3]
        // feeds the unit view and bindings[2] the value view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the four views found by tag; the id-found image is left
        // alone.
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.tvItemDeviceProjectRegUnit.setTag(null);
        this.tvItemDeviceProjectRegValue.setTag(null);
        this.valueItem.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every text view is set even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 outright, since it alone passes the 0x3 check.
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
        // Variable id 1 is m; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // Moves the listener to M at slot 0, so the old model's events stop affecting this row.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1, m, was replaced.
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
        switch (fieldId) {
            // A whole-object change, field id 0, sets bit 0 and returns true to request a rebind;
            // other field ids return false.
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
            // Reads and resets the bits together, so a change that arrives mid-bind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMIsWarn = false;
        java.lang.String mMType = null;
        java.lang.String mMName = null;
        java.lang.String mMValue = null;
        java.lang.String mMUnit = null;
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With m null, isWarn stays false and type, value and unit stay null; only the
                // name goes through String.valueOf and becomes the text "null".
                if (m != null) {
                    // read m.isWarn()
                    mMIsWarn = m.isWarn();
                    // read m.type
                    mMType = m.getType();
                    // read m.name
                    mMName = m.getName();
                    // read m.value
                    mMValue = m.getValue();
                    // read m.unit
                    mMUnit = m.getUnit();
                }


                // read String.valueOf(m.name)
                mMName = java.lang.String.valueOf(mMName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mMName);
            // The unit is passed as it was read, without String.valueOf, so a null unit reaches
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDeviceProjectRegUnit, mMUnit);
            // Example: a model with value "12", type "int" and isWarn true passes exactly those
            // three values to setRegValue, which fills in the value view.
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegValue(this.tvItemDeviceProjectRegValue, mMValue, mMType, mMIsWarn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
