/*
 * Shows one payment option by copying a PayModel's name, image and checked state into a text view,
 * an image view and a check box. setM and observer callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings reads and clears those bits under the object lock, then writes all three
 * views whenever either bit is set. The constructor calls invalidateAll so the first pass always
 * fills the views.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPayBindingImpl extends ItemPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root payLayout, 1 the image, 2 the name and 3 the check
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order, so the check
        // box comes first from slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.accbItemPayCheck.setTag(null);
        this.ivItemPayImage.setTag(null);
        this.payLayout.setTag(null);
        this.tvItemPayName.setTag(null);
        // Records this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Asks for a full refresh. The 0x2 bit falls inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten.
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
        // Only id 1, the id of m, is accepted; for any other id it returns false.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.model.PayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.model.PayModel M) {
        // If the model is observable, slot 0 now listens to it, so its change notices reach
        // onFieldChange.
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
                return onChangeM((com.example.alexl.dvceicd.model.PayModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.model.PayModel M, int fieldId) {
        // Only a whole-object notice, field id 0, marks the binding dirty. Changes reported for a
        // single property such as checked return false here.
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
            // The flags are cleared inside the lock so a change that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPayName = null;
        com.example.alexl.dvceicd.model.PayModel m = this.mM;
        int mPayImage = 0;
        // These defaults reach the views when m is null: no name text, image id 0 and an unchecked
        // box.
        boolean mChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.payName
                    mPayName = m.getPayName();
                    // read m.payImage
                    mPayImage = m.getPayImage();
                    // read m.checked
                    mChecked = m.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values flow one way: the box is set from m.checked, and nothing in this class copies
            // a tap on the box back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accbItemPayCheck, mChecked);
            // The image id is handed to PayModel's own static setPayImage setter instead of a
            // standard adapter.
            com.example.alexl.dvceicd.model.PayModel.setPayImage(this.ivItemPayImage, mPayImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPayName, mPayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag mapping end*/
}
