/*
 * Binds a Group to the item_group_set row, writing only m.name into the name text; the two images
 * are only looked up by id. Dirty state lives in mDirtyFlags, where bit 0x1 marks a new or changed
 * m and bit 0x2 a full redraw. setM, onChangeM and invalidateAll set bits under the object's lock
 * and ask for a rebind. executeBindings later takes and clears the bits and writes the name
 * whenever either bit is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemGroupSetBindingImpl extends ItemGroupSetBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The two images have ids but no binding expression, so they are found by id in slots 2
		// and 3.
		sViewsWithIds.put(R.id.iv_group_set_delete, 2);
		sViewsWithIds.put(R.id.iv_group_set_drag, 3);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	public ItemGroupSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 root layout, 1 name text, 2 and 3 the images found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemGroupSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[1]
			);
		this.tvGroupSetName.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Setting the full-redraw bit makes the first pass write the name even before setM is
		// called.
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
		// 1 is the variable id of m
		if (1 == variableId) {
			setM((com.example.alexl.dvceicd.http.model.Group) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.http.model.Group M) {
		// Watches M in local slot 0 and drops the watch on any earlier model, so M's change
		// notices reach onFieldChange with localFieldId 0.
		updateRegistration(0, M);
		this.mM = M;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells listeners of this binding that variable 1, m, has changed, then schedules
		// executeBindings.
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
	private boolean onChangeM(com.example.alexl.dvceicd.http.model.Group M, int fieldId) {
		// 0 means all properties changed
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// A notice for any single property id is ignored. The name view is refreshed only by setM,
		// invalidateAll or a whole-object notice.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are taken and cleared under the lock. A change that arrives while the
			// views are being written sets fresh bits and causes another pass instead of being
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String mMName = null;
		com.example.alexl.dvceicd.http.model.Group m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				if (m != null) {
					// read m.name
					mMName = m.getName();
				}
		}
		// Mask 0x3 covers both bits, so after setM(null) this still runs and hands null to the
		// text adapter.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupSetName, mMName);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
