/*
 * Shows one GetLinkage.Bind as a register-name row with an arrow icon that follows the model's
 * itemExpand flag. setM, or setVariable with id 1, stores the model, registers it in observable
 * slot 0 and sets dirty bit 0x1. Change callbacks from the model arrive at onFieldChange and
 * onChangeM and set the same bit. executeBindings takes and clears the flags under the lock; if
 * 0x1 or the full-refresh bit 0x2 is set, it writes the name and the icon.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.R;

public class ItemLinkageSendBindingImpl extends ItemLinkageSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLinkageSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views come back from mapBindings: layout at 0, arrow ImageView at 1,
        // register TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLinkageSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clItemReceiveLayout.setTag(null);
        this.ivItemReceiveExpand.setTag(null);
        this.tvItemReceiveReg.setTag(null);
        setRootTag(root);
        // Starts from 0x2 so the first pass runs even without a model, leaving a null name and the
        // collapse arrow.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; other ids return false, and a non-Bind value for
        // id 1 fails the cast.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetLinkage.Bind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetLinkage.Bind M) {
        // Hooks the model's change callbacks to onFieldChange as local field 0.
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
                return onChangeM((com.example.alexl.dvceicd.http.api.GetLinkage.Bind) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetLinkage.Bind M, int fieldId) {
        // Field id 0 is the only one that dirties the model bit; every other id returns false.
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
            // Reading and zeroing under one lock keeps a concurrent setM from being cleared before
            // it is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mItemExpandAndroidDrawableIcArrowExpandAndroidDrawableIcArrowCollapse = null;
        java.lang.String mRegName = null;
        com.example.alexl.dvceicd.http.api.GetLinkage.Bind m = mM;
        boolean mItemExpand = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When m is null, regName stays null and itemExpand stays false.
                if (m != null) {
                    // read m.regName
                    mRegName = m.getRegName();
                    // read m.itemExpand
                    mItemExpand = m.getItemExpand();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemExpand) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read m.itemExpand ? @drawable/ic_arrow_expand : @drawable/ic_arrow_collapse
                mItemExpandAndroidDrawableIcArrowExpandAndroidDrawableIcArrowCollapse = ((mItemExpand) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemReceiveExpand.getContext(), R.drawable.ic_arrow_expand)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemReceiveExpand.getContext(), R.drawable.ic_arrow_collapse)));
        }
        // Example: itemExpand true loads R.drawable.ic_arrow_expand, and false loads
        // ic_arrow_collapse, each through AppCompatResources with the image view's context. Both
        // views are then written whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemReceiveExpand, mItemExpandAndroidDrawableIcArrowExpandAndroidDrawableIcArrowCollapse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemReceiveReg, mRegName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
