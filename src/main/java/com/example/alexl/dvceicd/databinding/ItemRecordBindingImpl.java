/*
 * Shows one order record by copying a GetOrder.Model's payment type, extends type, creation date
 * and price into an image view and three text views. setM and whole-object change notices raise
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * object lock, formats the price as text and writes all four views. The constructor's call to
 * invalidateAll makes sure the first pass always runs.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecordBindingImpl extends ItemRecordBinding {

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

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root ConstraintLayout, 1 the name, 2 the time, 3 the
        // type image and 4 the money view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, the
        // image comes first but from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivItemRecordType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItemRecordMoney.setTag(null);
        this.rvItemRecordName.setTag(null);
        this.rvItemRecordTime.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on the root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and falls inside the 0x3 mask tested in
                // executeBindings.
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
        // Id 1 is the id of m, the same one passed to notifyPropertyChanged in setM; other ids
        // return false.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetOrder.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetOrder.Model M) {
        // If the model is observable, observer slot 0 now tracks it, so its whole-object notices
        // reach onFieldChange.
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
                return onChangeM((com.example.alexl.dvceicd.http.api.GetOrder.Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetOrder.Model M, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty. A change reported for
        // one property such as price is ignored here.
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
            // Reading and zeroing in one locked step keeps any flag raised during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String mExtendsType = null;
        java.lang.String stringValueOfMPrice = null;
        com.example.alexl.dvceicd.http.api.GetOrder.Model m = this.mM;
        java.lang.String mCreateDate = null;
        double mPrice = 0;
        java.lang.String mPaymentType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and mPrice stays 0, and these defaults
                // are still written to the views.
                if (m != null) {
                    // read m.extendsType
                    mExtendsType = m.getExtendsType();
                    // read m.createDate
                    mCreateDate = m.getCreateDate();
                    // read m.paymentType
                    mPaymentType = m.getPaymentType();
                    // read m.price
                    mPrice = m.getPrice();
                }


                // read String.valueOf(m.price)
                stringValueOfMPrice = java.lang.String.valueOf(mPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The payment type string, not an image id, goes to the model's static loadPayImage
            // setter to choose the icon.
            com.example.alexl.dvceicd.http.api.GetOrder.Model.loadPayImage(this.ivItemRecordType, mPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvItemRecordMoney, stringValueOfMPrice);
            // The name view is filled from extendsType through loadPayName instead of plain
            // setText.
            com.example.alexl.dvceicd.http.api.GetOrder.Model.loadPayName(this.rvItemRecordName, mExtendsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvItemRecordTime, mCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag mapping end*/
}
