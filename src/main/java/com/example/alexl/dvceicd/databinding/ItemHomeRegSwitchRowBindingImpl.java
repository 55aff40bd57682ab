/*
 * Binds one switch-style row of the home list to a GetCommonlyUsed.Model, showing the device's
 * name and online state and the register's name, value and warn flag. Three objects are observed
 * in local slots 0 to 2: the model, its deviceDTO and its regDTO. setM, the field-change callbacks
 * and invalidateAll only raise bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the whole mask under the same lock and refreshes only the view groups whose
 * bits are set.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemHomeRegSwitchRowBindingImpl extends ItemHomeRegSwitchRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding marker go to slots 6 to 9 of the array that
     * mapBindings fills; slots 1 to 5 hold the other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sb_find_switch, 6);
        sViewsWithIds.put(R.id.iv_item_switch_set, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.view6, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemHomeRegSwitchRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array, one past the highest mapped index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegSwitchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-object slots, matching the localFieldIds 0 to 2 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Each bound view has its tag cleared, and setRootTag links the root view to this binding
        // so it can be found from the view.
        this.clItemSwitchLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting mask with 0x8, which both refresh masks (0xb and
        // 0xd) contain, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x8 outright rather than OR-ing it in, because 0x8 already triggers both groups and
     * any finer bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; the all-ones starting value makes this true
        // before the first pass.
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
        // Only variable id 1 is accepted and any other id returns false; the cast is unchecked, so
        // an object of another type under id 1 throws ClassCastException.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M) {
        // The slot-0 listener moves to the new model before it is stored, so a previously set
        // model no longer marks this row dirty; bit 0x1 lies in both 0xb and 0xd, so both groups
        // refresh.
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
        // Sends a change on an observed slot to that slot's handler; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) object, fieldId);
            case 1 :
                return onChangeMDeviceDTO((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
            case 2 :
                return onChangeMRegDTO((com.example.alexl.dvceicd.http.model.ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M, int fieldId) {
        // Only fieldId 0 marks the model dirty; a report for any other field returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0xb but not 0xd, so a deviceDTO change refreshes only the online state and
     * the device name.
     */
    private boolean onChangeMDeviceDTO(com.example.alexl.dvceicd.http.model.DeviceModel MDeviceDTO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in 0xd only, so a regDTO change refreshes just the register views.
     */
    private boolean onChangeMRegDTO(com.example.alexl.dvceicd.http.model.ResourceModel MRegDTO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change that arrives while views
        // are being set raises new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when m or a nested object is null: texts become null and warn is
        // false, so mboundView4 is shown and mboundView5 is hidden.
        java.lang.String mDeviceDTOName = null;
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;
        boolean mRegDTOWarn = false;
        boolean mDeviceDTOOnline = false;
        java.lang.String mRegDTOName = null;
        com.example.alexl.dvceicd.http.model.ResourceModel mRegDTO = null;
        int mRegDTOWarnMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = 0;
        java.lang.String mRegDTOValue = null;
        com.example.alexl.dvceicd.http.model.DeviceModel mDeviceDTO = null;
        int mRegDTOWarnMboundView5AndroidViewViewVISIBLEMboundView5AndroidViewViewGONE = 0;

        // 0xf covers the four bits that can be raised from outside; when none is set, no model
        // values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is model, deviceDTO or full refresh. For example, a deviceDTO change gives 0x2:
            // 0x2 & 0xb = 0x2 enters this branch, while 0x2 & 0xd = 0 skips the register branch.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (m != null) {
                        // read m.deviceDTO
                        mDeviceDTO = m.getDeviceDTO();
                    }
                    // Re-pointing slot 1 on each pass keeps the listener on whichever deviceDTO m
                    // returns now, including moving it off a replaced one.
                    updateRegistration(1, mDeviceDTO);


                    if (mDeviceDTO != null) {
                        // read m.deviceDTO.online
                        mDeviceDTOOnline = mDeviceDTO.getOnline();
                        // read m.deviceDTO.name
                        mDeviceDTOName = mDeviceDTO.getName();
                    }
            }
            // 0xd is model, regDTO or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (m != null) {
                        // read m.regDTO
                        mRegDTO = m.getRegDTO();
                    }
                    updateRegistration(2, mRegDTO);


                    if (mRegDTO != null) {
                        // read m.regDTO.warn
                        mRegDTOWarn = mRegDTO.isWarn();
                        // read m.regDTO.value
                        mRegDTOValue = mRegDTO.getValue();
                        // read m.regDTO.name
                        mRegDTOName = mRegDTO.getName();
                    }
                // The higher bits record which side of the warn choice was taken; they are set
                // only in the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(mRegDTOWarn) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read m.regDTO.warn ? View.GONE : View.VISIBLE
                    mRegDTOWarnMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = ((mRegDTOWarn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read m.regDTO.warn ? View.VISIBLE : View.GONE
                    mRegDTOWarnMboundView5AndroidViewViewVISIBLEMboundView5AndroidViewViewGONE = ((mRegDTOWarn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The image in mboundView3 is chosen by ResourceModel.setRowSwitchImage from the
            // register value string.
            com.example.alexl.dvceicd.http.model.ResourceModel.setRowSwitchImage(this.mboundView3, mRegDTOValue);
            // Warn true makes mboundView4 GONE and mboundView5 VISIBLE, and warn false swaps them,
            // so the two views are never shown together.
            this.mboundView4.setVisibility(mRegDTOWarnMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE);
            com.example.alexl.dvceicd.http.model.ResourceModel.setHomeDevWarn(this.mboundView5, mRegDTOWarn);
            this.mboundView5.setVisibility(mRegDTOWarnMboundView5AndroidViewViewVISIBLEMboundView5AndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView4 is written by both groups: its visibility comes from the register warn
            // flag and its state styling from the device online flag.
            com.example.alexl.dvceicd.http.model.DeviceModel.setHomeDevState(this.mboundView4, mDeviceDTOOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mDeviceDTOName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): m.deviceDTO
        flag 2 (0x4L): m.regDTO
        flag 3 (0x8L): null
        flag 4 (0x10L): m.regDTO.warn ? View.GONE : View.VISIBLE
        flag 5 (0x20L): m.regDTO.warn ? View.GONE : View.VISIBLE
        flag 6 (0x40L): m.regDTO.warn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): m.regDTO.warn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
