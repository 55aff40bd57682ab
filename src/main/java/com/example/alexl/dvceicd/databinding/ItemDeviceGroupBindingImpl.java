/*
 * Shows a Group in the group row by writing its name, group count and online count into three text
 * views. setM stores the model, raises dirty bit 0x1 and schedules a pass. invalidateAll raises
 * bit 0x2, and executeBindings consumes the bits and updates the views. The mask mDirtyFlags is
 * shared by these methods and only touched inside synchronized(this). The model is observed
 * through local slot 0, and only a whole-object change notification from it causes a new pass.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.model.Group;

public class ItemDeviceGroupBindingImpl extends ItemDeviceGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The hint text and the image button have ids but no expressions, so they are located by
        // id into slots 4 and 5, after the root at 0 and the tagged views at 1 to 3.
        sViewsWithIds.put(R.id.tv_group_xml_hint, 4);
        sViewsWithIds.put(R.id.item_group_xml_AppCompatImageButton, 5);
    }

    public ItemDeviceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array from the root's view tree using the tags and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed because only the Group is observed. Slot 1 holds the
        // name view, slot 2 the online count and slot 3 the group count.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views; the two id-located
        // views were never tagged.
        this.groupItemLayout.setTag(null);
        this.itemGroupXmlAppCompatTextView.setTag(null);
        this.tvGroupXmlGroupNum.setTag(null);
        this.tvGroupXmlOnlineNum.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit set so the first pass writes every text, even without a
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of variable "m"
        if (1 == variableId) {
            setM((Group) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than 1, which is the only variable in this layout.
            return variableSet;
    }

    @Override
    public void setM(@Nullable Group M) {
        // Moves the slot-0 listener to the new model before the field changes, so changes on the
        // previous Group stop reaching this row.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable id 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so other slots fall through to false.
                return onChangeM((Group) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(Group M, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Single-property notifications are ignored, so the texts are only refreshed by setM,
        // invalidateAll or a whole-object change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setM during the pass raises a new
            // bit and a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        int mMGroupNum = 0;
        int mMOnlineNum = 0;
        com.example.alexl.dvceicd.http.model.Group m = mM;
        java.lang.String mMGroupNumStringValueOf = null;
        java.lang.String mMOnlineNumStringValueOf = null;

        // Either bit causes the model to be read; the values do not depend on which bit was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Group, name stays null and both counts stay 0, so both count views
                // show "0". For example, groupNum 12 and onlineNum 3 give "12" and "3".
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.groupNum
                    mMGroupNum = m.getGroupNum();
                    // read m.onlineNum
                    mMOnlineNum = m.getOnlineNum();
                }


                // read String.valueOf(m.groupNum)
                mMGroupNumStringValueOf = java.lang.String.valueOf(mMGroupNum);
                // read String.valueOf(m.onlineNum)
                mMOnlineNumStringValueOf = java.lang.String.valueOf(mMOnlineNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to the text view unchanged, while the two counts are passed as the
            // strings built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupXmlAppCompatTextView, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupXmlGroupNum, mMGroupNumStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupXmlOnlineNum, mMOnlineNumStringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
