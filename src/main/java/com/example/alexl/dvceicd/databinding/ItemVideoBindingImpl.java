/*
 * Binds a GetVideo.Model to the item_video row. GetVideo.Model.loadLayoutImg loads the image from
 * m.img, and m.title goes into the title text. The settings text is only looked up by id.
 * mDirtyFlags holds bit 0x1 for a new or changed m and bit 0x2 for a full redraw. setM, onChangeM
 * and invalidateAll set bits under the lock and request a rebind, and executeBindings takes the
 * bits and writes both outputs when either one is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The settings text has an id but no binding expression, so it is found by id in slot 3.
		sViewsWithIds.put(R.id.tv_item_video_set, 3);
	}
	// views
	@NonNull
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	/**
	 * The root layout sits in slot 0 and also serves as itemVideoLayout.
	 */
	public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 root layout, 1 cover image, 2 title, 3 the settings text found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.TextView) bindings[3]
			);
		this.itemVideoLayout.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// Setting the full-redraw bit makes the first pass run loadLayoutImg and set the title
		// even with no model.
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
			setM((com.example.alexl.dvceicd.http.api.GetVideo.Model) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetVideo.Model M) {
		// Watches M in slot 0 and drops the watch on any earlier model, so its change notices
		// reach onFieldChange.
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
				return onChangeM((com.example.alexl.dvceicd.http.api.GetVideo.Model) object, fieldId);
		}
		return false;
	}
	private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetVideo.Model M, int fieldId) {
		// 0 means all properties changed
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// A notice for any single property returns false, so changing only img or title on a
		// watched model does not redraw the row.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the bits under the lock means a change made during this pass
			// sets new bits and leads to another pass.
			mDirtyFlags = 0;
		}
		java.lang.String mMImg = null;
		java.lang.String mMTitle = null;
		com.example.alexl.dvceicd.http.api.GetVideo.Model m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				if (m != null) {
					// read m.img
					mMImg = m.getImg();
					// read m.title
					mMTitle = m.getTitle();
				}
		}
		// Trace with m null: loadLayoutImg is called with a null image string, and the title
		// adapter gets null.
		if ((dirtyFlags & 0x3L) != 0) {

			// The helper gets the plain img string read above, never m itself, so it is called on
			// every pass even while m is null.
			com.example.alexl.dvceicd.http.api.GetVideo.Model.loadLayoutImg(this.mboundView1, mMImg);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
