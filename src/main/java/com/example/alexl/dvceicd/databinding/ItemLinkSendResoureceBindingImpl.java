/*
 * Binds one ResourceModel to a three-view row: the model's name goes into a TextView, and its
 * checked flag shows or hides the view at index 1. setM, or setVariable with id 1, stores the
 * model, registers it for change callbacks and sets dirty bit 0x1. Callbacks from the model come
 * back through onFieldChange and onChangeM and set the same bit. executeBindings takes and clears
 * the bits under the lock; if 0x1 or the full-refresh bit 0x2 is set, it rereads the model and
 * writes both views.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLinkSendResoureceBindingImpl extends ItemLinkSendResoureceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView1;

    public ItemLinkSendResoureceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array of length 3. The private
        // constructor reads it as root layout at 0, toggled view at 1 and name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLinkSendResoureceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the model that setM
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.valueLinkageResource.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind, so the
        // views are filled even before a model is set.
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
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // Registers the model in local slot 0, so its change callbacks reach onFieldChange with
        // localFieldId 0.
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
        // Only field id 0 sets the model bit; other field ids return false and cause no rebind.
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
            // Snapshot and clear under the lock, so bits set by a setM during the view writes
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;
        java.lang.String mMName = null;
        boolean mMGetChecked = false;
        java.lang.String javaLangStringMRegName = null;
        int mMIsChecked1Mboundview1AndroidVisibe8Mboundview1AndroidVisibeGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both reads are skipped. The name stays null, which
                // String.valueOf turns into the text "null", and checked stays false, so the view
                // at index 1 becomes GONE.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.checked
                    mMGetChecked = m.getChecked();
                }


                // read String.valueOf(m.name)
                javaLangStringMRegName = java.lang.String.valueOf(mMName);


                if((dirtyFlags & 0x3L) != 0) {
                    if(mMGetChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read (m.checked) ? View.VISIBLE : View.GONE
            mMIsChecked1Mboundview1AndroidVisibe8Mboundview1AndroidVisibeGone = ((mMGetChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after construction the flags are 0x2, and setM makes them 0x3. Since 0x3 & 0x3
        // is nonzero, the name is written and a checked model makes the view VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, javaLangStringMRegName);
            this.mboundView1.setVisibility(mMIsChecked1Mboundview1AndroidVisibe8Mboundview1AndroidVisibeGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
