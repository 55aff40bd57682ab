/*
 * Binds one row view to a GetCommonlyUsed.Model, showing its register object (regDTO) name, value,
 * unit and warning state and its device object (deviceDTO) name and online state. The long
 * mDirtyFlags records what changed: 0x1 for the model, 0x2 for regDTO, 0x4 for deviceDTO, and 0x8
 * for invalidateAll. setM and onFieldChange only set bits and ask for a rebind. executeBindings
 * later takes and clears the mask under the lock, reads only the parts whose bits are set,
 * re-registers listeners on the current nested objects, and pushes the values into the views
 * through static setters on ResourceModel and DeviceModel and TextViewBindingAdapter.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemHomeRegValueRowBindingImpl extends ItemHomeRegValueRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given fixed slots 7, 8 and 9 in the
        // bindings array, so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_value_set, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHomeRegValueRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots: slot 0 is the root layout, slots 1 to 6 hold
        // views with binding expressions, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegValueRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: 0 for m, 1 for regDTO
        // and 2 for deviceDTO, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views no longer
        // carry them.
        this.clItemValueLayout.setTag(null);
        this.imageView9.setTag(null);
        // The slot 5 view is held only by this class; it gets its text from the device state and
        // its visibility from the register warning.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sbFindUnit.setTag(null);
        this.sbFindValue.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three field bits; it lies in both masks 0xb and 0xd
                // (for example 0x8 & 0xb = 0x8), so a full invalidation runs both the register
                // block and the device block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means changes were recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1 is the variable id of m
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M) {
        // Moves the slot 0 listener from the old model to the new one before storing it, so later
        // property changes on the new model reach onChangeM.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new model refreshes both the register views
            // and the device views.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is m, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) object, fieldId);
            case 1 :
                return onChangeMRegDTO((com.example.alexl.dvceicd.http.model.ResourceModel) object, fieldId);
            case 2 :
                return onChangeMDeviceDTO((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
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
    private boolean onChangeMRegDTO(com.example.alexl.dvceicd.http.model.ResourceModel MRegDTO, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 lies in 0xb (binary 1011) but not in 0xd (binary 1101), so a regDTO
                        // change refreshes only the register views.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMDeviceDTO(com.example.alexl.dvceicd.http.model.DeviceModel MDeviceDTO, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 lies in 0xd but not in 0xb, so a deviceDTO change refreshes only the
                        // device views.
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing the mask under the lock means a change that arrives while the
            // views are being written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE1 = 0;
        com.example.alexl.dvceicd.http.model.ResourceModel mRegDTO = null;
        java.lang.String mRegDTOValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn = false;
        java.lang.String mRegDTOName = null;
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;
        boolean androidxDatabindingViewDataBindingSafeUnboxMStateInDTOGetMDeviceDTOOnline = false;
        java.lang.String mRegDTOType = null;
        java.lang.String mDeviceDTOName = null;
        java.lang.String mRegDTOUnit = null;
        com.example.alexl.dvceicd.http.model.DeviceModel mDeviceDTO = null;

        // 0xf is the union of all four dirty bits.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb = 0x1 | 0x2 | 0x8: model, regDTO or full invalidation.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (m != null) {
                            // read m.regDTO
                            mRegDTO = m.getRegDTO();
                        }
                        // Listens on the current regDTO in slot 1, or on nothing when the model or
                        // its regDTO is null, and drops the listener on any earlier regDTO.
                        updateRegistration(1, mRegDTO);

                        // With no regDTO, isWarn stays false and the four strings stay null, so
                        // the views get the non-warning state with null text.
                        if (mRegDTO != null) {
                            // read m.regDTO.isWarn
                            androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn = mRegDTO.isWarn();
                            // read m.regDTO.value
                            mRegDTOValue = mRegDTO.getValue();
                            // read m.regDTO.unit
                            mRegDTOUnit = mRegDTO.getUnit();
                            // read m.regDTO.type
                            mRegDTOType = mRegDTO.getType();
                            // read m.regDTO.name
                            mRegDTOName = mRegDTO.getName();
                        }
                    // The two visibility values just below are opposites: isWarn true gives
                    // imageView9 VISIBLE and mboundView5 GONE, false gives the reverse, so exactly
                    // one of those two views shows.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read m.regDTO.isWarn ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read m.regDTO.isWarn ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0xd = 0x1 | 0x4 | 0x8: model, deviceDTO or full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (m != null) {
                            // read m.deviceDTO
                            mDeviceDTO = m.getDeviceDTO();
                        }
                        // Same as slot 1: listens on the current deviceDTO, or on nothing when it
                        // or the model is null.
                        updateRegistration(2, mDeviceDTO);

                        if (mDeviceDTO != null) {
                            // read m.deviceDTO.name
                            mDeviceDTOName = mDeviceDTO.getName();
                            // read m.deviceDTO.online
                            androidxDatabindingViewDataBindingSafeUnboxMStateInDTOGetMDeviceDTOOnline = mDeviceDTO.getOnline();
                        }
                }
        }
        // Writes the register values under the same mask that read them, so views are only written
        // with values that were actually read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // The warning flag is passed to the unit and value setters too, not only to the
            // warning icon.
            com.example.alexl.dvceicd.http.model.ResourceModel.setHomeDevWarn(this.imageView9, androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn);
            this.imageView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE1);
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegUnit(this.sbFindUnit, mRegDTOUnit, androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn);
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegValue(this.sbFindValue, mRegDTOValue, mRegDTOType, androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A device-only change rewrites the state of mboundView5 but leaves its visibility,
            // which the register block sets, unchanged.
            com.example.alexl.dvceicd.http.model.DeviceModel.setHomeDevState(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMStateInDTOGetMDeviceDTOOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mDeviceDTOName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
