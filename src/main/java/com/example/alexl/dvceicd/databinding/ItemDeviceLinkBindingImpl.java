/*
 * Binds one DeviceModel to a row with a name label and an expand/collapse arrow, using a bitmask
 * of dirty flags to decide when the views need refreshing. setM and change reports from the
 * observed model set bit 0x1, and invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings later takes and clears the mask under the object lock, reads the model once and
 * pushes the name and arrow drawable into the views. The setters and the binding pass both touch
 * the mask, so every access to it is inside a synchronized block.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemDeviceLinkBindingImpl extends ItemDeviceLinkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Resolves the three tagged views of the row into slots 0 to 2; with no included layouts and
     * no views found by id alone, every slot comes from a binding tag.
     */
    public ItemDeviceLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes each field: 0 is the root layout, 2 the name text and 1 the arrow
        // image; the leading 1 is the count of observed local fields, matching slot 0 used in
        // setM.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Drops the lookup tags once each view is held in a field.
        this.devItem.setTag(null);
        this.itemDeviceProjectItemLeftDeviceNameTextView.setTag(null);
        this.ivGroupInstruct.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first binding pass fills the views even if setM is never
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 rather than ORing it in; because executeBindings tests 0x3,
     * this alone triggers a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the mask.
     */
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
     * Only variable id 1 is accepted and is cast to DeviceModel, so a value of another type throws
     * ClassCastException; any other id returns false and changes nothing.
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

    @Override
    public void setM(@Nullable com.example.alexl.dvceicd.http.model.DeviceModel M) {
        // Moves the change listener from the previous model to M in local slot 0, so later changes
        // to M reach onFieldChange; a null M just drops the old listener.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so a report for any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.DeviceModel M, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvGroupInstructAndroidContent = null;
        boolean mMItemExpand = false;
        com.example.alexl.dvceicd.http.model.DeviceModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and itemExpand false, which clears the label
                // and selects ic_arrow_collapse; itemExpand true selects ic_arrow_expand, resolved
                // with the arrow view's context.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.itemExpand
                    mMItemExpand = m.getItemExpand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMItemExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGroupInstruct.getContext(), m.itemExpand ? com.example.alexl.dvceicd.R.drawable.ic_arrow_expand : com.example.alexl.dvceicd.R.drawable.ic_arrow_collapse)
                androidxAppCompatResourcesGetDrawableIvGroupInstructAndroidContent = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGroupInstruct.getContext(), mMItemExpand ? com.example.alexl.dvceicd.R.drawable.ic_arrow_expand : com.example.alexl.dvceicd.R.drawable.ic_arrow_collapse);
        }
        // Uses the same 0x3 test as the block above, so the name and drawable written here are
        // always the values just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemLeftDeviceNameTextView, mMName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGroupInstruct, androidxAppCompatResourcesGetDrawableIvGroupInstructAndroidContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
