/*
 * Fills the news-warning item by copying title, message and time from a GetNews.Model into three
 * text views. setM and observer callbacks raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes the views.
 * invalidateAll forces the same full write, and the constructor calls it so the first pass fills
 * every view.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewsWarnBindingImpl extends ItemNewsWarnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the title, 2 the content and 3
        // the time view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find each view, so the tags
        // are free for other use.
        this.mboundView0.setTag(null);
        this.tvItemNewsWarnContent.setTag(null);
        this.tvItemNewsWarnTime.setTag(null);
        this.tvItemNewsWarnTitle.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on the root view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the starting all-ones value, and
                // executeBindings treats it the same as a model change because it tests the mask
                // 0x3.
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
        // Id 1 is the same id this class passes to notifyPropertyChanged for m. Any other id
        // leaves the binding untouched and returns false.
        if (1 == variableId) {
            setM((com.example.alexl.dvceicd.http.api.GetNews.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetNews.Model M) {
        // Moves observer slot 0 from the previous model to M, so that if M is observable, its
        // change notices arrive through onFieldChange.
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
                return onChangeM((com.example.alexl.dvceicd.http.api.GetNews.Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetNews.Model M, int fieldId) {
        // Field id 0 stands for a change to the whole object. A notice about any single property
        // returns false and triggers no rebind.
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
            // Copying and zeroing under the lock keeps any flag raised while the views are being
            // written for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTimeToLocalTvItemNewsWarnTimeMTimeCharSequence = null;
        java.lang.String mMessage = null;
        java.lang.String mTitle = null;
        com.example.alexl.dvceicd.http.api.GetNews.Model m = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the strings stay null and are still handed on, so the title and
                // content get null text instead of keeping a previous item's text.
                if (m != null) {
                    // read m.message
                    mMessage = m.getMessage();
                    // read m.time
                    mTimeToLocalTvItemNewsWarnTimeMTimeCharSequence = m.getTime();
                    // read m.title
                    mTitle = m.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNewsWarnContent, mMessage);
            // The time is not set with plain setText. The raw time string goes through the model's
            // own static timeToLocal setter.
            com.example.alexl.dvceicd.http.api.GetNews.Model.timeToLocal(this.tvItemNewsWarnTime, mTimeToLocalTvItemNewsWarnTimeMTimeCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNewsWarnTitle, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag mapping end*/
}
