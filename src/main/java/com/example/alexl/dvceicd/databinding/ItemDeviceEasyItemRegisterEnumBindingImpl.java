/*
 * Fills the enum row from a ResourceModel, tracking what changed in one dirty-flag word. setM and
 * an all-properties change on the observed model set bit 0x1, invalidateAll sets bit 0x2, and each
 * then requests a rebind. executeBindings later swaps the flags to zero under the object lock and,
 * when either bit was set, reads the model and updates the icon, name and enum value views. The
 * icon and enum value go through static helpers on ResourceModel, and the name goes through
 * TextViewBindingAdapter.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.ResourceModel;

public class ItemDeviceEasyItemRegisterEnumBindingImpl extends ItemDeviceEasyItemRegisterEnumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_item_res_enum_set is looked up by id, landing in slot 4 of the binding array;
        // mapBindings fills slots 0 to 3 from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_res_enum_set, 4);
    }

    public ItemDeviceEasyItemRegisterEnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a five-element array indexed as
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceEasyItemRegisterEnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable slot, the model in slot 0. Arguments follow the super
        // constructor's order, not array order: slot 4 becomes ivItemResEnumSet and slot 3 becomes
        // the enum value text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate bound views; ivItemResEnumSet was found by
        // id, so it is not in this list.
        this.enumItem.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegImageImageView.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.tvItemDeviceProjectEnumValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled even before setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, since bit 0x2 alone already makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setM, model field change or invalidateAll until executeBindings clears the
     * flags.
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
     * Only variable id 1 is routed to setM, and every other id returns false. The cast throws
     * ClassCastException if a non-null value of another type is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration comes first, so slot 0 listens to the new model and drops the old one.
     * Bit 0x1 is then set and property 1 is notified before the rebind is requested.
     */
    public void setM(@Nullable ResourceModel M) {
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    /**
     * Only fieldId 0, the all-properties id, marks the row dirty. A notification for one specific
     * property returns false and leaves the views unchanged.
     */
    private boolean onChangeM(ResourceModel M, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setM arriving during the view updates
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mIsWarnM = false;
        java.lang.String mTypeM = null;
        java.util.List<com.example.alexl.dvceicd.http.model.Item> mItemsM = null;
        java.lang.String mNameM = null;
        java.lang.String mRegInfM = null;
        boolean mRegRwM = false;
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;
        java.lang.String mnameM = null;
        java.lang.String mValueM = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: false for isWarn and rw, and
                // null for the strings and the item list.
                if (m != null) {
                    // read m.isWarn
                    mIsWarnM = m.isWarn();
                    // read m.items
                    mItemsM = m.getItems();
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
                // read String.valueOf(m.value)
                mValueM = java.lang.String.valueOf(mValueM);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadRegImage receives ico, type, rw and isWarn together, so the icon is recomputed
            // on every pass.
            com.example.alexl.dvceicd.http.model.ResourceModel.loadRegImage(this.itemDeviceProjectItemRegisterValueRegImageImageView, mRegInfM, mTypeM, mRegRwM, mIsWarnM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mnameM);
            // setEnumValue gets the value text together with the model's item list, so it is
            // rewritten whenever either may have changed.
            com.example.alexl.dvceicd.http.model.ResourceModel.setEnumValue(this.tvItemDeviceProjectEnumValue, mValueM, mItemsM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
