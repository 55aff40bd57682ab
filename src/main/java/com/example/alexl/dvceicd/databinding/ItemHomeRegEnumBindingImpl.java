/*
 * Binds a GetCommonlyUsed.Model to the enum row. It shows the register's name, enum value and
 * warning state, and the device's name and online state. Three observable slots are used: 0 for
 * the model, 1 for its regDTO and 2 for its deviceDTO. A change in any of them sets its bit in
 * mDirtyFlags, and bit 3 marks a full invalidate. executeBindings splits into a register half
 * (mask 0xb) and a device half (mask 0xd), so a change to one DTO rewrites only that DTO's views.
 * updateRegistration is called on each pass, so the listeners follow whichever DTO objects the
 * model currently returns.
 */
package com.example.alexl.dvceicd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.alexl.dvceicd.R;
import com.example.alexl.dvceicd.http.api.GetCommonlyUsed;
import com.example.alexl.dvceicd.http.model.DeviceModel;
import com.example.alexl.dvceicd.http.model.Item;
import com.example.alexl.dvceicd.http.model.ResourceModel;

import java.util.List;

public class ItemHomeRegEnumBindingImpl extends ItemHomeRegEnumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 8 are found by id. ivItemEnumSet, view9 and view10 are exposed but never written
    // by executeBindings.
    sViewsWithIds.put(R.id.iv_item_enum_set, 6);
    sViewsWithIds.put(R.id.view9, 7);
    sViewsWithIds.put(R.id.view10, 8);
  }
  @NonNull
  private final TextView mboundView4;

  public ItemHomeRegEnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemHomeRegEnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves the model, regDTO and deviceDTO slots. The casts follow the superclass
    // parameter order; for example, textView15 is slot 1 and sbFindEnum is slot 3.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[8]
        , (View) bindings[7]
        );
    this.clItemEnumLayout.setTag(null);
    this.imageView9.setTag(null);
    // Slot 4 has no public field. It is the state text whose content comes from the device half
    // and whose visibility comes from the register half.
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.sbFindEnum.setTag(null);
    this.textView15.setTag(null);
    this.textView16.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 falls inside both 0xb and 0xd, so a full invalidate runs both halves.
        mDirtyFlags = 0x8L;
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
    if (1 == variableId) {
      setM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setM(@Nullable com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M) {
    // Moves the slot-0 listener from the old model to the new one. Changes in M's fields then
    // arrive in onFieldChange with localFieldId 0.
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
    // localFieldId is the slot number given to updateRegistration. Each slot sets its own dirty
    // bit: 0x1, 0x2 or 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeM((com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model) object, fieldId);
      case 1 :
        return onChangeMRegDTO((com.example.alexl.dvceicd.http.model.ResourceModel) object, fieldId);
      case 2 :
        return onChangeMDeviceDTO((com.example.alexl.dvceicd.http.model.DeviceModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(com.example.alexl.dvceicd.http.api.GetCommonlyUsed.Model M, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the row dirty. Any other property id returns false and causes no
      // rebind. The two DTO handlers below follow the same rule.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMRegDTO(com.example.alexl.dvceicd.http.model.ResourceModel MRegDTO, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMDeviceDTO(com.example.alexl.dvceicd.http.model.DeviceModel MDeviceDTO, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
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
    boolean mRegDTOIsWarn = false;
    List<Item> mRegDTOItems = null;
    boolean mDeviceDTOOnline = false;
    int androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewGONEViewVISIBLE = 0;
    String mRegDTOName = null;
    String mDeviceDTOName = null;
    String mRegDTOValueString = null;
    int androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE = 0;
    GetCommonlyUsed.Model m = mM;

    // 0xf covers all four defined bits, so nothing is computed when only unrelated bits are set.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xb is bits 0, 1 and 3: a new model, a regDTO change or a full invalidate. A deviceDTO
        // change alone (0x4) skips this half.
        if ((dirtyFlags & 0xbL) != 0) {
          ResourceModel mRegDTO = null;
          if (m != null) {
            // read m.regDTO
            mRegDTO = m.getRegDTO();
          }
          // Points the slot-1 listener at whatever regDTO is current. With no regDTO, no register
          // object is watched.
          updateRegistration(1, mRegDTO);

          String mRegDTOValue = null;
          // If regDTO is null, isWarn stays false and items, value and name stay null.
          if (mRegDTO != null) {
            // read m.regDTO.isWarn
            mRegDTOIsWarn = mRegDTO.isWarn();
            // read m.regDTO.items
            mRegDTOItems = mRegDTO.getItems();
            // read m.regDTO.value
            mRegDTOValue = mRegDTO.getValue();
            // read m.regDTO.name
            mRegDTOName = mRegDTO.getName();
          }
          if (mRegDTOIsWarn) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
          // the state text is hidden while the warning icon is shown
          androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewGONEViewVISIBLE = ((mRegDTOIsWarn) ? (View.GONE) : (View.VISIBLE));
          // Example: when isWarn is true, imageView9 becomes VISIBLE and mboundView4 becomes GONE.
          // When it is false, the reverse happens.
          androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE = ((mRegDTOIsWarn) ? (View.VISIBLE) : (View.GONE));
          // A null value becomes the four-character text "null", not an empty string.
          mRegDTOValueString = String.valueOf(mRegDTOValue);
        }
        // 0xd is bits 0, 2 and 3: a new model, a deviceDTO change or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
          DeviceModel mDeviceDTO = null;
          if (m != null) {
            // read m.deviceDTO
            mDeviceDTO = m.getDeviceDTO();
          }
          // Points the slot-2 listener at the current deviceDTO.
          updateRegistration(2, mDeviceDTO);

          // If deviceDTO is null, online stays false and the name stays null.
          if (mDeviceDTO != null) {
            // read m.deviceDTO.name
            mDeviceDTOName = mDeviceDTO.getName();
            // read m.deviceDTO.online
            mDeviceDTOOnline = mDeviceDTO.getOnline();
          }
        }
    }
    // The register half writes the warning image and its visibility, the state text's visibility,
    // the enum text through setEnumValue, and the register name.
    if ((dirtyFlags & 0xbL) != 0) {

      ResourceModel.setHomeDevWarn(this.imageView9, mRegDTOIsWarn);
      this.imageView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewVISIBLEViewGONE);
      this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMRegDTOIsWarnViewGONEViewVISIBLE);
      ResourceModel.setEnumValue(this.sbFindEnum, mRegDTOValueString, mRegDTOItems);
      TextViewBindingAdapter.setText(this.textView16, mRegDTOName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // mboundView4 is written by both halves: its content here from the online flag, and its
      // visibility above from the warning flag.
      DeviceModel.setHomeDevState(this.mboundView4, mDeviceDTOOnline);
      TextViewBindingAdapter.setText(this.textView15, mDeviceDTOName);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): regDTO
      flag 2 (0x4L): deviceDTO
    flag mapping end*/
}
