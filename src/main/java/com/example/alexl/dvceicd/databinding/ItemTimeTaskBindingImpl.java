/*
 * Binds a Task to the item_time_task row. The name goes into a text view. Start time, stop time
 * and repeat days are written by Task's static setStartTime, setStopTime and setRepeatType helpers
 * from raw hour, minute and week values, and enable sets the switch. Dirty state is kept in
 * mDirtyFlags, where 0x1 marks a new or changed m and 0x2 a full redraw. setM, onChangeM and
 * invalidateAll set bits under the lock and request a rebind, and executeBindings writes all five
 * outputs when either bit is set.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimeTaskBindingImpl extends ItemTimeTaskBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because no view is id-only; even the switch is found through its binding tag.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.TextView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.TextView mboundView4;
	public ItemTimeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Six tagged slots: 0 root, 1 name, 2 start, 3 stop, 4 repeat days, 5 switch.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ItemTimeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.hjq.widget.view.SwitchButton) bindings[5]
			);
		this.layoutTimeTask.setTag(null);
		this.sbFindSwitch.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		setRootTag(root);
		// Setting the full-redraw bit first makes the first pass set the texts and the switch
		// before any Task arrives.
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
			setM((com.example.alexl.dvceicd.model.Task) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setM(@Nullable com.example.alexl.dvceicd.model.Task M) {
		// Watches M in slot 0 and drops the watch on any earlier task, so its change notices reach
		// onFieldChange.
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
				return onChangeM((com.example.alexl.dvceicd.model.Task) object, fieldId);
		}
		return false;
	}
	private boolean onChangeM(com.example.alexl.dvceicd.model.Task M, int fieldId) {
		// 0 means all properties changed
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// A notice for any single property is ignored, so editing one field of a watched Task does
		// not redraw the row.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the bits under the lock means a change arriving during this pass
			// sets new bits and causes another pass.
			mDirtyFlags = 0;
		}
		java.lang.String mMName = null;
		// With m null the hours and minutes all stay 0 and are passed to the time helpers as such.
		int mMStartHour = 0;
		int mMStartMinute = 0;
		int mMStopHour = 0;
		int mMStopMinute = 0;
		java.util.List<java.lang.Integer> mMWeek = null;
		boolean mMEnable = false;
		com.example.alexl.dvceicd.model.Task m = mM;

		if ((dirtyFlags & 0x3L) != 0) {

				if (m != null) {
					// read m.name
					mMName = m.getName();
					// read m.startHour
					mMStartHour = m.getStartHour();
					// read m.startMinute
					mMStartMinute = m.getStartMinute();
					// read m.stopHour
					mMStopHour = m.getStopHour();
					// read m.stopMinute
					mMStopMinute = m.getStopMinute();
					// read m.week
					mMWeek = m.getWeek();
					// read m.enable
					mMEnable = m.getEnable();
				}
		}
		// Trace with m null: the name gets null, both time helpers get hour 0 and minute 0, the
		// repeat view is left as it was, and the switch is turned off.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMName);
			com.example.alexl.dvceicd.model.Task.setStartTime(this.mboundView2, mMStartHour, mMStartMinute);
			com.example.alexl.dvceicd.model.Task.setStopTime(this.mboundView3, mMStopHour, mMStopMinute);
			// setRepeatType takes a non-null list, so it is skipped while m is null.
			if (mMWeek != null) com.example.alexl.dvceicd.model.Task.setRepeatType(this.mboundView4, mMWeek);
			// This runs on every pass, so a switch the user has flipped is set back to m.enable
			// whenever the row is rebound.
			this.sbFindSwitch.setChecked(mMEnable);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
