/*
 * Implements the enum row binding. It maps the layout's views into an array and keeps two dirty
 * bits: bit 0 for a new or changed model m, and bit 1 for a full invalidation. setM and change
 * events from the model set bit 0 and schedule a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the bits under a lock. If either bit is set, it writes the
 * model's name into the name view and passes its value and item list to
 * ResourceModel.setEnumValue.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemResourceTemplateEnumBindingImpl extends ItemResourceTemplateEnumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no bound expression, so it is found by id and stored at index 3,
        // after the tagged views 0 to 2.
        sViewsWithIds.put(R.id.item_device_project_item_register_value_RegImage_ImageView, 3);
    }

    public ItemResourceTemplateEnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: the root at 0, the name and enum value views at 1 and 2 by binding
        // tag, and the image at 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemResourceTemplateEnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means only the model m, registered at slot 0, is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so no lookup markers remain
        // on them.
        this.enumItem.setTag(null);
        this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
        this.tvItemDeviceProjectEnumValue.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even while m is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 1 alone already passes the 0x3 test in
                // executeBindings.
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
        // Id 1 is the only variable handled here; any other id returns false, so callers can tell
        // the value was not applied.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
        // Moves the change listener from the previous model to M at slot 0, so change events from
        // M reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that property 1, m, changed.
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
        switch (fieldId) {
            // Field id 0 means the whole object changed; only then is the bit set and true
            // returned to request a rebind, while other ids return false.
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
        synchronized(this) {
            // Copies and clears the bits in one lock, so a change that arrives during the bind
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.example.alexl.dvceicd.http.model.Item> mMItems = null;
        java.lang.String mMName = null;
        java.lang.String mValue = null;
        com.example.alexl.dvceicd.http.model.ResourceModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With m null, the getters are skipped: items stays null, and String.valueOf turns
                // the null name and value into the text "null".
                if (m != null) {
                    // read m.items
                    mMItems = m.getItems();
                    // read m.name
                    mMName = m.getName();
                    // read m.value
                    mValue = m.getValue();
                }


                // read String.valueOf(m.name)
                mMName = java.lang.String.valueOf(mMName);
                // read String.valueOf(m.value)
                mValue = java.lang.String.valueOf(mValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mMName);
            // The static adapter on ResourceModel receives the value string and the item list and
            // decides what the value view shows.
            com.example.alexl.dvceicd.http.model.ResourceModel.setEnumValue(this.tvItemDeviceProjectEnumValue, mValue, mMItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
