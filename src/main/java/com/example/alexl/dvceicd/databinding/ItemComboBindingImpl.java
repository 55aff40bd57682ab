/*
 * Keeps the item_combo views in step with a Combo. setM, or a whole-object change notification
 * from the Combo, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * discount, num and checked and writes them to the money text, the number text and the check box.
 * mDirtyFlags is the state these paths share, and every write after construction happens under
 * synchronized(this).
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.model.Combo;

public class ItemComboBindingImpl extends ItemComboBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views have an id but no binding expression; they take slots 4 and 5 of the 6-slot
   * bindings array. Slots 0 to 3 hold the root, number, money and check box views, whose tags the
   * constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView17, 4);
    sViewsWithIds.put(R.id.tv_item_money_unit, 5);
  }

    /**
     * Bit 0x1 means m changed and bit 0x2 means a full invalidation; the starting value of -1 sets
     * every bit.
     */
    private long mDirtyFlags = -1;
  public ItemComboBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemComboBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // A local field count of 1 reserves the single observed slot that setM uses for the Combo.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // The tags are cleared once mapBindings has used them to locate the views.
    this.appCompatCheckBox.setTag(null);
    this.layoutItemCombo.setTag(null);
    this.tvItemMoney.setTag(null);
    this.tvItemNumber.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views show their defaults even before setM is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops bit 0x1, but 0x2 alone still passes the 0x3 test in
        // executeBindings.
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
      setM((Combo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable Combo M) {
    // Moves the observer from the previous Combo to M in local field 0, so later notifications
    // from M reach onFieldChange; passing null only removes the observer.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 1 is reported to listeners of this binding before the views are refreshed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((Combo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(Combo M, int fieldId) {
    // Only fieldId 0, a whole-object change, marks m dirty; a notification naming one property
    // returns false and causes no rebind.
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
    // The flags are copied and cleared in one locked step, so a change that arrives during this
    // pass sets a bit again and leads to another bind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double mDiscount = 0.0;
    int mNum = 0;
    boolean mChecked = false;
    String javaLangStringValueOfMDiscount = null;
    Combo m = mM;
    java.lang.String javaLangStringValueOfMNum = null;

    // This is true after setM (0x1) and after invalidateAll (0x2). With a null Combo the defaults
    // give "0.0", "0" and an unchecked box; a discount of 12.5 with num 3 gives "12.5" and "3".
    if ((dirtyFlags & 0x3L) != 0) {


      if (m != null) {
        // read m.discount
        mDiscount = m.getDiscount();
        // read m.num
        mNum = m.getNum();
        // read m.checked
        mChecked = m.getChecked();
      }


      // read String.valueOf(m.discount)
      javaLangStringValueOfMDiscount = java.lang.String.valueOf(mDiscount);
      // read String.valueOf(m.num)
      javaLangStringValueOfMNum = java.lang.String.valueOf(mNum);
    }
    // The views are written only in the same dirty cases, after all values have been read from the
    // snapshot m.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatCheckBox, mChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMoney, javaLangStringValueOfMDiscount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNumber, javaLangStringValueOfMNum);
    }
  }

}
