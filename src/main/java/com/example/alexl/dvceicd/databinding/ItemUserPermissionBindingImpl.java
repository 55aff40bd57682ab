/*
 * Binds a ShareUserListItem to the item_user_permission row by writing m.username into the row's
 * text view. The two buttons are only looked up by id and get nothing from m. mDirtyFlags holds
 * bit 0x1 for a new or changed m and bit 0x2 for a full redraw. setM, onChangeM and invalidateAll
 * set bits under the lock and request a rebind, and executeBindings takes the bits and sets the
 * user name when either one is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemUserPermissionBindingImpl extends ItemUserPermissionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The buttons have ids but no binding expression, so they are found by id in slots 2 and 3.
		sViewsWithIds.put(R.id.acp_perm_set, 2);
		sViewsWithIds.put(R.id.acp_perm_unbind, 3);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;
	public ItemUserPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 root layout, 1 user name, 2 and 3 the buttons found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemUserPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatButton) bindings[2]
			, (androidx.appcompat.widget.AppCompatButton) bindings[3]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// Setting the full-redraw bit makes the first pass write the user name even before setM is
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
			setM((com.example.alexl.dvceicd.http.api.GetShareUserList.ShareUserListItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetShareUserList.ShareUserListItem M) {
		// Watches M in slot 0 and drops the watch on any earlier item, so its change notices come
		// back through onFieldChange.
		updateRegistration(0, M);
		this.mM = M;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells listeners that variable 1, m, changed, then schedules executeBindings.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeM((com.example.alexl.dvceicd.http.api.GetShareUserList.ShareUserListItem) object, fieldId);
		}
		return false;
	}
	private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetShareUserList.ShareUserListItem M, int fieldId) {
		// 0 means all properties changed
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// A notice for any single property is ignored, so the name only changes with setM,
		// invalidateAll or a whole-object notice.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing the bits under the lock keeps a change that arrives during this pass for
			// the next pass.
			mDirtyFlags = 0;
		}
		java.lang.String mMUsername = null;
		com.example.alexl.dvceicd.http.api.GetShareUserList.ShareUserListItem m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				if (m != null) {
					// read m.username
					mMUsername = m.getUsername();
				}
		}
		// Mask 0x3 catches both a new m and a full redraw. With m null the text adapter gets a
		// null username.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMUsername);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
