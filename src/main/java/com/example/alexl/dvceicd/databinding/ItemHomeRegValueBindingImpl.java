/*
 * Binds one value row of the home list to a GetCommonlyUsed.Model, showing the register's name,
 * value, unit and warn state and the device's name and online state. Three objects are observed in
 * local slots 0 to 2: the model, its regDTO and its deviceDTO, in that order. Setters and change
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask under the lock, then re-reads and redraws only the groups whose bits are set.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemHomeRegValueBindingImpl extends ItemHomeRegValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding marker go to slots 7 to 9; bindings[6] is imageView9,
     * which is bound, and slots 1 to 5 hold the other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_item_value_set, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHomeRegValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover index 0 through the highest mapped index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots match the localFieldIds 0 to 2 that onFieldChange handles.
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
        // Each bound view has its tag cleared, and setRootTag then links the root view to this
        // binding.
        this.clItemValueLayout.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sbFindUnit.setTag(null);
        this.sbFindValue.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        // 0x8 lies in both refresh masks, 0xb and 0xd, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x8 outright; since 0x8 triggers both groups, any finer bits already pending add
     * nothing.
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
        // Nonzero means a pass is owed; the all-ones starting value makes this true before the
        // first pass.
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
        // Only id 1 is known here, and any other id returns false; the cast throws
        // ClassCastException if an object of another type arrives under that id.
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
        // The slot-0 listener moves to the new model before it is stored, and bit 0x1 lies in both
        // 0xb and 0xd, so both groups refresh.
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
        // In this class slot 1 is regDTO and slot 2 is deviceDTO, with dirty bits 0x2 and 0x4
        // respectively.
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
        // Other field ids are ignored and return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRegDTO(com.example.alexl.dvceicd.http.model.ResourceModel MRegDTO, int fieldId) {
        // 0x2 lies in 0xb only, so a regDTO change redraws just the register views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDeviceDTO(com.example.alexl.dvceicd.http.model.DeviceModel MDeviceDTO, int fieldId) {
        // 0x4 lies in 0xd only, so a deviceDTO change redraws just the device name and state.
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
        // The snapshot and the reset share one lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when m, regDTO or deviceDTO is null: strings stay null and warn is
        // false, so imageView9 is hidden and mboundView5 is shown.
        java.lang.String mRegDTOUnit = null;
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;
        boolean mRegDTOWarn = false;
        java.lang.String mRegDTOName = null;
        com.example.alexl.dvceicd.http.model.ResourceModel mRegDTO = null;
        boolean mDeviceDTOOnline = false;
        java.lang.String mRegDTOType = null;
        int mRegDTOWarnImageView9AndroidViewViewVISIBLEImageView9AndroidViewViewGONE = 0;
        java.lang.String mDeviceDTOName = null;
        java.lang.String mRegDTOValue = null;
        com.example.alexl.dvceicd.http.model.DeviceModel mDeviceDTO = null;
        int mRegDTOWarnMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb here means model, regDTO or full refresh. For example, setM gives 0x1, and both
            // 0x1 & 0xb and 0x1 & 0xd are nonzero, so both groups re-read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (m != null) {
                        // read m.regDTO
                        mRegDTO = m.getRegDTO();
                    }
                    // Keeps the slot-1 listener on the regDTO that m returns now, moving it off a
                    // replaced one.
                    updateRegistration(1, mRegDTO);


                    if (mRegDTO != null) {
                        // read m.regDTO.warn
                        mRegDTOWarn = mRegDTO.isWarn();
                        // read m.regDTO.unit
                        mRegDTOUnit = mRegDTO.getUnit();
                        // read m.regDTO.name
                        mRegDTOName = mRegDTO.getName();
                        // read m.regDTO.value
                        mRegDTOValue = mRegDTO.getValue();
                        // read m.regDTO.type
                        mRegDTOType = mRegDTO.getType();
                    }
                // Records which side of the warn choice was taken, in the local mask only.
                if((dirtyFlags & 0xbL) != 0) {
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
                    mRegDTOWarnImageView9AndroidViewViewVISIBLEImageView9AndroidViewViewGONE = ((mRegDTOWarn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read m.regDTO.warn ? View.GONE : View.VISIBLE
                    mRegDTOWarnMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = ((mRegDTOWarn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd means model, deviceDTO or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (m != null) {
                        // read m.deviceDTO
                        mDeviceDTO = m.getDeviceDTO();
                    }
                    // Keeps the slot-2 listener on the current deviceDTO.
                    updateRegistration(2, mDeviceDTO);


                    if (mDeviceDTO != null) {
                        // read m.deviceDTO.name
                        mDeviceDTOName = mDeviceDTO.getName();
                        // read m.deviceDTO.online
                        mDeviceDTOOnline = mDeviceDTO.getOnline();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The warn flag both styles imageView9 and sets its visibility: warn true shows it and
            // hides mboundView5, and warn false does the reverse.
            com.example.alexl.dvceicd.http.model.ResourceModel.setHomeDevWarn(this.imageView9, mRegDTOWarn);
            this.imageView9.setVisibility(mRegDTOWarnImageView9AndroidViewViewVISIBLEImageView9AndroidViewViewGONE);
            this.mboundView5.setVisibility(mRegDTOWarnMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE);
            // Both the unit and value adapters receive warn, and setRegValue also gets the
            // register type, so any register change redraws both texts.
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegUnit(this.sbFindUnit, mRegDTOUnit, mRegDTOWarn);
            com.example.alexl.dvceicd.http.model.ResourceModel.setRegValue(this.sbFindValue, mRegDTOValue, mRegDTOType, mRegDTOWarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView5 takes its visibility from the register group and its online-state
            // styling from the device group, so either refresh touches it.
            com.example.alexl.dvceicd.http.model.DeviceModel.setHomeDevState(this.mboundView5, mDeviceDTOOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mDeviceDTOName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): m.regDTO
        flag 2 (0x4L): m.deviceDTO
        flag 3 (0x8L): null
        flag 4 (0x10L): m.regDTO.warn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): m.regDTO.warn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): m.regDTO.warn ? View.GONE : View.VISIBLE
        flag 7 (0x80L): m.regDTO.warn ? View.GONE : View.VISIBLE
    flag mapping end*/
}
