/*
 * Maps Android data binding layout resource ids to the binding classes that wrap inflated views,
 * and maps tag strings and numeric binding ids back to names. A caller passes a root view and its
 * layout id to getDataBinder, which translates the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag matches the expected string before
 * constructing the matching binding. getLayoutId and convertBrIdToString run the reverse lookups
 * through two nested holder classes whose tables are filled on first use. collectDependencies
 * hands the framework the mappers of the other modules, so layouts this mapper does not know can
 * be resolved there.
 */
package com.obbetia.surveycompoen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.databinding.ActivityAddArchitectrueTypeBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityAddCarportBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityAddCisternBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityAddSpaceBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityConstructionContentBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityDistributionInfoBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityDistributionLineAddBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityDistributionRoomDetailBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityEnterpriseOperationBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcretePicinfoBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofbreakageBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofingBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofpollutionBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofrepairBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteStructureBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryInformationBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityReinforceBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofCorrosionBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofObstaclesBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofPollutionBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofWaterLeakageBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivitySurveyBasicPersonAddBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivitySurveyConfirmBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivitySurveySummaryBindingImpl;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBindingImpl;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBindingImpl;
import com.obbetia.surveycompoen.databinding.LayoutIncludePlanCaiRoofInfoBindingImpl;
import com.obbetia.surveycompoen.databinding.LayoutIncludePlanHunRoofInfoBindingImpl;
import com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and no per-instance state, so any number of instances behave
 * identically and can share the same tables without coordination.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 with no gaps; 0 is deliberately left out because the
   * SparseIntArray lookup in getDataBinder returns 0 for a missing key, so 0 must mean "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYADDARCHITECTRUETYPE = 1;

  private static final int LAYOUT_ACTIVITYADDCARPORT = 2;

  private static final int LAYOUT_ACTIVITYADDCISTERN = 3;

  private static final int LAYOUT_ACTIVITYADDSPACE = 4;

  private static final int LAYOUT_ACTIVITYCONSTRUCTIONCONTENT = 5;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONINFO = 6;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONLINEADD = 7;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONROOMDETAIL = 8;

  private static final int LAYOUT_ACTIVITYENTERPRISEOPERATION = 9;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETE = 10;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEPICINFO = 11;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFBREAKAGE = 12;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFING = 13;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFPOLLUTION = 14;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFREPAIR = 15;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETESTRUCTURE = 16;

  private static final int LAYOUT_ACTIVITYFACTORYINFORMATION = 17;

  private static final int LAYOUT_ACTIVITYREINFORCE = 18;

  private static final int LAYOUT_ACTIVITYROOFCORROSION = 19;

  private static final int LAYOUT_ACTIVITYROOFOBSTACLES = 20;

  private static final int LAYOUT_ACTIVITYROOFPOLLUTION = 21;

  private static final int LAYOUT_ACTIVITYROOFWATERLEAKAGE = 22;

  private static final int LAYOUT_ACTIVITYSURVEYBASICPERSONADD = 23;

  private static final int LAYOUT_ACTIVITYSURVEYCONFIRM = 24;

  private static final int LAYOUT_ACTIVITYSURVEYSUMMARY = 25;

  private static final int LAYOUT_INCLUDEWHITETITLEBAR = 26;

  private static final int LAYOUT_INCLUESURVEYTITLEBAR = 27;

  private static final int LAYOUT_LAYOUTINCLUDEPLANCAIROOFINFO = 28;

  private static final int LAYOUT_LAYOUTINCLUDEPLANHUNROOFINFO = 29;

  /**
   * Highest local number, 30, equals both the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * the number of switch cases in getDataBinder; adding a layout means updating all three together
   * with the tag table in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LLCONCRETEPICINFOCHILDVIEW = 30;

  /**
   * Keys are the platform resource ids from R.layout, values are the local numbers above; the
   * switch in getDataBinder works on the local numbers because resource ids are not compile-time
   * constants usable as case labels here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table,
    // so lookups never see a half-filled array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_architectrue_type, LAYOUT_ACTIVITYADDARCHITECTRUETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_carport, LAYOUT_ACTIVITYADDCARPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cistern, LAYOUT_ACTIVITYADDCISTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_space, LAYOUT_ACTIVITYADDSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_construction_content, LAYOUT_ACTIVITYCONSTRUCTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_info, LAYOUT_ACTIVITYDISTRIBUTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_line_add, LAYOUT_ACTIVITYDISTRIBUTIONLINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_room_detail, LAYOUT_ACTIVITYDISTRIBUTIONROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_operation, LAYOUT_ACTIVITYENTERPRISEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete, LAYOUT_ACTIVITYFACTORYCONCRETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_picinfo, LAYOUT_ACTIVITYFACTORYCONCRETEPICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofbreakage, LAYOUT_ACTIVITYFACTORYCONCRETEROOFBREAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofing, LAYOUT_ACTIVITYFACTORYCONCRETEROOFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofpollution, LAYOUT_ACTIVITYFACTORYCONCRETEROOFPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofrepair, LAYOUT_ACTIVITYFACTORYCONCRETEROOFREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_structure, LAYOUT_ACTIVITYFACTORYCONCRETESTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_information, LAYOUT_ACTIVITYFACTORYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reinforce, LAYOUT_ACTIVITYREINFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_corrosion, LAYOUT_ACTIVITYROOFCORROSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_obstacles, LAYOUT_ACTIVITYROOFOBSTACLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_pollution, LAYOUT_ACTIVITYROOFPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_water_leakage, LAYOUT_ACTIVITYROOFWATERLEAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_basic_person_add, LAYOUT_ACTIVITYSURVEYBASICPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_confirm, LAYOUT_ACTIVITYSURVEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_summary, LAYOUT_ACTIVITYSURVEYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_white_title_bar, LAYOUT_INCLUDEWHITETITLEBAR);
    // Resource name is spelled "inclue" and must stay identical here, in the tag literal of the
    // matching switch case and in the InnerLayoutIdLookup key, or the lookup and the tag check
    // will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inclue_survey_title_bar, LAYOUT_INCLUESURVEYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_plan_cai_roof_info, LAYOUT_LAYOUTINCLUDEPLANCAIROOFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_plan_hun_roof_info, LAYOUT_LAYOUTINCLUDEPLANHUNROOFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_concrete_picinfo_child_view, LAYOUT_LLCONCRETEPICINFOCHILDVIEW);
  }

  /**
   * Resolves a single-root layout: the resource id selects a case, the view's tag confirms that
   * the view really came from that layout, and only then is the binding built around the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout belonging to another module
    // yields 0 here; for example R.layout.activity_add_carport yields 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero falls straight through to the final return null, which lets the framework try the
    // dependency mappers for that layout instead of failing here.
    if(localizedLayoutId > 0) {
      // Tag is read only after the layout is known to be one of ours, so views from other modules
      // are never required to carry a tag by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be verified, so this is treated as an
        // error rather than returning null and letting another mapper guess.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, of the form "layout/<resource name>_0"; anything
      // else for that layout is rejected.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_add_architectrue_type maps to 1, and the view's
        // tag must then equal "layout/activity_add_architectrue_type_0" for the binding to be
        // created.
        case  LAYOUT_ACTIVITYADDARCHITECTRUETYPE: {
          // Calling equals on the literal keeps the comparison from dereferencing the tag; the tag
          // is already known to be non-null, but a non-String tag simply compares unequal.
          if ("layout/activity_add_architectrue_type_0".equals(tag)) {
            return new ActivityAddArchitectrueTypeBindingImpl(component, view);
          }
          // Reaching this line means the layout id matched but the tag did not, for example a tag
          // ending in a different suffix; the received tag is put in the message so the mismatch
          // can be traced.
          throw new IllegalArgumentException("The tag for activity_add_architectrue_type is invalid. Received: " + tag);
        }
        // Same pattern as the case above; each remaining case differs only in its tag literal and
        // the binding class it constructs.
        case  LAYOUT_ACTIVITYADDCARPORT: {
          if ("layout/activity_add_carport_0".equals(tag)) {
            return new ActivityAddCarportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_carport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCISTERN: {
          if ("layout/activity_add_cistern_0".equals(tag)) {
            return new ActivityAddCisternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cistern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSPACE: {
          if ("layout/activity_add_space_0".equals(tag)) {
            return new ActivityAddSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTRUCTIONCONTENT: {
          if ("layout/activity_construction_content_0".equals(tag)) {
            return new ActivityConstructionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_construction_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONINFO: {
          if ("layout/activity_distribution_info_0".equals(tag)) {
            return new ActivityDistributionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONLINEADD: {
          if ("layout/activity_distribution_line_add_0".equals(tag)) {
            return new ActivityDistributionLineAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_line_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONROOMDETAIL: {
          if ("layout/activity_distribution_room_detail_0".equals(tag)) {
            return new ActivityDistributionRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEOPERATION: {
          if ("layout/activity_enterprise_operation_0".equals(tag)) {
            return new ActivityEnterpriseOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETE: {
          if ("layout/activity_factory_concrete_0".equals(tag)) {
            return new ActivityFactoryConcreteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEPICINFO: {
          if ("layout/activity_factory_concrete_picinfo_0".equals(tag)) {
            return new ActivityFactoryConcretePicinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_picinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFBREAKAGE: {
          if ("layout/activity_factory_concrete_roofbreakage_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofbreakageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofbreakage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFING: {
          if ("layout/activity_factory_concrete_roofing_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFPOLLUTION: {
          if ("layout/activity_factory_concrete_roofpollution_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofpollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofpollution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFREPAIR: {
          if ("layout/activity_factory_concrete_roofrepair_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofrepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofrepair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETESTRUCTURE: {
          if ("layout/activity_factory_concrete_structure_0".equals(tag)) {
            return new ActivityFactoryConcreteStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYINFORMATION: {
          if ("layout/activity_factory_information_0".equals(tag)) {
            return new ActivityFactoryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREINFORCE: {
          if ("layout/activity_reinforce_0".equals(tag)) {
            return new ActivityReinforceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reinforce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFCORROSION: {
          if ("layout/activity_roof_corrosion_0".equals(tag)) {
            return new ActivityRoofCorrosionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_corrosion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFOBSTACLES: {
          if ("layout/activity_roof_obstacles_0".equals(tag)) {
            return new ActivityRoofObstaclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_obstacles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFPOLLUTION: {
          if ("layout/activity_roof_pollution_0".equals(tag)) {
            return new ActivityRoofPollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_pollution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFWATERLEAKAGE: {
          if ("layout/activity_roof_water_leakage_0".equals(tag)) {
            return new ActivityRoofWaterLeakageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_water_leakage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYBASICPERSONADD: {
          if ("layout/activity_survey_basic_person_add_0".equals(tag)) {
            return new ActivitySurveyBasicPersonAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_basic_person_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYCONFIRM: {
          if ("layout/activity_survey_confirm_0".equals(tag)) {
            return new ActivitySurveyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYSUMMARY: {
          if ("layout/activity_survey_summary_0".equals(tag)) {
            return new ActivitySurveySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_summary is invalid. Received: " + tag);
        }
        // Cases from here on cover the include and child-view layouts; they use the same
        // single-tag check as the activity layouts.
        case  LAYOUT_INCLUDEWHITETITLEBAR: {
          if ("layout/include_white_title_bar_0".equals(tag)) {
            return new IncludeWhiteTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUESURVEYTITLEBAR: {
          if ("layout/inclue_survey_title_bar_0".equals(tag)) {
            return new InclueSurveyTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inclue_survey_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDEPLANCAIROOFINFO: {
          if ("layout/layout_include_plan_cai_roof_info_0".equals(tag)) {
            return new LayoutIncludePlanCaiRoofInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_plan_cai_roof_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDEPLANHUNROOFINFO: {
          if ("layout/layout_include_plan_hun_roof_info_0".equals(tag)) {
            return new LayoutIncludePlanHunRoofInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_plan_hun_roof_info is invalid. Received: " + tag);
        }
        // Final case, local number 30; a local number above 30 would match no case and fall out of
        // the switch to return null.
        case  LAYOUT_LLCONCRETEPICINFOCHILDVIEW: {
          if ("layout/ll_concrete_picinfo_child_view_0".equals(tag)) {
            return new LlConcretePicinfoChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_concrete_picinfo_child_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and also if a local number
    // somehow has no case.
    return null;
  }

  /**
   * Multi-root overload: it takes an array of root views for one layout id and inspects only the
   * first root's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked; the tags of views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first root is an error
        // rather than a silent null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, including known
    // layouts whose first root has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/activity_add_carport_0" into its
   * R.layout id, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front because HashMap.get would otherwise be asked for a null
    // key, and 0 is the same "not found" value used elsewhere.
    if (tag == null) {
      return 0;
    }
    // Holder class is initialized on first access here, so the 30-entry map is built only when a
    // tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Missing keys give a null Integer, which is turned into 0 instead of being unboxed, since
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its property name, for example 4 into "name" and 0 into
   * "_all"; ids outside 0 to 6 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, and that null is passed straight back to the
    // caller without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding the mappers of the two modules this one depends on,
   * so layouts and binding ids they own can be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding base adapters library, fully qualified because its simple name
    // clashes with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the sharedlibrary module, also fully qualified for the same name clash; its
    // layouts return null from getDataBinder here and are expected to be found there.
    result.add(new com.obbetia.sharedlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding id to name table; as a separate nested class it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6 without gaps, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is paired with "_all" rather than a property of a model, so callers asking for 0 get
      // that fixed name.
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
   * Holder for the tag to layout id table used by getLayoutId; it mirrors
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch tags, and is also initialized only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Thirty entries, one per layout, so every tag accepted by getDataBinder can also be resolved
     * here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys use the same "layout/<name>_0" form the switch checks, so a tag that passes
      // getDataBinder also resolves here to the same resource id.
      sKeys.put("layout/activity_add_architectrue_type_0", com.obbetia.surveycompoen.R.layout.activity_add_architectrue_type);
      sKeys.put("layout/activity_add_carport_0", com.obbetia.surveycompoen.R.layout.activity_add_carport);
      sKeys.put("layout/activity_add_cistern_0", com.obbetia.surveycompoen.R.layout.activity_add_cistern);
      sKeys.put("layout/activity_add_space_0", com.obbetia.surveycompoen.R.layout.activity_add_space);
      sKeys.put("layout/activity_construction_content_0", com.obbetia.surveycompoen.R.layout.activity_construction_content);
      sKeys.put("layout/activity_distribution_info_0", com.obbetia.surveycompoen.R.layout.activity_distribution_info);
      sKeys.put("layout/activity_distribution_line_add_0", com.obbetia.surveycompoen.R.layout.activity_distribution_line_add);
      sKeys.put("layout/activity_distribution_room_detail_0", com.obbetia.surveycompoen.R.layout.activity_distribution_room_detail);
      sKeys.put("layout/activity_enterprise_operation_0", com.obbetia.surveycompoen.R.layout.activity_enterprise_operation);
      sKeys.put("layout/activity_factory_concrete_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete);
      sKeys.put("layout/activity_factory_concrete_picinfo_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_picinfo);
      sKeys.put("layout/activity_factory_concrete_roofbreakage_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofbreakage);
      sKeys.put("layout/activity_factory_concrete_roofing_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofing);
      sKeys.put("layout/activity_factory_concrete_roofpollution_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofpollution);
      sKeys.put("layout/activity_factory_concrete_roofrepair_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofrepair);
      sKeys.put("layout/activity_factory_concrete_structure_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_structure);
      sKeys.put("layout/activity_factory_information_0", com.obbetia.surveycompoen.R.layout.activity_factory_information);
      sKeys.put("layout/activity_reinforce_0", com.obbetia.surveycompoen.R.layout.activity_reinforce);
      sKeys.put("layout/activity_roof_corrosion_0", com.obbetia.surveycompoen.R.layout.activity_roof_corrosion);
      sKeys.put("layout/activity_roof_obstacles_0", com.obbetia.surveycompoen.R.layout.activity_roof_obstacles);
      sKeys.put("layout/activity_roof_pollution_0", com.obbetia.surveycompoen.R.layout.activity_roof_pollution);
      sKeys.put("layout/activity_roof_water_leakage_0", com.obbetia.surveycompoen.R.layout.activity_roof_water_leakage);
      sKeys.put("layout/activity_survey_basic_person_add_0", com.obbetia.surveycompoen.R.layout.activity_survey_basic_person_add);
      sKeys.put("layout/activity_survey_confirm_0", com.obbetia.surveycompoen.R.layout.activity_survey_confirm);
      sKeys.put("layout/activity_survey_summary_0", com.obbetia.surveycompoen.R.layout.activity_survey_summary);
      sKeys.put("layout/include_white_title_bar_0", com.obbetia.surveycompoen.R.layout.include_white_title_bar);
      sKeys.put("layout/inclue_survey_title_bar_0", com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar);
      sKeys.put("layout/layout_include_plan_cai_roof_info_0", com.obbetia.surveycompoen.R.layout.layout_include_plan_cai_roof_info);
      sKeys.put("layout/layout_include_plan_hun_roof_info_0", com.obbetia.surveycompoen.R.layout.layout_include_plan_hun_roof_info);
      // Last of the 30 entries; any new layout needs a key here in the same form as the switch
      // case, or getLayoutId will return 0 for its tag.
      sKeys.put("layout/ll_concrete_picinfo_child_view_0", com.obbetia.surveycompoen.R.layout.ll_concrete_picinfo_child_view);
    }
  }
}
