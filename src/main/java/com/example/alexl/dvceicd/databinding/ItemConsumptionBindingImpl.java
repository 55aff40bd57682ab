/*
 * Keeps the item_consumption views in step with a GetConsumption.Model. setM, or a whole-object
 * change notification from the model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then passes the model's type to Model.loadConsumptionName for the name view and
 * writes createTime to the time view. Every write to mDirtyFlags after construction happens under
 * synchronized(this).
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetConsumption;

public class ItemConsumptionBindingImpl extends ItemConsumptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The money view has an id but no expression, so it takes slot 3 of 4. Slots 0 to 2 are the
   * root, the name view and the time view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_item_consumption_money, 3);
  }

  /**
   * The root layout, kept here only so that its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means m changed and bit 0x2 means a full invalidation; the starting value of -1 sets
     * every bit.
     */
    private long mDirtyFlags = -1;
  public ItemConsumptionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemConsumptionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvItemConsumptionName.setTag(null);
    this.rvItemConsumptionTime.setTag(null);
    // The tags are cleared once mapBindings has used them; a rebind is scheduled so the views get
    // their defaults before setM.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops bit 0x1, but 0x2 still passes the 0x3 test in executeBindings.
        mDirtyFlags = 2;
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
    // Id 1 is m's variable id; any other id sets nothing and returns false.
    if (1 == variableId) {
      setM((GetConsumption.Model) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable GetConsumption.Model M) {
    // Moves the observer in local field 0 to M; passing null only removes it.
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
        return onChangeM((GetConsumption.Model) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(GetConsumption.Model M, int fieldId) {
    // Only fieldId 0, a whole-object change, marks m dirty; a notification for one property causes
    // no rebind.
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
    // The flags are copied and cleared together under the lock, so a change that arrives during
    // binding sets a bit again instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mCreateTime = null;
    int mType = 0;
    com.example.alexl.dvceicd.http.api.GetConsumption.Model m = mM;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null model, type stays 0 and createTime stays null, and both are still passed on
      // below.
      if (m != null) {
        // read m.createTime
        mCreateTime = m.getCreateTime();
        // read m.type
        mType = m.getType();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The name text comes from the static Model.loadConsumptionName, called with the view and
      // the type.
      com.example.alexl.dvceicd.http.api.GetConsumption.Model.loadConsumptionName(this.rvItemConsumptionName, mType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvItemConsumptionTime, mCreateTime);
    }
  }

}
