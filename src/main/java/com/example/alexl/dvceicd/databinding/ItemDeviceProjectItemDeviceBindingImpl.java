/*
 * Binds one DeviceModel to a device row: a name text, a photo, a status text and two views whose
 * visibility follows the model's checked and warn flags. setM or setVariable stores the model,
 * watches it through observable slot 0, sets dirty bit 0x1 and asks for a rebind. A property
 * change on the model sets the same bit through onFieldChange. executeBindings then takes and
 * clears the dirty bits under the lock and pushes the model values to the views in one pass.
 * Because the constructor ends with invalidateAll, that pass runs even if no model is ever set.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemDeviceProjectItemDeviceBindingImpl extends ItemDeviceProjectItemDeviceBinding  {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * locates all six views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * The image at index 2 is shown only while warn is true, and mboundView1 at index 1 only while
     * checked is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemDeviceProjectItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed by their tag number. The private constructor casts
        // each index to a fixed view type, so the layout's tags must match these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceProjectItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.devItem.setTag(null);
        this.itemDeviceProjectItemLeftDeviceNameTextView.setTag(null);
        this.itemDeviceProjectItemLeftDevicePhotoImageView.setTag(null);
        this.itemDeviceProjectItemLeftDeviceStatusTextView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings fills the views before setM is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x2, the full-rebind bit. That is enough,
                // because executeBindings tests 0x3 as a whole.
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

    /**
     * Only variable id 1, the model, is accepted, and any other id returns false. A value that is
     * not a DeviceModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registration comes first, so the listener moves from the old model to the new one. Passing
     * null drops the listener and binds the defaults.
     */
    public void setM(@Nullable com.example.alexl.dvceicd.http.model.DeviceModel M) {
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
                return onChangeM((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty. Any other property id returns false, so no rebind
     * follows.
     */
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.DeviceModel M, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and is bound in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field M
        com.example.alexl.dvceicd.http.model.DeviceModel m = mM;
        // field M.online
        boolean mOnline = false;
        // field M.checked
        boolean mChecked = false;
        // field M.simStatus
        boolean mSimStatus = false;
        // field M.name
        java.lang.String mName = null;
        // field M.warn
        boolean mWarn = false;
        // field M.ico
        java.lang.String mIco = null;
        // M.checked ? View.VISIBLE : View.GONE
        int mCheckedVisibility = 0;
        // M.warn ? View.VISIBLE : View.GONE
        int mWarnVisibility = 0;
        // Bit 0x1 (new or changed model) or bit 0x2 (invalidate all) triggers the reads. With
        // neither bit set, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model keeps the defaults: both flags are false, so both flag views become
                // GONE, and the name text is set to null.
                if (m != null) {
                    // read M.online
                    mOnline = m.getOnline();
                    // read M.checked
                    mChecked = m.getChecked();
                    // read M.simStatus
                    mSimStatus = m.getSimStatus();
                    // read M.name
                    mName = m.getName();
                    // read M.warn
                    mWarn = m.getWarn();
                    // read M.ico
                    mIco = m.getIco();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mWarn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mChecked ? View.VISIBLE : View.GONE
                mCheckedVisibility = ((mChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mWarn ? View.VISIBLE : View.GONE
                mWarnVisibility = ((mWarn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with checked true and warn false, mboundView1 becomes VISIBLE and mboundView2
        // GONE. setDevState gets online, simStatus and warn, and loadImage gets ico together with
        // online.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemLeftDeviceNameTextView, mName);
            com.example.alexl.dvceicd.http.model.DeviceModel.loadImage(this.itemDeviceProjectItemLeftDevicePhotoImageView, mIco, mOnline);
            com.example.alexl.dvceicd.http.model.DeviceModel.setDevState(this.itemDeviceProjectItemLeftDeviceStatusTextView, mOnline, mSimStatus, mWarn);
            this.mboundView1.setVisibility(mCheckedVisibility);
            this.mboundView2.setVisibility(mWarnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.warn ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.warn ? View.VISIBLE : View.GONE
        flag 4 (0x10L): m.checked ? View.VISIBLE : View.GONE
        flag 5 (0x20L): m.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
