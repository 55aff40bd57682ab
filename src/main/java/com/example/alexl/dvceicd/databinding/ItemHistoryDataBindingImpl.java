/*
 * Binds a HistoryData.RES to the history row and fills four TextViews with its address, register
 * name, value and type. setM and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes a snapshot of the bits, clears them and, if either known bit
 * was set, reads the model and writes all four texts. Nothing inside the model is observed, so
 * changes to its fields show only after setM or invalidateAll runs again.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;

public class ItemHistoryDataBindingImpl extends ItemHistoryDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that are found by id to their slot in the nine-entry bindings array. Slot 0 is the
   * root layout, slots 1 to 4 are the tagged data views, and slots 5 to 8 are these id views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_res_addr, 5);
    sViewsWithIds.put(R.id.item_res_name, 6);
    sViewsWithIds.put(R.id.item_res_type, 7);
    sViewsWithIds.put(R.id.item_res_data, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHistoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order of the superclass constructor. For example, itemResAddr
    // comes from slot 5 and resType from slot 3. The 0 means that no observable objects are
    // registered.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already used the tags to find these views, so the tags are cleared here.
    this.mboundView0.setTag(null);
    this.resAddr.setTag(null);
    this.resData.setTag(null);
    this.resName.setTag(null);
    this.resType.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the views show the model, or empty text, as soon as the
    // row exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with bit 1. That bit falls inside the 0x3 mask in
        // executeBindings, so all four texts are rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The read is locked because setM and invalidateAll change the flags under the same lock.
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
    // Variable id 1 is the m variable. Any other id returns false so the caller knows the variable
    // was not taken.
    if (1 == variableId) {
      setM((com.example.alexl.dvceicd.http.api.HistoryData.RES) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setM(@Nullable com.example.alexl.dvceicd.http.api.HistoryData.RES M) {
    // The field is stored before the dirty bit is set, so the rebind that follows reads the new
    // model.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered (the count is 0), so there are no field changes to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a setM that arrives during this pass sets a
    // fresh bit and causes another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mMAddr = null;
    java.lang.String mMRegName = null;
    String mMRegValue = null;
    java.lang.String mMType = null;
    com.example.alexl.dvceicd.http.api.HistoryData.RES m = mM;

    if ((dirtyFlags & 0x3L) != 0) {

        // If m is null, all four strings stay null and each TextView is set to empty text.
        if (m != null) {
          // read m.addr
          mMAddr = m.getAddr();
          // read m.regName
          mMRegName = m.getRegName();
          // read m.value
          mMRegValue = m.getValue();
          // read m.type
          mMType = m.getType();
        }
    }
    // The 0x3 mask covers both bits. For example, 0x1 from setM and 0x2 from invalidateAll each
    // lead to the four setText calls.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resAddr, mMAddr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resData, mMRegValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resName, mMRegName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resType, mMType);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}
