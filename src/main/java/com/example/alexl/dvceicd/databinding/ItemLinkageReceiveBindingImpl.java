/*
 * Shows one GetLinkage.BeBind in a four-view row: the remote device name, the remote register name
 * and a sync-type text picked by forceSync. setM, or setVariable with id 1, stores the model,
 * registers it in observable slot 0 and sets dirty bit 0x1. Model callbacks return through
 * onFieldChange to onChangeM and set the same bit. executeBindings takes and clears the bits under
 * the lock; when 0x1 or the full-refresh bit 0x2 is set, it reads the three values and writes them
 * to the TextViews.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.R;

public class ItemLinkageReceiveBindingImpl extends ItemLinkageReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLinkageReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four tagged views as layout at 0, then device, register and type
        // TextViews at 1 to 3, the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLinkageReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clItemSendLayout.setTag(null);
        this.tvItemSendDevice.setTag(null);
        this.tvItemSendReg.setTag(null);
        this.tvItemSendType.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even with mM still null: both names get
        // null and the type view shows the changesync string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping a pending 0x1; nothing is lost because 0x2
                // alone makes executeBindings rewrite all views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false, and a wrong object type for id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetLinkage.BeBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetLinkage.BeBind M) {
        // Links this model's change callbacks to onFieldChange under local field 0.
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
                return onChangeM((com.example.alexl.dvceicd.http.api.GetLinkage.BeBind) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetLinkage.BeBind M, int fieldId) {
        // Only field id 0 marks the model dirty; other ids return false and cause no rebind.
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
            // Clearing inside the lock means bits set while the views are being written schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvItemSendTypeAndroidStringDeviceLinkageForceSyncTvItemSendTypeAndroidStringDeviceLinkageChangesync = null;
        com.example.alexl.dvceicd.http.api.GetLinkage.BeBind m = mM;
        java.lang.String mRemoteRegName = null;
        boolean mForceSync = false;
        java.lang.String mRemoteDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model all three values keep their defaults: null names and forceSync
                // false.
                if (m != null) {
                    // read m.remoteRegName
                    mRemoteRegName = m.getRemoteRegName();
                    // read m.remoteDeviceName
                    mRemoteDeviceName = m.getRemoteDeviceName();
                    // read m.forceSync
                    mForceSync = m.getForceSync();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mForceSync) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read m.forceSync ? @string/device_linkage_forceSync : @string/device_linkage_changesync
                tvItemSendTypeAndroidStringDeviceLinkageForceSyncTvItemSendTypeAndroidStringDeviceLinkageChangesync = ((mForceSync) ? (tvItemSendType.getResources().getString(R.string.device_linkage_forceSync)) : (tvItemSendType.getResources().getString(R.string.device_linkage_changesync)));
        }
        // Example: forceSync true puts R.string.device_linkage_forceSync in the type view, and
        // false puts device_linkage_changesync. Both are looked up through tvItemSendType's
        // resources on each pass with bit 0x1 or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendDevice, mRemoteDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendReg, mRemoteRegName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendType, tvItemSendTypeAndroidStringDeviceLinkageForceSyncTvItemSendTypeAndroidStringDeviceLinkageChangesync);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
