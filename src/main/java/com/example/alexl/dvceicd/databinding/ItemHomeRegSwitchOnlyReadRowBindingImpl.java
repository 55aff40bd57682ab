/*
 * Keeps a read-only register switch row in step with a GetCommonlyUsed.Model. Changes to the model
 * or to its deviceDTO and regDTO set bits in mDirtyFlags, each bit causes a rebind to be
 * requested, and executeBindings redraws only the views tied to the set bits. Device data drives
 * textView15 and the online state of textView21. Register data drives the warning icon, the switch
 * image, textView16 and the visibility of textView21.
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

public class ItemHomeRegSwitchOnlyReadRowBindingImpl extends ItemHomeRegSwitchOnlyReadRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_switch_set, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.view12, 8);
    }

    public ItemHomeRegSwitchOnlyReadRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegSwitchOnlyReadRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed objects: the model, its deviceDTO and its regDTO.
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
        // Clears the tags that mapBindings used to locate the bound views.
        this.clItemSwitchLayoutOnlyRead.setTag(null);
        this.imageView9.setTag(null);
        this.sbFindSwitch.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views reflect the model before any setM call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a running bind, means the views trail the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((GetCommonlyUsed.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable GetCommonlyUsed.Model M) {
        // Listening on M under slot 0 sends its change events to onChangeM. A null model is
        // accepted, and executeBindings then uses null texts and false flags.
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
                return onChangeM((GetCommonlyUsed.Model) object, fieldId);
            case 1 :
                return onChangeMDeviceDTO((DeviceModel) object, fieldId);
            case 2 :
                return onChangeMRegDTO((ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(GetCommonlyUsed.Model M, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDeviceDTO(DeviceModel MDeviceDTO, int fieldId) {
        // Sets 0x2, which lies only in mask 0xb, so a deviceDTO event refreshes the name and
        // online state and leaves the register views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRegDTO(ResourceModel MRegDTO, int fieldId) {
        // Sets 0x4, which lies only in mask 0xd, so a regDTO event refreshes the warning icon,
        // switch image, register name and textView21 visibility.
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
        // mM is read once, so every lookup below uses the same object even if setM runs meanwhile.
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;

        // 0xf covers all four bits; when none is set, the reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // read m.deviceDTO
                    mDeviceDTO = (m != null) ? m.getDeviceDTO() : null;
                    // Registers slot 1 again on the deviceDTO the model now holds, so after a
                    // model swap events come from the new object.
                    updateRegistration(1, mDeviceDTO);
                    // read m.deviceDTO.name
                    mDeviceDTOName = (mDeviceDTO != null) ? mDeviceDTO.getName() : null;
                    // read m.deviceDTO.online
                    mDeviceDTOOnline = (mDeviceDTO != null) ? mDeviceDTO.getOnline() : false;
            }
            // 0xd is 0x1|0x4|0x8, meaning a new model, a regDTO event or a full invalidate.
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
        if ((dirtyFlags & 0xdL) != 0) {

            ResourceModel.setHomeDevWarn(this.imageView9, mRegDTOWarn);
            this.imageView9.setVisibility(mRegDTOWarnVisible);
            ResourceModel.setSwitchImage(this.sbFindSwitch, mRegDTOValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
            this.textView21.setVisibility(mRegDTOStateVisible);
        }
        // Runs after the register block, so in a pass that has both kinds of bits, textView21 gets
        // its visibility first and its online state second.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mDeviceDTOName);
            DeviceModel.setHomeDevState(this.textView21, mDeviceDTOOnline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
