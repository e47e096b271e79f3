/*
 * Resolves layout resource ids and root-view tags to the binding class for each of 25 data-bound
 * layouts. A layout id is first turned into a local number from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag against
 * the expected string and builds the matching binding implementation. getLayoutId goes the other
 * way, turning a tag string into the layout resource id, and convertBrIdToString turns a BR id
 * into its property name. collectDependencies returns three further mappers, and the static tables
 * are filled once during class initialization and only read afterwards.
 */
package com.obbetia.cwwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.databinding.ActivityCloseAccountBindingImpl;
import com.obbetia.cwwork.databinding.ActivityConfirmUserListBindingImpl;
import com.obbetia.cwwork.databinding.ActivityConstructionPlanBindingImpl;
import com.obbetia.cwwork.databinding.ActivityConstructionPlanDetailsBindingImpl;
import com.obbetia.cwwork.databinding.ActivityEditLaborPlanBindingImpl;
import com.obbetia.cwwork.databinding.ActivityMaterialManagerDetailBindingImpl;
import com.obbetia.cwwork.databinding.ActivityMySettlementBindingImpl;
import com.obbetia.cwwork.databinding.ActivityMySettlementDetailBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderApplyForInspectionBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderBaseInfoBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderBidPriceBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderLaborPlanBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderMaterialManagerBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderResponsibleBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderResponsibleReplaceBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderScanSnListBindingImpl;
import com.obbetia.cwwork.databinding.ActivityOrderSearchBindingImpl;
import com.obbetia.cwwork.databinding.ActivityProcessInspectionBindingImpl;
import com.obbetia.cwwork.databinding.ActivityRectificationBindingImpl;
import com.obbetia.cwwork.databinding.ActivityRectificationRecordBindingImpl;
import com.obbetia.cwwork.databinding.ActivityShipmentRecordBindingImpl;
import com.obbetia.cwwork.databinding.ActivityShipmentRecordDetailsBindingImpl;
import com.obbetia.cwwork.databinding.ActivityWorkPicsManagerBindingImpl;
import com.obbetia.cwwork.databinding.PopupExtensionItemDetailBindingImpl;
import com.obbetia.cwwork.databinding.PopupOrdernodeDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is left to mean that a layout id is not handled here. Each number must stay unique and match
   * exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMUSERLIST = 2;

  private static final int LAYOUT_ACTIVITYCONSTRUCTIONPLAN = 3;

  private static final int LAYOUT_ACTIVITYCONSTRUCTIONPLANDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEDITLABORPLAN = 5;

  private static final int LAYOUT_ACTIVITYMATERIALMANAGERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMYSETTLEMENT = 7;

  private static final int LAYOUT_ACTIVITYMYSETTLEMENTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYORDERAPPLYFORINSPECTION = 9;

  private static final int LAYOUT_ACTIVITYORDERBASEINFO = 10;

  private static final int LAYOUT_ACTIVITYORDERBIDPRICE = 11;

  private static final int LAYOUT_ACTIVITYORDERLABORPLAN = 12;

  private static final int LAYOUT_ACTIVITYORDERMATERIALMANAGER = 13;

  private static final int LAYOUT_ACTIVITYORDERRESPONSIBLE = 14;

  private static final int LAYOUT_ACTIVITYORDERRESPONSIBLEREPLACE = 15;

  private static final int LAYOUT_ACTIVITYORDERSCANSNLIST = 16;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 17;

  private static final int LAYOUT_ACTIVITYPROCESSINSPECTION = 18;

  private static final int LAYOUT_ACTIVITYRECTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYRECTIFICATIONRECORD = 20;

  private static final int LAYOUT_ACTIVITYSHIPMENTRECORD = 21;

  private static final int LAYOUT_ACTIVITYSHIPMENTRECORDDETAILS = 22;

  private static final int LAYOUT_ACTIVITYWORKPICSMANAGER = 23;

  private static final int LAYOUT_POPUPEXTENSIONITEMDETAIL = 24;

  /**
   * The two popup layouts are numbered after the 23 activity layouts. Adding a layout needs a new
   * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in
   * InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_POPUPORDERNODEDETAIL = 25;

  /**
   * Maps each R.layout resource id to its local number; the initial capacity of 25 equals the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The static block runs once when the class is initialized, so the table is complete before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_user_list, LAYOUT_ACTIVITYCONFIRMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_construction_plan, LAYOUT_ACTIVITYCONSTRUCTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_construction_plan_details, LAYOUT_ACTIVITYCONSTRUCTIONPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_labor_plan, LAYOUT_ACTIVITYEDITLABORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_manager_detail, LAYOUT_ACTIVITYMATERIALMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_settlement, LAYOUT_ACTIVITYMYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_settlement_detail, LAYOUT_ACTIVITYMYSETTLEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply_for_inspection, LAYOUT_ACTIVITYORDERAPPLYFORINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_base_info, LAYOUT_ACTIVITYORDERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_bid_price, LAYOUT_ACTIVITYORDERBIDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_labor_plan, LAYOUT_ACTIVITYORDERLABORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_material_manager, LAYOUT_ACTIVITYORDERMATERIALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_responsible, LAYOUT_ACTIVITYORDERRESPONSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_responsible_replace, LAYOUT_ACTIVITYORDERRESPONSIBLEREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_scan_sn_list, LAYOUT_ACTIVITYORDERSCANSNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_inspection, LAYOUT_ACTIVITYPROCESSINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rectification, LAYOUT_ACTIVITYRECTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rectification_record, LAYOUT_ACTIVITYRECTIFICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_record, LAYOUT_ACTIVITYSHIPMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_record_details, LAYOUT_ACTIVITYSHIPMENTRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_pics_manager, LAYOUT_ACTIVITYWORKPICSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_extension_item_detail, LAYOUT_POPUPEXTENSIONITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ordernode_detail, LAYOUT_POPUPORDERNODEDETAIL);
  }

  /**
   * Returns the binding for a single root view. Example: for R.layout.activity_order_search the
   * lookup yields 17, and if the view's tag is exactly "layout/activity_order_search_0", an
   * ActivityOrderSearchBindingImpl is built on that view. A layout id not in the table yields 0,
   * and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means this mapper knows the layout. The tag is read only in
    // that case, so views of unknown layouts may be untagged.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so it
      // fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with equals on the string literal, so a non-String tag, or a
        // tag with any other name or suffix, fails the match and reaches the throw below instead
        // of producing a binding.
        case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new ActivityCloseAccountBindingImpl(component, view);
          }
          // The message includes the received tag, so the exception itself shows which tag the
          // view actually carried.
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMUSERLIST: {
          if ("layout/activity_confirm_user_list_0".equals(tag)) {
            return new ActivityConfirmUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTRUCTIONPLAN: {
          if ("layout/activity_construction_plan_0".equals(tag)) {
            return new ActivityConstructionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_construction_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTRUCTIONPLANDETAILS: {
          if ("layout/activity_construction_plan_details_0".equals(tag)) {
            return new ActivityConstructionPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_construction_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLABORPLAN: {
          if ("layout/activity_edit_labor_plan_0".equals(tag)) {
            return new ActivityEditLaborPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_labor_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALMANAGERDETAIL: {
          if ("layout/activity_material_manager_detail_0".equals(tag)) {
            return new ActivityMaterialManagerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_manager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTLEMENT: {
          if ("layout/activity_my_settlement_0".equals(tag)) {
            return new ActivityMySettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTLEMENTDETAIL: {
          if ("layout/activity_my_settlement_detail_0".equals(tag)) {
            return new ActivityMySettlementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_settlement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAPPLYFORINSPECTION: {
          if ("layout/activity_order_apply_for_inspection_0".equals(tag)) {
            return new ActivityOrderApplyForInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_apply_for_inspection is invalid. Received: " + tag);
        }
        // Case labels use the local numbers from INTERNAL_LAYOUT_ID_LOOKUP. A wrong entry there
        // would send the view to another layout's case, where its tag fails the check and an
        // IllegalArgumentException is thrown.
        case  LAYOUT_ACTIVITYORDERBASEINFO: {
          if ("layout/activity_order_base_info_0".equals(tag)) {
            return new ActivityOrderBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBIDPRICE: {
          if ("layout/activity_order_bid_price_0".equals(tag)) {
            return new ActivityOrderBidPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_bid_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLABORPLAN: {
          if ("layout/activity_order_labor_plan_0".equals(tag)) {
            return new ActivityOrderLaborPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_labor_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMATERIALMANAGER: {
          if ("layout/activity_order_material_manager_0".equals(tag)) {
            return new ActivityOrderMaterialManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_material_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESPONSIBLE: {
          if ("layout/activity_order_responsible_0".equals(tag)) {
            return new ActivityOrderResponsibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_responsible is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESPONSIBLEREPLACE: {
          if ("layout/activity_order_responsible_replace_0".equals(tag)) {
            return new ActivityOrderResponsibleReplaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_responsible_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSCANSNLIST: {
          if ("layout/activity_order_scan_sn_list_0".equals(tag)) {
            return new ActivityOrderScanSnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_scan_sn_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCH: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSINSPECTION: {
          if ("layout/activity_process_inspection_0".equals(tag)) {
            return new ActivityProcessInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECTIFICATION: {
          if ("layout/activity_rectification_0".equals(tag)) {
            return new ActivityRectificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rectification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECTIFICATIONRECORD: {
          if ("layout/activity_rectification_record_0".equals(tag)) {
            return new ActivityRectificationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rectification_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTRECORD: {
          if ("layout/activity_shipment_record_0".equals(tag)) {
            return new ActivityShipmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTRECORDDETAILS: {
          if ("layout/activity_shipment_record_details_0".equals(tag)) {
            return new ActivityShipmentRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKPICSMANAGER: {
          if ("layout/activity_work_pics_manager_0".equals(tag)) {
            return new ActivityWorkPicsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_pics_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEXTENSIONITEMDETAIL: {
          if ("layout/popup_extension_item_detail_0".equals(tag)) {
            return new PopupExtensionItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_extension_item_detail is invalid. Received: " + tag);
        }
        // This is the last case; a positive local number without a case would fall out of the
        // switch, and the method would return null even for a correctly tagged view.
        case  LAYOUT_POPUPORDERNODEDETAIL: {
          if ("layout/popup_ordernode_detail_0".equals(tag)) {
            return new PopupOrdernodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ordernode_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or no case matches,
    // since every matching case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts bound from several root views; a null or empty array returns null before
   * any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a null tag for a known layout throws just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of the 25 known layouts with a tagged first view the
      // method falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root-view tag string into its R.layout id. Example:
   * "layout/activity_rectification_0" gives R.layout.activity_rectification, while null, or an
   * unknown string such as the same name with a different suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null check must come before unboxing to
    // int; otherwise an unknown tag would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name through InnerBrLookup. Ids 0 to 6 map to the names
   * declared in BR, and any other id returns null because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds three new mapper instances, and the list's initial capacity of 3 matches that
   * count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbetia.sharedlibrary.DataBinderMapperImpl());
    result.add(new com.obbetia.surveycompoen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table. As a nested class it is initialized only on first access, so
   * the table is built when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys and names must stay identical to the constants in BR; a renumbered or renamed BR
      // field would otherwise be reported under the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "developManager");
      sKeys.put(2, "electricCompany");
      sKeys.put(3, "model");
      sKeys.put(4, "name");
      sKeys.put(5, "personBean");
      sKeys.put(6, "surveyPerson");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId, likewise built on first access. Its 25 keys
   * are the same strings that the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key wraps the layout name as "layout/<name>_0", the same form the tags are checked
      // for above, so a change to one string must be made in both places.
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_confirm_user_list_0", R.layout.activity_confirm_user_list);
      sKeys.put("layout/activity_construction_plan_0", R.layout.activity_construction_plan);
      sKeys.put("layout/activity_construction_plan_details_0", R.layout.activity_construction_plan_details);
      sKeys.put("layout/activity_edit_labor_plan_0", R.layout.activity_edit_labor_plan);
      sKeys.put("layout/activity_material_manager_detail_0", R.layout.activity_material_manager_detail);
      sKeys.put("layout/activity_my_settlement_0", R.layout.activity_my_settlement);
      sKeys.put("layout/activity_my_settlement_detail_0", R.layout.activity_my_settlement_detail);
      sKeys.put("layout/activity_order_apply_for_inspection_0", R.layout.activity_order_apply_for_inspection);
      sKeys.put("layout/activity_order_base_info_0", R.layout.activity_order_base_info);
      sKeys.put("layout/activity_order_bid_price_0", R.layout.activity_order_bid_price);
      sKeys.put("layout/activity_order_labor_plan_0", R.layout.activity_order_labor_plan);
      sKeys.put("layout/activity_order_material_manager_0", R.layout.activity_order_material_manager);
      sKeys.put("layout/activity_order_responsible_0", R.layout.activity_order_responsible);
      sKeys.put("layout/activity_order_responsible_replace_0", R.layout.activity_order_responsible_replace);
      sKeys.put("layout/activity_order_scan_sn_list_0", R.layout.activity_order_scan_sn_list);
      sKeys.put("layout/activity_order_search_0", R.layout.activity_order_search);
      sKeys.put("layout/activity_process_inspection_0", R.layout.activity_process_inspection);
      sKeys.put("layout/activity_rectification_0", R.layout.activity_rectification);
      sKeys.put("layout/activity_rectification_record_0", R.layout.activity_rectification_record);
      sKeys.put("layout/activity_shipment_record_0", R.layout.activity_shipment_record);
      sKeys.put("layout/activity_shipment_record_details_0", R.layout.activity_shipment_record_details);
      sKeys.put("layout/activity_work_pics_manager_0", R.layout.activity_work_pics_manager);
      sKeys.put("layout/popup_extension_item_detail_0", R.layout.popup_extension_item_detail);
      sKeys.put("layout/popup_ordernode_detail_0", R.layout.popup_ordernode_detail);
    }
  }
}
