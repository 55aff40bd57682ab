/*
 * Binds one ResourceModel to a register value row with a name text, a value text and a unit text
 * in a ConstraintLayout. setM or setVariable records the model and a dirty bit, then requests a
 * rebind. executeBindings reads unit, warn, type, name and value, passing value, type and warn to
 * ResourceModel.setRegValue. The only shared state is mDirtyFlags, kept under this object's lock.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRegSetValueBindingImpl extends ItemRegSetValueBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	public ItemRegSetValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four mapped views: 0 root layout, 1 name text, 2 value text, 3 unit text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemRegSetValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 3 comes first because the base constructor takes the unit view before the name and
		// value views.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		this.itemDeviceProjectItemRegisterUnitRegValueTextView.setTag(null);
		this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
		this.itemDeviceProjectItemRegisterValueRegValueTextView.setTag(null);
		this.switchItem.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets flag 1 alone, replacing any pending bits. executeBindings tests the 0x3
				// mask, so this still forces every view to be written.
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
			setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
		// Registers a listener on the new model as local field 0, which replaces the one on the
		// old model. onFieldChange then hears only the current model.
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
	/**
	 * Only a field id of 0, meaning all properties, marks the row dirty. A single-property
	 * notification returns false and triggers no rebind.
	 */
	private boolean onChangeM(com.example.alexl.dvceicd.http.model.ResourceModel M, int fieldId) {
		// 0 means all properties changed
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean mWarn = false;
		java.lang.String mUnit = null;
		java.lang.String mType = null;
		java.lang.String mName = null;
		java.lang.String mNameResId = null;
		java.lang.String mValue = null;
		com.example.alexl.dvceicd.http.model.ResourceModel m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				// With a null model, warn stays false and unit, type and value stay null. The unit
				// text gets null, and the name shows "null" through String.valueOf.
				if (m != null) {
					// read m.unit
					mUnit = m.getUnit();
					// read m.warn
					mWarn = m.isWarn();
					// read m.type
					mType = m.getType();
					// read m.name
					mName = m.getName();
					// read m.value
					mValue = m.getValue();
				}
			mNameResId = java.lang.String.valueOf(mName);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterUnitRegValueTextView, mUnit);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mNameResId);
			com.example.alexl.dvceicd.http.model.ResourceModel.setRegValue(this.itemDeviceProjectItemRegisterValueRegValueTextView, mValue, mType, mWarn);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
