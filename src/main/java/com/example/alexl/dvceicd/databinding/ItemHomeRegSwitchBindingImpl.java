/*
 * Binds a home-screen row for an on/off register to a GetCommonlyUsed.Model. A Switch shows
 * regDTO's value and is enabled only when regDTO's rw flag is true, while texts and image views
 * show the names, the warning state and deviceDTO's online state. setM, or a whole-object change
 * on the model, deviceDTO or regDTO, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes the device group, the register
 * group, or both.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.BR;
import com.example.alexl.dvceicd.R;

public class ItemHomeRegSwitchBindingImpl extends ItemHomeRegSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views go to indexes 6 to 9, after the tagged views at 0 to 5.
        sViewsWithIds.put(R.id.sb_find_switch, 6);
        sViewsWithIds.put(R.id.iv_item_switch_set, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.view6, 9);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemHomeRegSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: six tagged views plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the model, 1 for deviceDTO, 2 for regDTO. Dirty bits 0x1,
        // 0x2 and 0x4 follow the same order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.clItemSwitchLayout.setTag(null);
        // The Switch, TextView and ImageView at indexes 3 to 5 have bindings but no ids, so they
        // are held only in these private fields.
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both the 0xb and 0xd masks, so every view group refreshes on
                // the next pass.
                mDirtyFlags = 0x8L;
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
        // Only id 1 is accepted; other ids return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M) {
        // Slot 0 listens to the new model so its whole-object notifications reach onFieldChange.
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
        // Here slot 1 is deviceDTO and slot 2 is regDTO, so each case sets the matching bit, 0x2
        // or 0x4.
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
        // Only BR._all counts as a change; single-property notifications from any of the three
        // objects cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDeviceDTO(com.example.alexl.dvceicd.http.model.DeviceModel MDeviceDTO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRegDTO(com.example.alexl.dvceicd.http.model.ResourceModel MRegDTO, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass set new bits for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String mRegDTOName = null;
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;
        boolean mMDeviceDTOOnline = false;
        com.example.alexl.dvceicd.http.model.ResourceModel mRegDTO = null;
        int boolToIntMRegDTOWarnIntVisibleIntGone = 0;
        java.lang.String mMDeviceDTOName = null;
        java.lang.String mRegDTOValue = null;
        boolean mRegDTOWarn = false;
        int boolToIntMRegDTOWarnIntGoneIntVisible = 0;
        boolean mRegDTORw = false;
        com.example.alexl.dvceicd.http.model.DeviceModel mDeviceDTO = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is model (0x1), deviceDTO (0x2) and full invalidation (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (m != null) {
                        // read m.deviceDTO
                        mDeviceDTO = m.getDeviceDTO();
                    }
                    // Keeps slot 1 on the model's current deviceDTO, null when absent.
                    updateRegistration(1, mDeviceDTO);


                    if (mDeviceDTO != null) {
                        // read m.deviceDTO.online
                        mMDeviceDTOOnline = mDeviceDTO.getOnline();
                        // read m.deviceDTO.name
                        mMDeviceDTOName = mDeviceDTO.getName();
                    }
            }
            // 0xd is model (0x1), regDTO (0x4) and full invalidation (0x8). For example, a
            // whole-object change on regDTO sets only 0x4: the switch, warning views and
            // textView16 refresh, while textView15 and mboundView4's online state are left as they
            // are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (m != null) {
                        // read m.regDTO
                        mRegDTO = m.getRegDTO();
                    }
                    // Keeps slot 2 on the model's current regDTO, null when absent.
                    updateRegistration(2, mRegDTO);


                    if (mRegDTO != null) {
                        // read m.regDTO.warn
                        mRegDTOWarn = mRegDTO.isWarn();
                        // read m.regDTO.rw
                        mRegDTORw = mRegDTO.getRw();
                        // read m.regDTO.value
                        mRegDTOValue = mRegDTO.getValue();
                        // read m.regDTO.name
                        mRegDTOName = mRegDTO.getName();
                    }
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

                    // read m.regDTO.warn ? View.VISIBLE : View.GONE
                    boolToIntMRegDTOWarnIntGoneIntVisible = ((mRegDTOWarn) ? (View.VISIBLE) : (View.GONE));
                    // read m.regDTO.warn ? View.GONE : View.VISIBLE
                    boolToIntMRegDTOWarnIntVisibleIntGone = ((mRegDTOWarn) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // rw defaults to false, so the Switch is disabled when the model or regDTO is
                // missing.
                this.mboundView3.setEnabled(mRegDTORw);
                this.mboundView4.setVisibility(boolToIntMRegDTOWarnIntVisibleIntGone);
                com.example.alexl.dvceicd.http.model.ResourceModel.setHomeDevWarn(this.mboundView5, mRegDTOWarn);
                this.mboundView5.setVisibility(boolToIntMRegDTOWarnIntGoneIntVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
                // The value is passed unchanged and is null when the model, regDTO or its value is
                // missing.
                com.example.alexl.dvceicd.http.model.ResourceModel.setSwitchValue(this.mboundView3, mRegDTOValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Online is false and the name null when the model or deviceDTO is missing.
                com.example.alexl.dvceicd.http.model.DeviceModel.setHomeDevState(this.mboundView4, mMDeviceDTOOnline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mMDeviceDTOName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): m.deviceDTO
        flag 2 (0x4L): m.regDTO
        flag 3 (0x8L): null
        flag 4 (0x10L): m.regDTO.warn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): m.regDTO.warn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): m.regDTO.warn ? View.GONE : View.VISIBLE
        flag 7 (0x80L): m.regDTO.warn ? View.GONE : View.VISIBLE
    flag mapping end*/
}
