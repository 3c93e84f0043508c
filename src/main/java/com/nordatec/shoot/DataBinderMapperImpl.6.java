package com.nordatec.shoot;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nordatec.shoot.databinding.FragmentChatBindingImpl;
import com.nordatec.shoot.databinding.FragmentChatRecentProjBindingImpl;
import com.nordatec.shoot.databinding.FragmentCheckInStatisticsBindingImpl;
import com.nordatec.shoot.databinding.FragmentDaKaJiLuBindingImpl;
import com.nordatec.shoot.databinding.FragmentDiscoverBindingImpl;
import com.nordatec.shoot.databinding.FragmentDisqualificationTreatmentRecordBindingImpl;
import com.nordatec.shoot.databinding.FragmentMemberBindingImpl;
import com.nordatec.shoot.databinding.FragmentMyTask2BindingImpl;
import com.nordatec.shoot.databinding.FragmentPersonalCenterBindingImpl;
import com.nordatec.shoot.databinding.FragmentProject2BindingImpl;
import com.nordatec.shoot.databinding.FragmentProjectBindingImpl;
import com.nordatec.shoot.databinding.FragmentProjectStatisticBindingImpl;
import com.nordatec.shoot.databinding.FragmentPublishDataBindingImpl;
import com.nordatec.shoot.databinding.FragmentQuestionRecordBindingImpl;
import com.nordatec.shoot.databinding.FragmentRefreshRecycleBindingImpl;
import com.nordatec.shoot.databinding.FragmentRelationSheetQuestionRecordBindingImpl;
import com.nordatec.shoot.databinding.FragmentRepositoryBindingImpl;
import com.nordatec.shoot.databinding.FragmentRepositoryItemBindingImpl;
import com.nordatec.shoot.databinding.FragmentSpecialEquipementRecordBindingImpl;
import com.nordatec.shoot.databinding.FragmentStayExamineBindingImpl;
import com.nordatec.shoot.databinding.FragmentStepStatisticsBindingImpl;
import com.nordatec.shoot.databinding.FragmentTaskBindingImpl;
import com.nordatec.shoot.databinding.FragmentTourRecordBindingImpl;
import com.nordatec.shoot.databinding.FramgentEmptyBindingImpl;
import com.nordatec.shoot.databinding.IncludeTaskBindingImpl;
import com.nordatec.shoot.databinding.ItemCardProjectBindingImpl;
import com.nordatec.shoot.databinding.ItemChooseBillingBindingImpl;
import com.nordatec.shoot.databinding.ItemChooseMaintenancePartNameBindingImpl;
import com.nordatec.shoot.databinding.ItemChooseMeetingCoordinationBindingImpl;
import com.nordatec.shoot.databinding.ItemChooseMemberBindingImpl;
import com.nordatec.shoot.databinding.ItemChooseUnitBindingImpl;
import com.nordatec.shoot.databinding.ItemDailyConstructionSituationBindingImpl;
import com.nordatec.shoot.databinding.ItemDivisionBindingImpl;
import com.nordatec.shoot.databinding.ItemDivisionEngineeringBindingImpl;
import com.nordatec.shoot.databinding.ItemEquipmentInfoBindingImpl;
import com.nordatec.shoot.databinding.ItemExecutorBindingImpl;
import com.nordatec.shoot.databinding.ItemExternalUnitsCheckSituationBindingImpl;
import com.nordatec.shoot.databinding.ItemKeyNodeBindingImpl;
import com.nordatec.shoot.databinding.ItemMainFunctionBindingImpl;
import com.nordatec.shoot.databinding.ItemMainTitleBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenancePartBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenancePointBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenancePointRecordBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenancePointStatusRecordBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenanceQuestionsBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenanceRecordBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenanceRecordListBindingImpl;
import com.nordatec.shoot.databinding.ItemMaintenanceRecordPointBindingImpl;
import com.nordatec.shoot.databinding.ItemMaterialInfoBindingImpl;
import com.nordatec.shoot.databinding.ItemMaterialRecordBindingImpl;

