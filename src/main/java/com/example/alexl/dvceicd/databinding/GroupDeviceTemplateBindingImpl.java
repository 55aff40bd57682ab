/*
 * Concrete binding for group_device_template that shows a DeviceTemplate's name in the TextView
 * and shows the child view at index 1 only while the template is checked. Each change sets bits in
 * mDirtyFlags under the object lock: 0x1 when m is replaced or reports a change, and 0x2 for a
 * full invalidate. requestRebind schedules executeBindings, which takes and clears the flags in
 * one locked step and then pushes the current values to the views.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.alexl.dvceicd.http.api.GetGroupTemplate;

public class GroupDeviceTemplateBindingImpl extends GroupDeviceTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x2, so hasPendingBindings
   * is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final View mboundView1;

  public GroupDeviceTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views into an array: the root ConstraintLayout at 0, the unnamed view
    // at 1 and the TextView at 2, the order the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GroupDeviceTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.devTemplateItem.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.tbResourceTemplate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any earlier bits are replaced; 0x2 still falls
        // inside the 0x3 mask checked in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable ID 1 is accepted; any other ID returns false and changes nothing. A
    // non-DeviceTemplate value for ID 1 throws ClassCastException.
    boolean variableSet = true;
    // 1 is the id of the "m" variable
    if (1 == variableId) {
      setM((GetGroupTemplate.DeviceTemplate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable GetGroupTemplate.DeviceTemplate M) {
    // Registering slot 0 moves change listening from the previous template to M, so later changes
    // on M reach onFieldChange with localFieldId 0.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property ID 1 matches the variable ID that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((GetGroupTemplate.DeviceTemplate) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks m dirty; a change reported for a specific property returns false and sets
   * no flag.
   */
  private boolean onChangeM(GetGroupTemplate.DeviceTemplate M, int fieldId) {
    // 0 means any property of the object changed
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
    // Copying and then zeroing under the lock means flags set while the views are being updated
    // are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mChecked = false;
    java.lang.String javaLangStringMMName = null;
    int mboundView1VISIBLEViewGONE = 0;
    com.example.alexl.dvceicd.http.api.GetGroupTemplate.DeviceTemplate mM = this.mM;

    if ((dirtyFlags & 0x3L) != 0) {



        // When m is null, the name stays null and checked stays false, so the text is cleared and
        // view 1 is set to GONE.
        if (mM != null) {
          // read m.name
          javaLangStringMMName = mM.getName();
          // read m.checked
          mChecked = mM.getChecked();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(mChecked) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read m.checked ? View.VISIBLE : View.GONE
        mboundView1VISIBLEViewGONE = ((mChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: a template with checked true and name "A" makes view 1 VISIBLE and sets the text
      // to "A"; with checked false, view 1 becomes GONE and takes no layout space.
      this.mboundView1.setVisibility(mboundView1VISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tbResourceTemplate, javaLangStringMMName);
    }
  }
}
