/*
 * Fills the receive-resource item by writing a ResourceModel's name into one text view, which is
 * held privately instead of being exposed. setM and whole-object change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, then writes the name. The constructor calls invalidateAll so the first pass always sets
 * the text.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReceiveResourceBindingImpl extends ItemReceiveResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemReceiveResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root ConstraintLayout and 1 is the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReceiveResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. This replaces the starting all-ones value,
                // and it still matches the 0x3 test in executeBindings.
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
        // Id 1 belongs to m; any other id is rejected by returning false.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // When the model is observable, observer slot 0 is moved to it so its change notices call
        // back into onFieldChange.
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
        // Field id 0 means the whole object changed. Notices about a single property return false
        // and do not trigger a rebind.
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
            // Snapshot and reset happen together under the lock, so a flag set by another thread
            // mid-pass is not wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        com.example.alexl.dvceicd.http.model.ResourceModel m = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and the view receives null text instead of
                // keeping an earlier model's name.
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag mapping end*/
}
