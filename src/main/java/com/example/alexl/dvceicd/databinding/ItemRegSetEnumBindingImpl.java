/*
 * Binds one ResourceModel to a row with a name text and a value text inside a ConstraintLayout.
 * setM or setVariable stores the model, sets a dirty bit and asks for a rebind. executeBindings
 * then reads the name, value and items and writes them to the two texts. The shared state is
 * mDirtyFlags, always read and written under this binding's lock, so setters on any thread and the
 * bind pass agree on what is pending.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRegSetEnumBindingImpl extends ItemRegSetEnumBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	public ItemRegSetEnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three views are mapped: index 0 is the root layout, 1 the name text and 2 the value
		// text. Both lookup tables are null because no included layouts or id-only views exist.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemRegSetEnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable local fields; the model registered as field 0 in setM
		// is the only one.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		// Clears the tags mapBindings used to locate these views, so the views no longer carry
		// them.
		this.itemDeviceProjectItemRegisterValueRegNameTextView.setTag(null);
		this.itemDeviceProjectItemRegisterValueRegValueTextView.setTag(null);
		this.switchItem.setTag(null);
		setRootTag(root);
		// Marks the row dirty so the first bind pass fills the views even before any model is set.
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
			setM((com.example.alexl.dvceicd.http.model.ResourceModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.http.model.ResourceModel M) {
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
			// Reading and zeroing the flags under the lock means a change arriving during this
			// pass sets fresh bits and requests another pass instead of being lost.
			mDirtyFlags = 0;
		}
		java.lang.String mName = null;
		java.lang.String mNameResId = null;
		java.lang.String mValueValue = null;
		java.lang.String mValueResId = null;
		java.util.List<com.example.alexl.dvceicd.http.model.Item> mItems = null;
		com.example.alexl.dvceicd.http.model.ResourceModel m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				if (m != null) {
					// read m.items
					mItems = m.getItems();
					// read m.name
					mName = m.getName();
					// read m.value
					mValueValue = m.getValue();
				}
			// String.valueOf turns a null name into the text "null". A null model therefore shows
			// "null" in the name view, and passes "null" plus a null item list to setEnumValue.
			mNameResId = java.lang.String.valueOf(mName);
			mValueResId = java.lang.String.valueOf(mValueValue);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceProjectItemRegisterValueRegNameTextView, mNameResId);
			// The value text is not set directly: the value string and the model's items both go
			// to ResourceModel.setEnumValue.
			com.example.alexl.dvceicd.http.model.ResourceModel.setEnumValue(this.itemDeviceProjectItemRegisterValueRegValueTextView, mValueResId, mItems);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