/**
 * Routes a key and a root view to the binding class for that view's layout. The method shown
 * covers keys 201 to 250 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the 201-250 range to their generated binding implementations,
   * validating the supplied tag against the expected layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each key in this switch stands for exactly one layout, paired with one expected tag and one
    // binding class. Changing a key, a tag or a class on its own breaks that pairing: the view
    // would be bound by the wrong class or rejected. Keys run consecutively from 201 to 250, fifty
    // entries, with no gaps or repeats.
    switch(localizedLayoutId) {
      // Every case uses the same shape: check the tag, build the binding on a match, and throw
      // otherwise. The component and view are passed to the constructor unchanged.
      case  201: {
        // The tag is compared as an exact, case-sensitive string. Calling equals on the literal
        // means a null tag gives false rather than a NullPointerException, so a view with no tag
        // reaches the throw below with "Received: null".
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        // Throwing stops a view whose tag does not match its layout from getting a binding that
        // would read the wrong child views. The received tag goes into the message so the mismatch
        // can be traced.
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_chat_recent_proj_0".equals(tag)) {
          return new FragmentChatRecentProjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_recent_proj is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_check_in_statistics_0".equals(tag)) {
          return new FragmentCheckInStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_statistics is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_da_ka_ji_lu_0".equals(tag)) {
          return new FragmentDaKaJiLuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_ka_ji_lu is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_disqualification_treatment_record_0".equals(tag)) {
          return new FragmentDisqualificationTreatmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disqualification_treatment_record is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  208: {
        // The "_2" belongs to the layout name fragment_my_task_2 and the "_0" is the suffix every
        // tag in this method ends with. That gives "layout/" + "fragment_my_task_2" + "_0" as the
        // full string. Removing either "_2" or "_0" makes every valid view fail this check.
        if ("layout/fragment_my_task_2_0".equals(tag)) {
          return new FragmentMyTask2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_task_2 is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_project_0".equals(tag)) {
          return new FragmentProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
      }
      case  211: {
        // This layout is fragment_project2, with no underscore before the 2, unlike
        // fragment_my_task_2 above. The tag has to keep that exact spelling, and it must stay
        // separate from fragment_project under key 210.
        if ("layout/fragment_project2_0".equals(tag)) {
          return new FragmentProject2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project2 is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_project_statistic_0".equals(tag)) {
          return new FragmentProjectStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_statistic is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_publish_data_0".equals(tag)) {
          return new FragmentPublishDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_data is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_question_record_0".equals(tag)) {
          return new FragmentQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_record is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_refresh_recycle_0".equals(tag)) {
          return new FragmentRefreshRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_recycle is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_relation_sheet_question_record_0".equals(tag)) {
          return new FragmentRelationSheetQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_sheet_question_record is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_repository_0".equals(tag)) {
          return new FragmentRepositoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repository is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_repository_item_0".equals(tag)) {
          return new FragmentRepositoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repository_item is invalid. Received: " + tag);
      }
      case  219: {
        // The spelling "equipement" has to match the layout name exactly. Correcting it here alone
        // would make every view of this layout throw.
        if ("layout/fragment_special_equipement_record_0".equals(tag)) {
          return new FragmentSpecialEquipementRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_equipement_record is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_stay_examine_0".equals(tag)) {
          return new FragmentStayExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stay_examine is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_step_statistics_0".equals(tag)) {
          return new FragmentStepStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_statistics is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_tour_record_0".equals(tag)) {
          return new FragmentTourRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_record is invalid. Received: " + tag);
      }
      case  224: {
        // The layout name framgent_empty is used as spelled, in the tag, the message and the class
        // name. All three must change together or not at all.
        if ("layout/framgent_empty_0".equals(tag)) {
          return new FramgentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_empty is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/include_task_0".equals(tag)) {
          return new IncludeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_card_project_0".equals(tag)) {
          return new ItemCardProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_project is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_choose_billing_0".equals(tag)) {
          return new ItemChooseBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_billing is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_choose_maintenance_part_name_0".equals(tag)) {
          return new ItemChooseMaintenancePartNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_maintenance_part_name is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_choose_meeting_coordination_0".equals(tag)) {
          return new ItemChooseMeetingCoordinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_meeting_coordination is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_choose_member_0".equals(tag)) {
          return new ItemChooseMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_member is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_choose_unit_0".equals(tag)) {
          return new ItemChooseUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_unit is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_daily_construction_situation_0".equals(tag)) {
          return new ItemDailyConstructionSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_construction_situation is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_division_0".equals(tag)) {
          return new ItemDivisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_division is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_division_engineering_0".equals(tag)) {
          return new ItemDivisionEngineeringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_division_engineering is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_equipment_info_0".equals(tag)) {
          return new ItemEquipmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment_info is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_executor_0".equals(tag)) {
          return new ItemExecutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_executor is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_external_units_check_situation_0".equals(tag)) {
          return new ItemExternalUnitsCheckSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_units_check_situation is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_key_node_0".equals(tag)) {
          return new ItemKeyNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_node is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_main_function_0".equals(tag)) {
          return new ItemMainFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_function is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_main_title_0".equals(tag)) {
          return new ItemMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_title is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_maintenance_part_0".equals(tag)) {
          return new ItemMaintenancePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_part is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_maintenance_point_0".equals(tag)) {
          return new ItemMaintenancePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_point is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_maintenance_point_record_0".equals(tag)) {
          return new ItemMaintenancePointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_point_record is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_maintenance_point_status_record_0".equals(tag)) {
          return new ItemMaintenancePointStatusRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_point_status_record is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_maintenance_questions_0".equals(tag)) {
          return new ItemMaintenanceQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_questions is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_maintenance_record_0".equals(tag)) {
          return new ItemMaintenanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_record is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_maintenance_record_list_0".equals(tag)) {
          return new ItemMaintenanceRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_record_list is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_maintenance_record_point_0".equals(tag)) {
          return new ItemMaintenanceRecordPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_record_point is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_material_info_0".equals(tag)) {
          return new ItemMaterialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_info is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_material_record_0".equals(tag)) {
          return new ItemMaterialRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_record is invalid. Received: " + tag);
      }
      // Keys outside 201-250 return null instead of throwing, so null here means the key is not
      // handled in this range. That is kept apart from a known key with a bad tag, which always
      // throws.
      default:
        return null;
    }
  }
}
