/*
 * Binds a DeviceModel to a row of five views. The name and a bracketed id go into two text views.
 * DeviceModel.loadImage fills the image from the icon string and the online flag, and
 * DeviceModel.setDevState sets the status text from online, simStatus and warn. Every view carries
 * a binding tag, so none is looked up by id. Changes pass through mDirtyFlags, where 0x1 marks a
 * new or changed m and 0x2 a full redraw. setM, onChangeM and invalidateAll set bits and request a
 * rebind, and executeBindings writes all four outputs when either bit is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSearchDeviceBindingImpl extends ItemSearchDeviceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSearchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view, from the root layout at 0 to the last tagged view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags leaves each view's own tag null once mapBindings has found it.
        this.deviceProjectItemLayout.setTag(null);
        this.itemGroupXmlAppCompatTextView.setTag(null);
        this.itemGroupXmlDeviceId.setTag(null);
        this.ivGroupInstruct.setTag(null);
        this.tvItemGroupXmlStatus.setTag(null);
        setRootTag(root);
        // Starting from the full-redraw bit makes the first pass fill the four bound views even
        // with no model set.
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
        // Watches M in slot 0 and drops the watch on any earlier model, so its change notices
        // arrive at onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id of m, the same id setVariable checks. Listeners are told of the change
        // before the rebind is scheduled.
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
    private boolean onChangeM(com.example.alexl.dvceicd.http.model.DeviceModel M, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks m dirty. A notice for any single
        // property returns false and leaves the views unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get while m is null: false flags, id 0 and null
        // strings.
        boolean mMSimStatus = false;
        boolean mMWarn = false;
        com.example.alexl.dvceicd.http.model.DeviceModel m = mM;
        java.lang.String mMIco = null;
        java.lang.String mMName = null;
        boolean mMOnline = false;
        int mMId = 0;
        java.lang.String mInteger = null;
        java.lang.String javaLangStringMId = null;
        java.lang.String itemGroupXmlAppCompatTextViewAndroidStringMId = null;

        // The id text is built as "(" + id + ")", so an id of 42 gives "(42)". With m null the id
        // stays 0 and the view shows "(0)", not an empty string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.online
                    mMOnline = m.getOnline();
                    // read m.id
                    mMId = m.getId();
                    // read m.simStatus
                    mMSimStatus = m.getSimStatus();
                    // read m.name
                    mMName = m.getName();
                    // read m.warn
                    mMWarn = m.getWarn();
                    // read m.ico
                    mMIco = m.getIco();
                }
            // read String.valueOf(m.id)
            javaLangStringMId = java.lang.String.valueOf(mMId);
            // read ("(") + (String.valueOf(m.id))
            mInteger = ("(") + (javaLangStringMId);


            // read ((("(") + (String.valueOf(m.id))) + (")"))
            itemGroupXmlAppCompatTextViewAndroidStringMId = ((mInteger) + (")"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupXmlAppCompatTextView, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupXmlDeviceId, itemGroupXmlAppCompatTextViewAndroidStringMId);
            // Both static helpers get plain values read above, never m itself, so with m null they
            // run with a null icon and false flags.
            com.example.alexl.dvceicd.http.model.DeviceModel.loadImage(this.ivGroupInstruct, mMIco, mMOnline);
            // All three flags are read again on every pass, because the single dirty bit for m
            // does not track properties one by one.
            com.example.alexl.dvceicd.http.model.DeviceModel.setDevState(this.tvItemGroupXmlStatus, mMOnline, mMSimStatus, mMWarn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
