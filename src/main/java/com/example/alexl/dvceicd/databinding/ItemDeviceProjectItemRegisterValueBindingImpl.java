/*
 * Fills one register value row from a ResourceModel: icon, name, unit text and value text. Changes
 * arrive three ways: setM with a new model, a whole-model change event through onFieldChange, or
 * invalidateAll. Each one sets a dirty bit, and requestRebind schedules executeBindings, which
 * clears the bits and pushes every field to the views at once. The settings image is only exposed
 * as a field.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public class ItemDeviceProjectItemRegisterValueBindingImpl extends ItemDeviceProjectItemRegisterValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view without a data expression is still mapped by id so the binding can expose it;
        // the number is its slot in the bindings array.
        sViewsWithIds.put(R.id.iv_item_res_value_set, 5);
    }

    public ItemDeviceProjectItemRegisterValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the five bound views plus the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceProjectItemRegisterValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 icon, 2 name, 3 value text, 4 unit text and 5 settings image, so
        // unit and value take slots 4 and 3, crossed against the parameter order. The 1 is the
        // number of watched observables, the model alone.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemDeviceProjectItemRegisterValueRegImageImageView.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.tvItemDeviceProjectRegUnit.setTag(null);
        this.tvItemDeviceProjectRegValue.setTag(null);
        // The tags that located the views during mapping are cleared once the views are held in
        // fields.
        this.valueItem.setTag(null);
        setRootTag(root);
        // Runs a first pass at construction so the row shows empty defaults before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, this turns the all-ones start value into 0x2, so
                // hasPendingBindings stays true until the first pass runs.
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
        // 1 is the binding id of variable "m"
        if (1 == variableId) {
            setM((ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ResourceModel M) {
        // Moves the change listener from the old model to the new one, so only the current model's
        // change events mark the row dirty.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that m changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setM; no other field is watched.
                return onChangeM((ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ResourceModel M, int fieldId) {
        // 0 means all properties changed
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
            // The flags are copied and cleared in one locked step, so a change marked while the
            // views update schedules another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        String mMIco = null;
        String mMUnit = null;
        boolean mMWarn = false;
        boolean mMRw = false;
        java.lang.String mMValue = null;
        java.lang.String mMType = null;
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;
        java.lang.String mMNameStringValueOf = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves null strings and false flags, which the helpers below
                // receive as they are.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.ico
                    mMIco = m.getIco();
                    // read m.unit
                    mMUnit = m.getUnit();
                    // read m.warn
                    mMWarn = m.isWarn();
                    // read m.rw
                    mMRw = m.getRw();
                    // read m.value
                    mMValue = m.getValue();
                    // read m.type
                    mMType = m.getType();
                }


                // read String.valueOf(m.name)
                mMNameStringValueOf = java.lang.String.valueOf(mMName);
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so all
        // four views refresh. The same holds for 0x1 after setM.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.alexl.dvceicd.http.model.ResourceModel.loadRegImage(this.itemDeviceProjectItemRegisterValueRegImageImageView, mMIco, mMType, mMRw, mMWarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mMNameStringValueOf);
            // The warn flag feeds the icon, unit and value helpers alike; the value helper also
            // receives the type.
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegUnit(this.tvItemDeviceProjectRegUnit, mMUnit, mMWarn);
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegValue(this.tvItemDeviceProjectRegValue, mMValue, mMType, mMWarn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
