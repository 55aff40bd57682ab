/*
 * Fills an item_iotcard row from a GetIot.Model: the checkbox from checked, tvItemMoney from
 * discount and tvItemNumber from month. setM and model changes set bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings takes and clears the mask, and when either bit
 * is set it reads the three values and writes all three views. The binding registers one
 * observable slot, the model.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemIotcardBindingImpl extends ItemIotcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression and are placed by id in slots 4 and 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.tv_item_money_unit, 5);
    }

    public ItemIotcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 3 are bound views, 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIotcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the three bound views had tags set for mapBindings, so only theirs are
        // cleared.
        this.appCompatCheckBox.setTag(null);
        this.layoutItemCombo.setTag(null);
        this.tvItemMoney.setTag(null);
        this.tvItemNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the model bit 0x1; the mask 0x3 in executeBindings covers
                // both.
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
        // Only id 1 (m) is accepted; any other id returns false.
        boolean variableSet = true;
        // 1 is the variable id of m
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetIot.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetIot.Model M) {
        // Moves the slot 0 listener to the new model before storing it, so its later changes reach
        // onChangeM.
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
                return onChangeM((com.example.alexl.dvceicd.http.api.GetIot.Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetIot.Model M, int fieldId) {
        // Only fieldId 0 marks the model dirty; other property ids cause no rebind.
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        int mMonth = 0;
        com.example.alexl.dvceicd.http.api.GetIot.Model m = mM;
        boolean androidxDatabindingViewDataBindingSafeUnboxMChecked = false;
        java.lang.String stringValueOfMDiscount = "";
        double mDiscountD = 0.0;
        java.lang.String stringValueOfMMonth = "";

        // With a null model the defaults give an unchecked box, "0.0" and "0"; with discount 12.5
        // and month 3 the texts are "12.5" and "3", and a discount of 12 shows as "12.0" because
        // String.valueOf is given a double.
        if ((dirtyFlags & 0x3L) != 0) {

                if (m != null) {
                    // read m.discount
                    mDiscountD = m.getDiscount();
                    // read m.checked
                    androidxDatabindingViewDataBindingSafeUnboxMChecked = m.getChecked();
                    // read m.month
                    mMonth = m.getMonth();
                }


                // read String.valueOf(m.discount)
                stringValueOfMDiscount = String.valueOf(mDiscountD);
                // read String.valueOf(m.month)
                stringValueOfMMonth = String.valueOf(mMonth);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatCheckBox, androidxDatabindingViewDataBindingSafeUnboxMChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMoney, stringValueOfMDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNumber, stringValueOfMMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
