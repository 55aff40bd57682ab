/*
 * Implements the switch row binding, which keeps the same two dirty bits as the other row
 * bindings: bit 0 for the model m and bit 1 for a full invalidation. Setting the model or
 * receiving a whole-object change event from it sets bit 0 and schedules a rebind. executeBindings
 * then clears the bits and, if any were set, writes only the model's name into the name view. The
 * image and the switch button are looked up for the public fields, but no model data is written to
 * them here.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemResourceTemplateSwitchBindingImpl extends ItemResourceTemplateSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and switch button carry no bound expressions, so they are found by id at
        // indices 2 and 3, after the tagged root and name view.
        sViewsWithIds.put(R.id.item_device_project_item_register_value_RegImage_ImageView, 2);
        sViewsWithIds.put(R.id.sb_item_device_project_switch_value, 3);
    }

    public ItemResourceTemplateSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, name view at 1, image at 2 and switch button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemResourceTemplateSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed model at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the views found by binding tag get their tags cleared; the id-found views keep
        // their own tags.
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        // Forces a first pass so the name view is set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 1, which alone already satisfies the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 1 from construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to m; other ids are rejected with false.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // Rebinds the listener slot 0 to M, so the previous model's events no longer mark this
        // binding dirty.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for m.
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
            // Only a whole-object change, field id 0, marks bit 0 and asks for a rebind;
            // single-property changes are ignored.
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
            // Snapshot and reset happen in one lock, so bits set during the bind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;

        java.lang.String mMName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With m null, the name stays null and String.valueOf turns it into the text
                // "null".
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                }


                // read String.valueOf(m.name)
                mMName = java.lang.String.valueOf(mMName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name view is the only view this pass writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
