/*
 * Concrete binding for item_reg_history_data that fills six text views and an arrow icon from a
 * HistoryData.Model. setM registers the model as an observable in local slot 0, stores it, sets
 * dirty bit 0x1 and requests a rebind. A later all-properties change notification on the model
 * also sets 0x1, through onFieldChange and onChangeM. executeBindings snapshots and clears
 * mDirtyFlags under a lock, reads every getter once, picks the expand or collapse drawable and
 * writes all views in one pass. Bit 0x2 forces the same full pass through invalidateAll.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.HistoryData;

public class ItemRegHistoryDataBindingImpl extends ItemRegHistoryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRegHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: the root layout at 0 and the seven child views at 1 to 7, each
        // cast to its type in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRegHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing the model. Slot order differs
        // from parameter order; for example, itemHistoryData comes from slot 5 and
        // itemHistoryResult from slot 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.hisdata.setTag(null);
        this.itemHistoryData.setTag(null);
        this.itemHistoryDevice.setTag(null);
        this.itemHistoryDeviceId.setTag(null);
        this.itemHistoryResult.setTag(null);
        this.itemHistoryTime.setTag(null);
        this.itemHistoryUserName.setTag(null);
        this.ivGroupInstruct.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass paints the views even
        // when no model has been set.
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
        if (1 == variableId) {
            setM((HistoryData.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable HistoryData.Model M) {
        // Drops the listener on any previous model and listens to the new one, so changes
        // announced by the model later reach onFieldChange.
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
                return onChangeM((HistoryData.Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(HistoryData.Model M, int fieldId) {
        // Only field id 0, the id for a change to all properties, marks the row dirty.
        // Notifications for a single property return false and cause no rebind.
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
            // Clearing the flags inside the lock lets a setM or model change that arrives mid-pass
            // set them again and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMResult = null;
        java.lang.String mMAction = null;
        boolean mMItemExpand = false;
        java.lang.String mMDeviceId = null;
        android.graphics.drawable.Drawable ivGroupInstructAndroidDrawableIcCollapseJavaLangObjectNullableAndroidDrawableIcExpandJavaLangObjectNullable = null;
        java.lang.String mMDevice = null;
        java.lang.String mMUserName = null;
        java.lang.String mMTime = null;
        com.example.alexl.dvceicd.http.api.HistoryData.Model mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and mMItemExpand stays false. The text
                // views then receive null and the icon gets the collapse arrow.
                if (mM != null) {
                    // read m.result
                    mMResult = mM.getResult();
                    // read m.action
                    mMAction = mM.getAction();
                    // read m.itemExpand
                    mMItemExpand = mM.getItemExpand();
                    // read m.deviceId
                    mMDeviceId = mM.getDeviceId();
                    // read m.deviceName
                    mMDevice = mM.getDeviceName();
                    // read m.username
                    mMUserName = mM.getUsername();
                    // read m.date
                    mMTime = mM.getDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMItemExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read m.itemExpand ? @drawable/ic_arrow_expand : @drawable/ic_arrow_collapse
            ivGroupInstructAndroidDrawableIcCollapseJavaLangObjectNullableAndroidDrawableIcExpandJavaLangObjectNullable = ((mMItemExpand) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGroupInstruct.getContext(), R.drawable.ic_arrow_expand)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGroupInstruct.getContext(), R.drawable.ic_arrow_collapse)));
        }
        // itemHistoryData shows the model's action, and itemHistoryTime goes through the model's
        // static setHistoryTime helper. The remaining texts use the plain setText adapter, and the
        // drawable chosen above is applied to the icon.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryData, mMAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryDevice, mMDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryDeviceId, mMDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryResult, mMResult);
            com.example.alexl.dvceicd.http.api.HistoryData.Model.setHistoryTime(this.itemHistoryTime, mMTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHistoryUserName, mMUserName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGroupInstruct, ivGroupInstructAndroidDrawableIcCollapseJavaLangObjectNullableAndroidDrawableIcExpandJavaLangObjectNullable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
