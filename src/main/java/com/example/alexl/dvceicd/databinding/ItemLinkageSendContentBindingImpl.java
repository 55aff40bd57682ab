/*
 * Shows one GetLinkage.Remote in a four-view row: remote device name, remote register name and a
 * text chosen by forceSync. setM only stores the model, sets dirty bit 0x1 and requests a rebind.
 * With no observable slot, onFieldChange always returns false, so later changes inside the model
 * appear only after another setM or invalidateAll. executeBindings takes and clears the bits under
 * the lock; when 0x1 or 0x2 is set, it writes all three TextViews.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.R;

public class ItemLinkageSendContentBindingImpl extends ItemLinkageSendContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLinkageSendContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings hands back four tagged views: layout at 0, then device, register and type
        // TextViews at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLinkageSendContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: the model is never registered for change callbacks.
        super(bindingComponent, root, 0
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
        // Sets bit 0x2 and schedules the first pass, so the views are filled with null names and
        // the changesync text before any model arrives.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false, and a non-Remote value for id 1 fails the
        // cast.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetLinkage.Remote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetLinkage.Remote M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock lets a setM during the view writes set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvItemSendTypeAndroidStringDeviceLinkageForceSyncTvItemSendTypeAndroidStringDeviceLinkageChangesync = null;
        com.example.alexl.dvceicd.http.api.GetLinkage.Remote m = mM;
        java.lang.String mRemoteRegName = null;
        boolean mForceSync = false;
        java.lang.String mRemoteDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both names null and forceSync false.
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
        // Example: a model with forceSync false and bit 0x1 set writes its device and register
        // names and the device_linkage_changesync string. With forceSync true, the type view gets
        // device_linkage_forceSync instead.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendDevice, mRemoteDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendReg, mRemoteRegName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSendType, tvItemSendTypeAndroidStringDeviceLinkageForceSyncTvItemSendTypeAndroidStringDeviceLinkageChangesync);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
