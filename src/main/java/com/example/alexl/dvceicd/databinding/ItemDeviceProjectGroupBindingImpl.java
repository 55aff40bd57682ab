/*
 * Binds one Group to a group header row showing the name, the group count, the online count and an
 * expand/collapse arrow. The symbol and drag views are only looked up by id and are never written.
 * setM and change reports from the group set bit 0x1, and invalidateAll sets bit 0x2; each then
 * requests a rebind. executeBindings takes and clears the mask under the lock, reads four group
 * properties once, turns the counts into text and picks the arrow drawable.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.alexl.dvceicd.R;

public class ItemDeviceProjectGroupBindingImpl extends ItemDeviceProjectGroupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The symbol and drag views carry no binding expression, so they are located by resource id
     * into slots 5 and 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actv_item_symbol, 5);
        sViewsWithIds.put(R.id.iv_resource_item_drag, 6);
    }

    /**
     * Seven slots: 0 to 4 come from binding tags, and 5 and 6 come from the id table above.
     */
    public ItemDeviceProjectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceProjectGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 group count, 4 online count, 5 symbol, 0 root layout, 2 name, 1 arrow, 6
        // drag handle. The leading 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Only the five tagged views have their tags cleared; the symbol and drag views found by
        // id are not touched.
        this.actvItemGroupNum.setTag(null);
        this.actvItemOnlineNum.setTag(null);
        this.groupProjectItemLayout.setTag(null);
        this.itemGroupXmlAppCompatTextView.setTag(null);
        this.ivGroupInstruct.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills the row even if setM never runs.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2; because executeBindings tests 0x3, this refreshes all four
     * bound views.
     */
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

    /**
     * Only variable id 1 is accepted, cast to Group; a value of another type throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.model.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener to the new group in slot 0, stores it, sets bit 0x1, notifies property 1
     * on this binding and schedules a pass.
     */
    @Override
    public void setM(@Nullable com.example.alexl.dvceicd.http.model.Group M) {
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
                return onChangeM((com.example.alexl.dvceicd.http.model.Group) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other field ids are ignored.
     */
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.Group M, int fieldId) {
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
        // Reading and clearing in one locked step keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMGroupNum = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextActvItemGroupNumJavaLangString = null;
        boolean mMItemExpand = false;
        com.example.alexl.dvceicd.http.model.Group m = mM;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvGroupInstructAndroidContent = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextActvItemOnlineNumJavaLangString = null;
        int mMOnlineNum = 0;
        java.lang.String mMName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves itemExpand false, the counts 0 and the name null, so the
                // arrow falls back to ic_arrow_collapse.
                if (m != null) {
                    // read m.itemExpand
                    mMItemExpand = m.getItemExpand();
                    // read m.name
                    mMName = m.getName();
                    // read m.groupNum
                    mMGroupNum = m.getGroupNum();
                    // read m.onlineNum
                    mMOnlineNum = m.getOnlineNum();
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
            // read String.valueOf(m.groupNum)
            androidxDatabindingAdaptersTextViewBindingAdapterGetTextActvItemGroupNumJavaLangString = java.lang.String.valueOf(mMGroupNum);
            // read String.valueOf(m.onlineNum)
            androidxDatabindingAdaptersTextViewBindingAdapterGetTextActvItemOnlineNumJavaLangString = java.lang.String.valueOf(mMOnlineNum);
        }
        // The counts are converted with String.valueOf, so groupNum 12 and onlineNum 5 show "12"
        // and "5", and a null group shows "0" and "0". The arrow drawable is resolved through the
        // arrow view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvItemGroupNum, androidxDatabindingAdaptersTextViewBindingAdapterGetTextActvItemGroupNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvItemOnlineNum, androidxDatabindingAdaptersTextViewBindingAdapterGetTextActvItemOnlineNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupXmlAppCompatTextView, mMName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGroupInstruct, androidxAppCompatResourcesGetDrawableIvGroupInstructAndroidContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
