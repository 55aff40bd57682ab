/*
 * Binds one list row's views to a GetCommonlyUsed.Model, taking the device name and online state
 * from its deviceDTO and the register name, switch image and warning from its regDTO. setM, or a
 * change event from the model or from either nested object, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes those bits and clears them under the lock, and rereads only
 * the branch whose bits are set. The nested objects are registered again on each reread, so their
 * change events reach onFieldChange under slots 1 and 2.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetCommonlyUsed;
import com.example.alexl.dvceicd.http.model.DeviceModel;
import com.example.alexl.dvceicd.http.model.ResourceModel;

/**
 * Bit meanings used by every method below: 0x1 is the model, 0x2 its deviceDTO, 0x4 its regDTO and
 * 0x8 a full invalidate.
 */
public class ItemHomeRegSwitchOnlyReadBindingImpl extends ItemHomeRegSwitchOnlyReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 6 to 8, after the bound views at
        // slots 0 to 5, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_switch_set, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.view12, 8);
    }

    public ItemHomeRegSwitchOnlyReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegSwitchOnlyReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.clItemSwitchLayoutOnlyRead.setTag(null);
        this.imageView9.setTag(null);
        this.sbFindSwitch.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a complete pass because both masks tested in
                // executeBindings, 0xb and 0xd, contain it. It also replaces the all-ones start
                // value of mDirtyFlags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and it is the same id setM reports through
        // notifyPropertyChanged. Any other id returns false, so the caller can see the value was
        // not taken.
        if (1 == variableId) {
            setM((GetCommonlyUsed.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable GetCommonlyUsed.Model M) {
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
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for deviceDTO
        // and 2 for regDTO. A true result tells the caller to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((GetCommonlyUsed.Model) object, fieldId);
            case 1 :
                return onChangeMDeviceDTO((DeviceModel) object, fieldId);
            case 2 :
                return onChangeMRegDTO((ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(GetCommonlyUsed.Model M, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDeviceDTO(DeviceModel MDeviceDTO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRegDTO(ResourceModel MRegDTO, int fieldId) {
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
        // Reading and zeroing the bits in one locked step means that a change arriving while the
        // views are being set marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDeviceDTOName = null;
        com.example.alexl.dvceicd.http.model.DeviceModel mDeviceDTO = null;
        boolean mDeviceDTOOnline = false;
        java.lang.String mRegDTOName = null;
        java.lang.String mRegDTOValue = null;
        com.example.alexl.dvceicd.http.model.ResourceModel mRegDTO = null;
        int mRegDTOStateVisible = 0;
        boolean mRegDTOWarn = false;
        int mRegDTOWarnVisible = 0;
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8, meaning a new model, a deviceDTO event or a full invalidate. For
            // example, with dirtyFlags 0x2 the test 0x2&0xb gives 0x2, so this block runs, while
            // 0x2&0xd gives 0, so the register block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read m.deviceDTO
                    mDeviceDTO = (m != null) ? m.getDeviceDTO() : null;
                    updateRegistration(1, mDeviceDTO);
                    // read m.deviceDTO.name
                    mDeviceDTOName = (mDeviceDTO != null) ? mDeviceDTO.getName() : null;
                    // read m.deviceDTO.online
                    mDeviceDTOOnline = (mDeviceDTO != null) ? mDeviceDTO.getOnline() : false;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read m.regDTO
                    mRegDTO = (m != null) ? m.getRegDTO() : null;
                    updateRegistration(2, mRegDTO);
                    // read m.regDTO.name
                    mRegDTOName = (mRegDTO != null) ? mRegDTO.getName() : null;
                    // read m.regDTO.value
                    mRegDTOValue = (mRegDTO != null) ? mRegDTO.getValue() : null;
                    // read m.regDTO.warn
                    mRegDTOWarn = (mRegDTO != null) ? mRegDTO.isWarn() : false;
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
                    mRegDTOStateVisible = ((mRegDTOWarn) ? (View.GONE) : (View.VISIBLE));
                    // read m.regDTO.warn ? View.VISIBLE : View.GONE
                    mRegDTOWarnVisible = ((mRegDTOWarn) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // With warn true, the warning icon is shown and textView21 is hidden. With warn false,
        // which includes a null model or a null regDTO, the icon is GONE and textView21 is
        // VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            ResourceModel.setHomeDevWarn(this.imageView9, mRegDTOWarn);
            this.imageView9.setVisibility(mRegDTOWarnVisible);
            ResourceModel.setSwitchImage(this.sbFindSwitch, mRegDTOValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
            this.textView21.setVisibility(mRegDTOStateVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mDeviceDTOName);
            DeviceModel.setHomeDevState(this.textView21, mDeviceDTOOnline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
