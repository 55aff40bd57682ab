/*
 * Binds a ResourceModel to the enum register row: an icon, a name text and an enum value text. The
 * settings image is located, but nothing here writes to it. setM registers the model in observable
 * slot 0, sets dirty bit 0x1 and requests a rebind, and a property change on the model sets the
 * same bit. executeBindings takes and clears the dirty bits under the lock, reads the model once
 * and writes all three views together.
 */
package com.example.alexl.dvceicd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.alexl.dvceicd.R;

@SuppressWarnings("unchecked")
public class ItemDeviceProjectItemRegisterEnumBindingImpl extends ItemDeviceProjectItemRegisterEnumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The settings image is found by its id and placed at index 4, not through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_res_enum_set, 4);
    }

    public ItemDeviceProjectItemRegisterEnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five views at indices 0 to 4: 0 is the root, 1 the icon, 2 the name, 3 the
        // enum value and 4 the settings image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceProjectItemRegisterEnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.enumItem.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegImageImageView.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.tvItemDeviceProjectEnumValue.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill the views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Overwriting other pending bits does no harm, because
                // 0x3 is tested as a whole.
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
        // Id 1 is the model, and other ids return false. A value that is not a ResourceModel
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // Moves the change listener to the new model before storing it; null unregisters the
        // listener.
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
                return onChangeM((com.example.alexl.dvceicd.http.model.ResourceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.ResourceModel M, int fieldId) {
        // Only fieldId 0 marks the row dirty. Other ids return false and trigger no rebind.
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
        // The snapshot and reset happen together under the lock, so bits set during this pass
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field M
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;
        // field M.warn
        boolean mWarn = false;
        // field M.items
        java.util.List<com.example.alexl.dvceicd.http.model.Item> mItems = null;
        // field M.type
        java.lang.String mType = null;
        // field M.name
        java.lang.String mName = null;
        // field M.ico
        java.lang.String mIco = null;
        // field M.value
        java.lang.String mValue = null;
        // field M.rw
        boolean mRw = false;
        // String.valueOf(M.name)
        java.lang.String stringValueOfMName = null;
        // String.valueOf(M.value)
        java.lang.String stringValueOfMValue = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, rw and warn stay false and the strings stay null, so
                // loadRegImage receives those defaults.
                if (m != null) {
                    // read M.warn
                    mWarn = m.isWarn();
                    // read M.items
                    mItems = m.getItems();
                    // read M.type
                    mType = m.getType();
                    // read M.name
                    mName = m.getName();
                    // read M.ico
                    mIco = m.getIco();
                    // read M.value
                    mValue = m.getValue();
                    // read M.rw
                    mRw = m.getRw();
                }

                // read String.valueOf(M.name)
                stringValueOfMName = java.lang.String.valueOf(mName);
                // read String.valueOf(M.value)
                stringValueOfMValue = java.lang.String.valueOf(mValue);
        }
        // String.valueOf turns a null name or value into the text "null", so the name view and
        // setEnumValue never get null. setEnumValue receives the value text with the items list,
        // and loadRegImage receives ico, type, rw and warn.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.alexl.dvceicd.http.model.ResourceModel.loadRegImage(this.itemDeviceProjectItemRegisterValueRegImageImageView, mIco, mType, mRw, mWarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, stringValueOfMName);
            com.example.alexl.dvceicd.http.model.ResourceModel.setEnumValue(this.tvItemDeviceProjectEnumValue, stringValueOfMValue, mItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
