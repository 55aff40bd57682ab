/*
 * Concrete binding for item_reg_history that copies a GetHistory.Model's data and time strings
 * into the two text views. Setting the model through setM or setVariable raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under a lock and pushes the
 * values through the model's static setHistoryData and setHistoryTime helpers. mDirtyFlags is the
 * shared state: bit 0x1 means the model reference changed, and bit 0x2 means everything must be
 * redrawn. The model is never registered for change notifications, so only a new model reference
 * triggers an update.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.http.api.GetHistory;

public class ItemRegHistoryBindingImpl extends ItemRegHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id lookup table. The three slots filled by
        // mapBindings hold the root ConstraintLayout at 0, the time view at 1 and the data view at
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRegHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemHistoryData.setTag(null);
        this.itemHistoryTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views
        // are filled once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the m variable, the same id passed to notifyPropertyChanged(1). Any other id
        // returns false, so the caller knows this layout does not declare that variable.
        if (1 == variableId) {
            setM((GetHistory.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable GetHistory.Model M) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside the lock means a setM that lands during binding
            // raises a flag again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mMData = null;
        com.example.alexl.dvceicd.http.api.GetHistory.Model mM = this.mM;
        java.lang.String mMTime = null;

        // The 0x3 mask treats a new model and a full invalidation alike. For example, after setM
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both fields are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still handed to the two helpers
                // below.
                if (mM != null) {
                    // read m.data
                    mMData = mM.getData();
                    // read m.time
                    mMTime = mM.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.alexl.dvceicd.http.api.GetHistory.Model.setHistoryData(this.itemHistoryData, mMData);
            com.example.alexl.dvceicd.http.api.GetHistory.Model.setHistoryTime(this.itemHistoryTime, mMTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
