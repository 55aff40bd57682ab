/*
 * Shows a DeviceModel's name in one sort row. The root layout and the name text view have no ids,
 * so they are held privately, while the drag image, found by id, goes to the base class. setM or a
 * whole-model change sets bit 0x1, invalidateAll sets 0x2, and executeBindings writes the name
 * whenever either bit is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemDeviceSortBindingImpl extends ItemDeviceSortBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 2 follows the tagged root at 0 and the name text at 1, making three slots in all.
		sViewsWithIds.put(R.id.iv_device_set_drag, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;
	public ItemDeviceSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemDeviceSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[2]
			);
		// These views carry no id, so they are not exposed, but the binding still needs them to
		// write into.
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// A first pass at construction shows the row with no model.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites the all-ones start value, leaving only the full-refresh bit.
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
			setM((com.example.alexl.dvceicd.http.model.DeviceModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.http.model.DeviceModel M) {
		// Moves change listening from the old model to the new one.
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
				return onChangeM((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeM(com.example.alexl.dvceicd.http.model.DeviceModel M, int fieldId) {
		// 0 means all properties changed
		if (fieldId == 0) {
			synchronized(this) {
				// Only a change of all properties marks the row; a single-property id returns
				// false.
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
			dirtyFlags = mDirtyFlags;
			// The flags are copied and cleared in one locked step, so a change marked during the
			// update triggers a later pass.
			mDirtyFlags = 0;
		}
		java.lang.String mName = null;
		com.example.alexl.dvceicd.http.model.DeviceModel m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				// A null model leaves mName null, and the name view is given that null as it is,
				// with no String.valueOf conversion.
				if (m != null) {
					// read m.name
					mName = m.getName();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
