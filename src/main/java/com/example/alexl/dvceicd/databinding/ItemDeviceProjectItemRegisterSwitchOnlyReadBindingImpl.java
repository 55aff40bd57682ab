/*
 * Binds one read-only switch row to a ResourceModel: the icon, name and switch image are filled
 * from the model's fields through ResourceModel's static helpers. Setting the model registers it
 * for change events and marks bit 0x1 dirty, while invalidation marks bit 0x2. Either bit makes
 * executeBindings read every field and refresh all three views at once. The settings image is only
 * held in a field and is not updated here.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public class ItemDeviceProjectItemRegisterSwitchOnlyReadBindingImpl extends ItemDeviceProjectItemRegisterSwitchOnlyReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The settings image has no binding expression, so it is mapped by id to slot 4, after the
        // tagged views 0 to 3.
        sViewsWithIds.put(R.id.iv_item_res_switch_set, 4);
    }

    public ItemDeviceProjectItemRegisterSwitchOnlyReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover every index used, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceProjectItemRegisterSwitchOnlyReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable object, the model, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags that were used to locate views during mapping leaves those tags free
        // for other use.
        this.itemDeviceProjectItemRegisterValueRegImageImageView.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.sbItemDeviceProjectSwitchValue.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are filled even before any model is set, with every
        // field at its empty default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending model bit is
                // dropped. The 0x2 bit still makes executeBindings refresh everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Any other variable id leaves the binding unchanged and returns false.
            setM((ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable ResourceModel M) {
        // Stops watching the previous model and starts watching this one, so its change events
        // reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the variable id of m, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ResourceModel M, int fieldId) {
        // 0 means all properties changed; a single-property change returns false and leaves the
        // views as they are.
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
            // Swapping the flags out under the lock means a change that arrives during the refresh
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mIsWarnM = false;
        java.lang.String mTypeM = null;
        java.lang.String mNameM = null;
        java.lang.String mRegInfM = null;
        java.lang.String mValueM = null;
        boolean mRegRwM = false;
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;
        java.lang.String mnameM = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every field stays at its default: null strings and false flags.
                if (m != null) {
                    // read m.isWarn
                    mIsWarnM = m.isWarn();
                    // read m.type
                    mTypeM = m.getType();
                    // read m.name
                    mNameM = m.getName();
                    // read m.ico
                    mRegInfM = m.getIco();
                    // read m.value
                    mValueM = m.getValue();
                    // read m.rw
                    mRegRwM = m.getRw();
                }


                // read String.valueOf(m.name)
                mnameM = java.lang.String.valueOf(mNameM);
        }
        // By this point a missing model or missing name has become the text "null" through
        // String.valueOf, and that text is what the name view shows.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon depends on the ico, type, rw and warn fields together, and the switch image
            // depends only on the value string. The value itself is not shown as text.
            com.example.alexl.dvceicd.http.model.ResourceModel.loadRegImage(this.itemDeviceProjectItemRegisterValueRegImageImageView, mRegInfM, mTypeM, mRegRwM, mIsWarnM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mnameM);
            com.example.alexl.dvceicd.http.model.ResourceModel.setSwitchImage(this.sbItemDeviceProjectSwitchValue, mValueM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
