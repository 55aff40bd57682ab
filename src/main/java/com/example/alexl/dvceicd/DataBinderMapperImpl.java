/*
 * Turns Android layout resource ids and view tags into data-binding objects for this module's
 * layouts. A static table maps each R.layout id to a local number from 1 to 53. getDataBinder
 * switches on that number, checks that the root view's tag equals the one expected string
 * "layout/<name>_0", and constructs the matching BindingImpl; a missing or wrong tag throws.
 * getLayoutId goes the other way, from a tag string to the R.layout id, and convertBrIdToString
 * maps binding variable ids to names. collectDependencies returns mappers from two other packages.
 * Both layout tables and the switch must list the same layouts.
 */
package com.example.alexl.dvceicd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alexl.dvceicd.databinding.GroupDeviceTemplateBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemComboBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemConsumptionBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemConsumptionTelBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceEasyItemRegisterEnumBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceEasyItemRegisterSwitchBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceEasyItemRegisterSwitchOnlyReadBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceEasyItemRegisterValueBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceGroupBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceGroupSetBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceLinkBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectDeviceBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectGroupBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectItemDeviceBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectItemRegisterEnumBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectItemRegisterSwitchBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectItemRegisterSwitchOnlyReadBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceProjectItemRegisterValueBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemDeviceSortBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemGroupSetBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHistoryDataBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegEnumBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegEnumRowBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegSwitchBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegSwitchOnlyReadBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegSwitchOnlyReadRowBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegSwitchRowBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegValueBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemHomeRegValueRowBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemIotcardBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemLinkDeviceBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemLinkSendResoureceBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemLinkageReceiveBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemLinkageSendBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemLinkageSendContentBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemNewsWarnBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemPayBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemReceiveResourceBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemRecordBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemRegHistoryBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemRegHistoryDataBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemRegSetBoolBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemRegSetEnumBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemRegSetValueBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemResourceHideBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemResourceSortBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemResourceTemplateEnumBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemResourceTemplateSwitchBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemResourceTemplateValueBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemSearchDeviceBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemTimeTaskBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemUserPermissionBindingImpl;
import com.example.alexl.dvceicd.databinding.ItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so instances hold nothing of their own
 * and any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Zero is never used as a local number because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads a result of 0 as "not a layout of this module" through its > 0 test, so a
   * constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_GROUPDEVICETEMPLATE = 1;

  /**
   * Each constant is used only as a switch label and as a value in INTERNAL_LAYOUT_ID_LOOKUP. Its
   * number has no tie to the R.layout id, which can be any int. Renumbering is allowed as long as
   * both uses stay unique and match each other.
   */
  private static final int LAYOUT_ITEMCOMBO = 2;

  private static final int LAYOUT_ITEMCONSUMPTION = 3;

  private static final int LAYOUT_ITEMCONSUMPTIONTEL = 4;

  /**
   * Numbers 5 to 8 and 15 to 18 cover two parallel sets of register layouts (enum, switch,
   * switch_only_read, value). Each layout still has its own number, its own case and its own
   * binding class, and the two sets never share one.
   */
  private static final int LAYOUT_ITEMDEVICEEASYITEMREGISTERENUM = 5;

  private static final int LAYOUT_ITEMDEVICEEASYITEMREGISTERSWITCH = 6;

  private static final int LAYOUT_ITEMDEVICEEASYITEMREGISTERSWITCHONLYREAD = 7;

  private static final int LAYOUT_ITEMDEVICEEASYITEMREGISTERVALUE = 8;

  private static final int LAYOUT_ITEMDEVICEGROUP = 9;

  private static final int LAYOUT_ITEMDEVICEGROUPSET = 10;

  private static final int LAYOUT_ITEMDEVICELINK = 11;

  private static final int LAYOUT_ITEMDEVICEPROJECTDEVICE = 12;

  private static final int LAYOUT_ITEMDEVICEPROJECTGROUP = 13;

  private static final int LAYOUT_ITEMDEVICEPROJECTITEMDEVICE = 14;

  private static final int LAYOUT_ITEMDEVICEPROJECTITEMREGISTERENUM = 15;

  private static final int LAYOUT_ITEMDEVICEPROJECTITEMREGISTERSWITCH = 16;

  private static final int LAYOUT_ITEMDEVICEPROJECTITEMREGISTERSWITCHONLYREAD = 17;

  private static final int LAYOUT_ITEMDEVICEPROJECTITEMREGISTERVALUE = 18;

  private static final int LAYOUT_ITEMDEVICESORT = 19;

  private static final int LAYOUT_ITEMGROUPSET = 20;

  private static final int LAYOUT_ITEMHISTORYDATA = 21;

  /**
   * The home register layouts come in base and _row pairs (22/23, 24/27, 25/26, 28/29). Each
   * member of a pair has a separate number and a separate binding class, so neither can be bound
   * as the other.
   */
  private static final int LAYOUT_ITEMHOMEREGENUM = 22;

  private static final int LAYOUT_ITEMHOMEREGENUMROW = 23;

  private static final int LAYOUT_ITEMHOMEREGSWITCH = 24;

  private static final int LAYOUT_ITEMHOMEREGSWITCHONLYREAD = 25;

  private static final int LAYOUT_ITEMHOMEREGSWITCHONLYREADROW = 26;

  private static final int LAYOUT_ITEMHOMEREGSWITCHROW = 27;

  private static final int LAYOUT_ITEMHOMEREGVALUE = 28;

  private static final int LAYOUT_ITEMHOMEREGVALUEROW = 29;

  private static final int LAYOUT_ITEMIOTCARD = 30;

  private static final int LAYOUT_ITEMLINKDEVICE = 31;

  /**
   * This constant, its lookup entry, its tag literal and its binding class all use the spelling
   * item_link_send_resourece. The tag comparison is exact, so all four must keep that same
   * spelling for the layout to bind.
   */
  private static final int LAYOUT_ITEMLINKSENDRESOURECE = 32;

  private static final int LAYOUT_ITEMLINKAGERECEIVE = 33;

  private static final int LAYOUT_ITEMLINKAGESEND = 34;

  private static final int LAYOUT_ITEMLINKAGESENDCONTENT = 35;

  private static final int LAYOUT_ITEMNEWSWARN = 36;

  private static final int LAYOUT_ITEMPAY = 37;

  private static final int LAYOUT_ITEMRECEIVERESOURCE = 38;

  private static final int LAYOUT_ITEMRECORD = 39;

  private static final int LAYOUT_ITEMREGHISTORY = 40;

  private static final int LAYOUT_ITEMREGHISTORYDATA = 41;

  private static final int LAYOUT_ITEMREGSETBOOL = 42;

  private static final int LAYOUT_ITEMREGSETENUM = 43;

  private static final int LAYOUT_ITEMREGSETVALUE = 44;

  private static final int LAYOUT_ITEMRESOURCEHIDE = 45;

  private static final int LAYOUT_ITEMRESOURCESORT = 46;

  private static final int LAYOUT_ITEMRESOURCETEMPLATEENUM = 47;

  private static final int LAYOUT_ITEMRESOURCETEMPLATESWITCH = 48;

  private static final int LAYOUT_ITEMRESOURCETEMPLATEVALUE = 49;

  private static final int LAYOUT_ITEMSEARCHDEVICE = 50;

  private static final int LAYOUT_ITEMTIMETASK = 51;

  private static final int LAYOUT_ITEMUSERPERMISSION = 52;

  /**
   * 53 is both the largest local number and the count of layouts, and it is the starting size
   * given to both lookup tables.
   */
  private static final int LAYOUT_ITEMVIDEO = 53;

  /**
   * Keys are R.layout ids and values are the local numbers above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of puts below does not matter. 53 is only
   * a starting size, and the array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialized, before any method can read the table. A layout
    // missing here makes getDataBinder return null for it even if its case exists. A duplicate
    // R.layout key would keep only the last value put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.group_device_template, LAYOUT_GROUPDEVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_combo, LAYOUT_ITEMCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_consumption, LAYOUT_ITEMCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_consumption_tel, LAYOUT_ITEMCONSUMPTIONTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_enum, LAYOUT_ITEMDEVICEEASYITEMREGISTERENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_switch, LAYOUT_ITEMDEVICEEASYITEMREGISTERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_switch_only_read, LAYOUT_ITEMDEVICEEASYITEMREGISTERSWITCHONLYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_value, LAYOUT_ITEMDEVICEEASYITEMREGISTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_group, LAYOUT_ITEMDEVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_group_set, LAYOUT_ITEMDEVICEGROUPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_link, LAYOUT_ITEMDEVICELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_device, LAYOUT_ITEMDEVICEPROJECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_group, LAYOUT_ITEMDEVICEPROJECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_item_device, LAYOUT_ITEMDEVICEPROJECTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_item_register_enum, LAYOUT_ITEMDEVICEPROJECTITEMREGISTERENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_item_register_switch, LAYOUT_ITEMDEVICEPROJECTITEMREGISTERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_item_register_switch_only_read, LAYOUT_ITEMDEVICEPROJECTITEMREGISTERSWITCHONLYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_project_item_register_value, LAYOUT_ITEMDEVICEPROJECTITEMREGISTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_device_sort, LAYOUT_ITEMDEVICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_group_set, LAYOUT_ITEMGROUPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_history_data, LAYOUT_ITEMHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_enum, LAYOUT_ITEMHOMEREGENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_enum_row, LAYOUT_ITEMHOMEREGENUMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_switch, LAYOUT_ITEMHOMEREGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_switch_only_read, LAYOUT_ITEMHOMEREGSWITCHONLYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_switch_only_read_row, LAYOUT_ITEMHOMEREGSWITCHONLYREADROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_switch_row, LAYOUT_ITEMHOMEREGSWITCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_value, LAYOUT_ITEMHOMEREGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_home_reg_value_row, LAYOUT_ITEMHOMEREGVALUEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_iotcard, LAYOUT_ITEMIOTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_link_device, LAYOUT_ITEMLINKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_link_send_resourece, LAYOUT_ITEMLINKSENDRESOURECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_linkage_receive, LAYOUT_ITEMLINKAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_linkage_send, LAYOUT_ITEMLINKAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_linkage_send_content, LAYOUT_ITEMLINKAGESENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_news_warn, LAYOUT_ITEMNEWSWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_receive_resource, LAYOUT_ITEMRECEIVERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_reg_history, LAYOUT_ITEMREGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_reg_history_data, LAYOUT_ITEMREGHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_reg_set_bool, LAYOUT_ITEMREGSETBOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_reg_set_enum, LAYOUT_ITEMREGSETENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_reg_set_value, LAYOUT_ITEMREGSETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_resource_hide, LAYOUT_ITEMRESOURCEHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_resource_sort, LAYOUT_ITEMRESOURCESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_resource_template_enum, LAYOUT_ITEMRESOURCETEMPLATEENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_resource_template_switch, LAYOUT_ITEMRESOURCETEMPLATESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_resource_template_value, LAYOUT_ITEMRESOURCETEMPLATEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_search_device, LAYOUT_ITEMSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_time_task, LAYOUT_ITEMTIMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_user_permission, LAYOUT_ITEMUSERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.alexl.dvceicd.R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  /**
   * Builds the binding for a single-root view. The R.layout id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local number, the view's tag is checked against the one string
   * expected for that layout, and the matching BindingImpl is built from the component and the
   * view. The result is a new binding, null for an id this module does not handle, or an exception
   * for a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_pay gives 37 (LAYOUT_ITEMPAY). An id from another module, or any
    // id never put, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are local numbers. A 0 lookup skips reading the tag and falls through
    // to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never requires a
      // tag on views of layouts it does not handle.
      final Object tag = view.getTag();
      // A null tag throws before the switch. A known layout on an untagged view therefore fails
      // with this general message rather than returning null or reaching a per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP (1 to 53) has its own case, and each case
      // either returns or throws. So no known layout reaches the return null below, and the switch
      // needs no default.
      switch(localizedLayoutId) {
        // Case labels must be distinct compile-time constants, so two LAYOUT_ constants given the
        // same number would stop this switch from compiling.
        case  LAYOUT_GROUPDEVICETEMPLATE: {
          // equals is called on the literal, so the tag is compared by content, and a tag of any
          // other type or text fails. The literal is the layout file name with "layout/" before it
          // and "_0" after it. It is the same key that InnerLayoutIdLookup maps back to this
          // layout.
          if ("layout/group_device_template_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached here, so each caller
            // gets its own instance.
            return new GroupDeviceTemplateBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else. For example, id
          // R.layout.group_device_template with tag "layout/item_combo_0" gives "The tag for
          // group_device_template is invalid. Received: layout/item_combo_0".
          throw new IllegalArgumentException("The tag for group_device_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBO: {
          if ("layout/item_combo_0".equals(tag)) {
            return new ItemComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMPTION: {
          if ("layout/item_consumption_0".equals(tag)) {
            return new ItemConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMPTIONTEL: {
          if ("layout/item_consumption_tel_0".equals(tag)) {
            return new ItemConsumptionTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEEASYITEMREGISTERENUM: {
          if ("layout/item_device_easy_item_register_enum_0".equals(tag)) {
            return new ItemDeviceEasyItemRegisterEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_easy_item_register_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEEASYITEMREGISTERSWITCH: {
          if ("layout/item_device_easy_item_register_switch_0".equals(tag)) {
            return new ItemDeviceEasyItemRegisterSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_easy_item_register_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEEASYITEMREGISTERSWITCHONLYREAD: {
          // The match is exact, with no prefix check. A view tagged
          // "layout/item_device_easy_item_register_switch_0" that arrives under this layout id
          // throws here. The read-only layout and the plain switch layout therefore never share a
          // binding class, even though their names share a prefix.
          if ("layout/item_device_easy_item_register_switch_only_read_0".equals(tag)) {
            return new ItemDeviceEasyItemRegisterSwitchOnlyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_easy_item_register_switch_only_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEEASYITEMREGISTERVALUE: {
          if ("layout/item_device_easy_item_register_value_0".equals(tag)) {
            return new ItemDeviceEasyItemRegisterValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_easy_item_register_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEGROUP: {
          if ("layout/item_device_group_0".equals(tag)) {
            return new ItemDeviceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEGROUPSET: {
          if ("layout/item_device_group_set_0".equals(tag)) {
            return new ItemDeviceGroupSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_group_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELINK: {
          if ("layout/item_device_link_0".equals(tag)) {
            return new ItemDeviceLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTDEVICE: {
          if ("layout/item_device_project_device_0".equals(tag)) {
            return new ItemDeviceProjectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTGROUP: {
          if ("layout/item_device_project_group_0".equals(tag)) {
            return new ItemDeviceProjectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTITEMDEVICE: {
          if ("layout/item_device_project_item_device_0".equals(tag)) {
            return new ItemDeviceProjectItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTITEMREGISTERENUM: {
          if ("layout/item_device_project_item_register_enum_0".equals(tag)) {
            return new ItemDeviceProjectItemRegisterEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_item_register_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTITEMREGISTERSWITCH: {
          if ("layout/item_device_project_item_register_switch_0".equals(tag)) {
            return new ItemDeviceProjectItemRegisterSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_item_register_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTITEMREGISTERSWITCHONLYREAD: {
          if ("layout/item_device_project_item_register_switch_only_read_0".equals(tag)) {
            return new ItemDeviceProjectItemRegisterSwitchOnlyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_item_register_switch_only_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPROJECTITEMREGISTERVALUE: {
          if ("layout/item_device_project_item_register_value_0".equals(tag)) {
            return new ItemDeviceProjectItemRegisterValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_project_item_register_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESORT: {
          if ("layout/item_device_sort_0".equals(tag)) {
            return new ItemDeviceSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSET: {
          if ("layout/item_group_set_0".equals(tag)) {
            return new ItemGroupSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDATA: {
          if ("layout/item_history_data_0".equals(tag)) {
            return new ItemHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGENUM: {
          if ("layout/item_home_reg_enum_0".equals(tag)) {
            return new ItemHomeRegEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGENUMROW: {
          // "layout/item_home_reg_enum_row_0" is accepted only under LAYOUT_ITEMHOMEREGENUMROW.
          // The same view under the id of item_home_reg_enum throws in that case, because equals
          // does no prefix or suffix matching.
          if ("layout/item_home_reg_enum_row_0".equals(tag)) {
            return new ItemHomeRegEnumRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_enum_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGSWITCH: {
          if ("layout/item_home_reg_switch_0".equals(tag)) {
            return new ItemHomeRegSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGSWITCHONLYREAD: {
          if ("layout/item_home_reg_switch_only_read_0".equals(tag)) {
            return new ItemHomeRegSwitchOnlyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_switch_only_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGSWITCHONLYREADROW: {
          if ("layout/item_home_reg_switch_only_read_row_0".equals(tag)) {
            return new ItemHomeRegSwitchOnlyReadRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_switch_only_read_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGSWITCHROW: {
          if ("layout/item_home_reg_switch_row_0".equals(tag)) {
            return new ItemHomeRegSwitchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_switch_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGVALUE: {
          if ("layout/item_home_reg_value_0".equals(tag)) {
            return new ItemHomeRegValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREGVALUEROW: {
          if ("layout/item_home_reg_value_row_0".equals(tag)) {
            return new ItemHomeRegValueRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reg_value_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIOTCARD: {
          if ("layout/item_iotcard_0".equals(tag)) {
            return new ItemIotcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iotcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKDEVICE: {
          if ("layout/item_link_device_0".equals(tag)) {
            return new ItemLinkDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKSENDRESOURECE: {
          if ("layout/item_link_send_resourece_0".equals(tag)) {
            return new ItemLinkSendResoureceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_send_resourece is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKAGERECEIVE: {
          if ("layout/item_linkage_receive_0".equals(tag)) {
            return new ItemLinkageReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linkage_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKAGESEND: {
          if ("layout/item_linkage_send_0".equals(tag)) {
            return new ItemLinkageSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linkage_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKAGESENDCONTENT: {
          if ("layout/item_linkage_send_content_0".equals(tag)) {
            return new ItemLinkageSendContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linkage_send_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSWARN: {
          if ("layout/item_news_warn_0".equals(tag)) {
            return new ItemNewsWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if ("layout/item_pay_0".equals(tag)) {
            return new ItemPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVERESOURCE: {
          if ("layout/item_receive_resource_0".equals(tag)) {
            return new ItemReceiveResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGHISTORY: {
          if ("layout/item_reg_history_0".equals(tag)) {
            return new ItemRegHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reg_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGHISTORYDATA: {
          if ("layout/item_reg_history_data_0".equals(tag)) {
            return new ItemRegHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reg_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGSETBOOL: {
          if ("layout/item_reg_set_bool_0".equals(tag)) {
            return new ItemRegSetBoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reg_set_bool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGSETENUM: {
          if ("layout/item_reg_set_enum_0".equals(tag)) {
            return new ItemRegSetEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reg_set_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGSETVALUE: {
          if ("layout/item_reg_set_value_0".equals(tag)) {
            return new ItemRegSetValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reg_set_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCEHIDE: {
          if ("layout/item_resource_hide_0".equals(tag)) {
            return new ItemResourceHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCESORT: {
          if ("layout/item_resource_sort_0".equals(tag)) {
            return new ItemResourceSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCETEMPLATEENUM: {
          if ("layout/item_resource_template_enum_0".equals(tag)) {
            return new ItemResourceTemplateEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_template_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCETEMPLATESWITCH: {
          if ("layout/item_resource_template_switch_0".equals(tag)) {
            return new ItemResourceTemplateSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_template_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCETEMPLATEVALUE: {
          if ("layout/item_resource_template_value_0".equals(tag)) {
            return new ItemResourceTemplateValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_template_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDEVICE: {
          if ("layout/item_search_device_0".equals(tag)) {
            return new ItemSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMETASK: {
          if ("layout/item_time_task_0".equals(tag)) {
            return new ItemTimeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPERMISSION: {
          if ("layout/item_user_permission_0".equals(tag)) {
            return new ItemUserPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          // This is the last case, for local number 53. A new layout needs a number above 53, an
          // entry in both static tables and a case with the same shape as this one.
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this module's layouts.
    // null tells the caller that this mapper does not handle the id, so another mapper, such as
    // one from collectDependencies, can be asked.
    return null;
  }

  /**
   * Variant for a binding whose layout spans several root views. For ids of this module it checks
   * the first view's tag and then reaches a switch with no case labels. The possible outcomes are
   * null for a null or empty array, an exception for an untagged first view of a known layout, and
   * null otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same zero-means-absent lookup as in the single-view method; for example, R.layout.item_video
    // gives 53 here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, nothing in this switch returns a binding, so control always continues
      // to the return null after it.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string is mapped back to its R.layout id. For
   * example, "layout/item_video_0" gives R.layout.item_video, while "layout/item_video_1" or
   * "item_video" gives 0 because only exact keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value returned for an unknown tag,
    // so callers see one "not found" result.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here initializes InnerLayoutIdLookup, which fills its map before
    // the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for an absent key would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which stores only ids 0 and 1. So 0 gives "_all", 1 gives
   * "m", and any other id, negatives included, gives null because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from two other packages, so the data-binding runtime can also consult them.
   * Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list's starting size of 2 matches the two adds. Order in the list follows the adds,
    // baseAdapters first and then com.drake.brv. The list is a fresh ArrayList, so changing it
    // does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in its own nested class. Java initializes a nested class on
   * first access to a static field that is not a constant, so this table is built the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Starting size 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two puts are the only ids that convertBrIdToString can turn into a non-null name.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the check in getDataBinder. Like
   * InnerBrLookup it sits in a nested class, so its 53 entries are built on the first getLayoutId
   * call and not before.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 is only a starting capacity, one slot per layout. HashMap grows as entries are added, so
     * new layouts need no change here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key must be the exact literal tested in getDataBinder for that layout. For example,
      // "layout/item_pay_0" maps to R.layout.item_pay, which gives 37 in INTERNAL_LAYOUT_ID_LOOKUP
      // and selects case LAYOUT_ITEMPAY. The equals test passes there and ItemPayBindingImpl is
      // built. A key that differed from its literal would let getLayoutId resolve a tag that
      // getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/group_device_template_0", com.example.alexl.dvceicd.R.layout.group_device_template);
      sKeys.put("layout/item_combo_0", com.example.alexl.dvceicd.R.layout.item_combo);
      sKeys.put("layout/item_consumption_0", com.example.alexl.dvceicd.R.layout.item_consumption);
      sKeys.put("layout/item_consumption_tel_0", com.example.alexl.dvceicd.R.layout.item_consumption_tel);
      sKeys.put("layout/item_device_easy_item_register_enum_0", com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_enum);
      sKeys.put("layout/item_device_easy_item_register_switch_0", com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_switch);
      sKeys.put("layout/item_device_easy_item_register_switch_only_read_0", com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_switch_only_read);
      sKeys.put("layout/item_device_easy_item_register_value_0", com.example.alexl.dvceicd.R.layout.item_device_easy_item_register_value);
      sKeys.put("layout/item_device_group_0", com.example.alexl.dvceicd.R.layout.item_device_group);
      sKeys.put("layout/item_device_group_set_0", com.example.alexl.dvceicd.R.layout.item_device_group_set);
      sKeys.put("layout/item_device_link_0", com.example.alexl.dvceicd.R.layout.item_device_link);
      sKeys.put("layout/item_device_project_device_0", com.example.alexl.dvceicd.R.layout.item_device_project_device);
      sKeys.put("layout/item_device_project_group_0", com.example.alexl.dvceicd.R.layout.item_device_project_group);
      sKeys.put("layout/item_device_project_item_device_0", com.example.alexl.dvceicd.R.layout.item_device_project_item_device);
      sKeys.put("layout/item_device_project_item_register_enum_0", com.example.alexl.dvceicd.R.layout.item_device_project_item_register_enum);
      sKeys.put("layout/item_device_project_item_register_switch_0", com.example.alexl.dvceicd.R.layout.item_device_project_item_register_switch);
      sKeys.put("layout/item_device_project_item_register_switch_only_read_0", com.example.alexl.dvceicd.R.layout.item_device_project_item_register_switch_only_read);
      sKeys.put("layout/item_device_project_item_register_value_0", com.example.alexl.dvceicd.R.layout.item_device_project_item_register_value);
      sKeys.put("layout/item_device_sort_0", com.example.alexl.dvceicd.R.layout.item_device_sort);
      sKeys.put("layout/item_group_set_0", com.example.alexl.dvceicd.R.layout.item_group_set);
      sKeys.put("layout/item_history_data_0", com.example.alexl.dvceicd.R.layout.item_history_data);
      sKeys.put("layout/item_home_reg_enum_0", com.example.alexl.dvceicd.R.layout.item_home_reg_enum);
      // Base and _row keys are distinct strings mapping to distinct ids. HashMap lookup is exact,
      // so neither key shadows the other, while a repeated key would overwrite the earlier id
      // without error.
      sKeys.put("layout/item_home_reg_enum_row_0", com.example.alexl.dvceicd.R.layout.item_home_reg_enum_row);
      sKeys.put("layout/item_home_reg_switch_0", com.example.alexl.dvceicd.R.layout.item_home_reg_switch);
      sKeys.put("layout/item_home_reg_switch_only_read_0", com.example.alexl.dvceicd.R.layout.item_home_reg_switch_only_read);
      sKeys.put("layout/item_home_reg_switch_only_read_row_0", com.example.alexl.dvceicd.R.layout.item_home_reg_switch_only_read_row);
      sKeys.put("layout/item_home_reg_switch_row_0", com.example.alexl.dvceicd.R.layout.item_home_reg_switch_row);
      sKeys.put("layout/item_home_reg_value_0", com.example.alexl.dvceicd.R.layout.item_home_reg_value);
      sKeys.put("layout/item_home_reg_value_row_0", com.example.alexl.dvceicd.R.layout.item_home_reg_value_row);
      sKeys.put("layout/item_iotcard_0", com.example.alexl.dvceicd.R.layout.item_iotcard);
      sKeys.put("layout/item_link_device_0", com.example.alexl.dvceicd.R.layout.item_link_device);
      sKeys.put("layout/item_link_send_resourece_0", com.example.alexl.dvceicd.R.layout.item_link_send_resourece);
      sKeys.put("layout/item_linkage_receive_0", com.example.alexl.dvceicd.R.layout.item_linkage_receive);
      sKeys.put("layout/item_linkage_send_0", com.example.alexl.dvceicd.R.layout.item_linkage_send);
      sKeys.put("layout/item_linkage_send_content_0", com.example.alexl.dvceicd.R.layout.item_linkage_send_content);
      sKeys.put("layout/item_news_warn_0", com.example.alexl.dvceicd.R.layout.item_news_warn);
      sKeys.put("layout/item_pay_0", com.example.alexl.dvceicd.R.layout.item_pay);
      sKeys.put("layout/item_receive_resource_0", com.example.alexl.dvceicd.R.layout.item_receive_resource);
      sKeys.put("layout/item_record_0", com.example.alexl.dvceicd.R.layout.item_record);
      sKeys.put("layout/item_reg_history_0", com.example.alexl.dvceicd.R.layout.item_reg_history);
      sKeys.put("layout/item_reg_history_data_0", com.example.alexl.dvceicd.R.layout.item_reg_history_data);
      sKeys.put("layout/item_reg_set_bool_0", com.example.alexl.dvceicd.R.layout.item_reg_set_bool);
      sKeys.put("layout/item_reg_set_enum_0", com.example.alexl.dvceicd.R.layout.item_reg_set_enum);
      sKeys.put("layout/item_reg_set_value_0", com.example.alexl.dvceicd.R.layout.item_reg_set_value);
      sKeys.put("layout/item_resource_hide_0", com.example.alexl.dvceicd.R.layout.item_resource_hide);
      sKeys.put("layout/item_resource_sort_0", com.example.alexl.dvceicd.R.layout.item_resource_sort);
      sKeys.put("layout/item_resource_template_enum_0", com.example.alexl.dvceicd.R.layout.item_resource_template_enum);
      sKeys.put("layout/item_resource_template_switch_0", com.example.alexl.dvceicd.R.layout.item_resource_template_switch);
      sKeys.put("layout/item_resource_template_value_0", com.example.alexl.dvceicd.R.layout.item_resource_template_value);
      sKeys.put("layout/item_search_device_0", com.example.alexl.dvceicd.R.layout.item_search_device);
      sKeys.put("layout/item_time_task_0", com.example.alexl.dvceicd.R.layout.item_time_task);
      sKeys.put("layout/item_user_permission_0", com.example.alexl.dvceicd.R.layout.item_user_permission);
      // This is the last of 53 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table but not the other would work in one direction only: bound by
      // getDataBinder but unknown to getLayoutId, or the reverse.
      sKeys.put("layout/item_video_0", com.example.alexl.dvceicd.R.layout.item_video);
    }
  }
}
