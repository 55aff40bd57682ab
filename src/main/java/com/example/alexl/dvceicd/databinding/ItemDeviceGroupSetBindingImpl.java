/*
 * Renders a Group as a selectable row: its checked flag drives the check box and its name fills a
 * text view. setM stores the model, raises dirty bit 0x1 and requests a pass. invalidateAll raises
 * 0x2, and executeBindings consumes the bits and writes both views. The bit mask is shared by
 * these methods and guarded by synchronized(this). The model is observed in local slot 0, and only
 * a whole-object notification marks the row dirty again.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.http.model.Group;

public class ItemDeviceGroupSetBindingImpl extends ItemDeviceGroupSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all three bound views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDeviceGroupSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array: root at 0, the name text at 1 and the check box at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceGroupSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed since the Group is the only observed object.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.accbDeviceGroupSet.setTag(null);
        this.clDeviceGroupSet.setTag(null);
        // The name text view has no public field, so it is kept privately from slot 1.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass set the check box and text even before a
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with 0x2.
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
            setM((Group) variable);
        }
        else {
            // Returns false for any id other than 1, the only variable this layout declares.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable Group M) {
        // Moves the slot-0 listener from the old Group to the new one before assigning, so only
        // the current model can trigger refreshes.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Announces variable id 1 as changed and schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any slot other than 0 reports no change.
                return onChangeM((Group) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(Group M, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property id, such as checked, does not refresh the row; only id 0
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask atomically, so a model set during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        boolean mMChecked = false;
        com.example.alexl.dvceicd.http.model.Group m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Group, the check box is cleared because mMChecked stays false, and
                // the name stays null.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.checked
                    mMChecked = m.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check box reflects the model's checked value; writing it back into the Group is
            // not done here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accbDeviceGroupSet, mMChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
