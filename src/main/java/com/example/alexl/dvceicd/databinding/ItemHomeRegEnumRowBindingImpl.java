/*
 * Binds one home-screen row for an enumerated register to a GetCommonlyUsed.Model, filling the
 * row's views from the model's regDTO and deviceDTO. regDTO supplies the name, value, item list
 * and warning flag, and deviceDTO supplies the name and online state. setM, or a whole-object
 * change on the model, regDTO or deviceDTO, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose bits
 * are set. regDTO and deviceDTO are registered again on every pass, so listening follows whichever
 * objects the model currently holds.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.BR;
import com.example.alexl.dvceicd.R;

public class ItemHomeRegEnumRowBindingImpl extends ItemHomeRegEnumRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to indexes 6 to 8 of the bindings
        // array. Indexes 0 to 5 hold the views found through their binding tags, and the
        // constructor casts all of them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_enum_set, 6);
        sViewsWithIds.put(R.id.view9, 7);
        sViewsWithIds.put(R.id.view10, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeRegEnumRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the six tagged views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeRegEnumRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the model, 1 for regDTO, 2 for deviceDTO.
        // These match the indexes used by updateRegistration and onFieldChange. The view arguments
        // must follow the order of the base class constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // The binding tags are only needed while mapBindings locates the views, so each one is
        // cleared once its view is stored.
        this.clItemEnumLayout.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sbFindEnum.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value of mDirtyFlags. Bit 0x8 alone
                // is enough because both the 0xb and 0xd masks in executeBindings include it, so
                // both view groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass began, means some view still
            // shows old data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set. A non-null value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M) {
        // Registers the new model in slot 0 before storing it, so later whole-object notifications
        // from it arrive at onFieldChange as localFieldId 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id accepted by setVariable, so observers of this binding learn
        // that m changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case sets the
        // dirty bit for that slot.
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
        // Only a whole-object notification (BR._all) marks the slot dirty. A notification for a
        // single property returns false and triggers no rebind; the same rule holds in the two
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRegDTO(com.example.alexl.dvceicd.http.model.ResourceModel MRegDTO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDeviceDTO(com.example.alexl.dvceicd.http.model.DeviceModel MDeviceDTO, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change arriving while views
            // are updated sets fresh bits. That change then gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMDeviceDTOName = null;
        com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model m = mM;
        boolean mMDeviceDTOOnline = false;
        java.lang.String mRegDTOName = null;
        java.lang.String mRegDTOValue = null;
        java.lang.String ifM = null;
        com.example.alexl.dvceicd.http.model.ResourceModel mRegDTO = null;
        java.util.List<com.example.alexl.dvceicd.http.model.Item> mRegDTOItems = null;
        com.example.alexl.dvceicd.http.model.DeviceModel mDeviceDTO = null;
        boolean mRegDTOWarn = false;
        int boolToIntMRegDTOWarnIntVisibleIntGone = 0;
        int boolToIntMRegDTOWarnIntGoneIntVisible = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is model (0x1), regDTO (0x2) and full invalidation (0x8). For example, a
            // whole-object change on deviceDTO sets only 0x4, so this block and the views it feeds
            // are skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (m != null) {
                        // read m.regDTO
                        mRegDTO = m.getRegDTO();
                    }
                    // Registering on each pass keeps slot 1 on the model's current regDTO, which
                    // is null when the model or its regDTO is missing.
                    updateRegistration(1, mRegDTO);


                    if (mRegDTO != null) {
                        // read m.regDTO.warn
                        mRegDTOWarn = mRegDTO.isWarn();
                        // read m.regDTO.items
                        mRegDTOItems = mRegDTO.getItems();
                        // read m.regDTO.value
                        mRegDTOValue = mRegDTO.getValue();
                        // read m.regDTO.name
                        mRegDTOName = mRegDTO.getName();
                    }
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

                    // read m.regDTO.warn ? View.GONE : View.VISIBLE
                    boolToIntMRegDTOWarnIntVisibleIntGone = ((mRegDTOWarn) ? (8) : (0));
                    // read m.regDTO.warn ? View.VISIBLE : View.GONE
                    boolToIntMRegDTOWarnIntGoneIntVisible = ((mRegDTOWarn) ? (0) : (8));


                    // read String.valueOf(m.regDTO.value)
                    ifM = java.lang.String.valueOf(mRegDTOValue);
            }
            // 0xd is model (0x1), deviceDTO (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (m != null) {
                        // read m.deviceDTO
                        mDeviceDTO = m.getDeviceDTO();
                    }
                    updateRegistration(2, mDeviceDTO);


                    if (mDeviceDTO != null) {
                        // read m.deviceDTO.name
                        mMDeviceDTOName = mDeviceDTO.getName();
                        // read m.deviceDTO.online
                        mMDeviceDTOOnline = mDeviceDTO.getOnline();
                    }
            }
        }

        // When the model or regDTO is null, these views get the defaults: warn false, null items
        // and name, and value text "null".
        if ((dirtyFlags & 0xbL) != 0) {

                com.example.alexl.dvceicd.http.model.ResourceModel.setHomeDevWarn(this.imageView9, mRegDTOWarn);
                this.imageView9.setVisibility(boolToIntMRegDTOWarnIntGoneIntVisible);
                // mboundView4 gets its visibility from regDTO here but its state from deviceDTO
                // below, so it depends on both groups.
                this.mboundView4.setVisibility(boolToIntMRegDTOWarnIntVisibleIntGone);
                com.example.alexl.dvceicd.http.model.ResourceModel.setEnumValue(this.sbFindEnum, ifM, mRegDTOItems);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Online is false when the model or deviceDTO is missing.
                com.example.alexl.dvceicd.http.model.DeviceModel.setHomeDevState(this.mboundView4, mMDeviceDTOOnline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, mMDeviceDTOName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): m.regDTO
        flag 2 (0x4L): m.deviceDTO
        flag 3 (0x8L): null
        flag 4 (0x10L): m.regDTO.warn ? View.GONE : View.VISIBLE
        flag 5 (0x20L): m.regDTO.warn ? View.GONE : View.VISIBLE
        flag 6 (0x40L): m.regDTO.warn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): m.regDTO.warn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
