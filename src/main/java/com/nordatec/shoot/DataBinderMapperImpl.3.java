package com.nordatec.shoot;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nordatec.shoot.databinding.ActivityExamineBindingImpl;
import com.nordatec.shoot.databinding.ActivityFeedbackBindingImpl;
import com.nordatec.shoot.databinding.ActivityFileCarBindingImpl;
import com.nordatec.shoot.databinding.ActivityFileHistoryBindingImpl;
import com.nordatec.shoot.databinding.ActivityFileListBindingImpl;
import com.nordatec.shoot.databinding.ActivityFileRecordBindingImpl;
import com.nordatec.shoot.databinding.ActivityFileSearchResultBindingImpl;
import com.nordatec.shoot.databinding.ActivityFileViewBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateLogBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateMaterialsBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateReceiptsBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateRelationSheetBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateSideBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateTaskBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateTourBindingImpl;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBindingImpl;
import com.nordatec.shoot.databinding.ActivityFindCaseBindingImpl;
import com.nordatec.shoot.databinding.ActivityFirstBindingImpl;
import com.nordatec.shoot.databinding.ActivityJoinCompanyBindingImpl;
import com.nordatec.shoot.databinding.ActivityJoinProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityLeaveBindingImpl;
import com.nordatec.shoot.databinding.ActivityListLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityLogDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityLoginBindingImpl;
import com.nordatec.shoot.databinding.ActivityMainBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaintenancePartBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaintenancePointRecordDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaintenanceRecordDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityMapSelectBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaterialInfoBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaterialMarchIntoBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaterialWitnessBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaterialsCreateBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaterialsNameBandMeasurementBindingImpl;
import com.nordatec.shoot.databinding.ActivityMaterialsRecordBindingImpl;
import com.nordatec.shoot.databinding.ActivityMemberBindingImpl;
import com.nordatec.shoot.databinding.ActivityMemberChoiceBindingImpl;
import com.nordatec.shoot.databinding.ActivityMemberDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityMemberInfoBindingImpl;
import com.nordatec.shoot.databinding.ActivityMessageCenterBindingImpl;
import com.nordatec.shoot.databinding.ActivityMessageDeteilsBindingImpl;
import com.nordatec.shoot.databinding.ActivityMessageReminderBindingImpl;
import com.nordatec.shoot.databinding.ActivityModifyNameBindingImpl;
import com.nordatec.shoot.databinding.ActivityModifyPasswordBindingImpl;
import com.nordatec.shoot.databinding.ActivityModifyPhoneNumberBindingImpl;
import com.nordatec.shoot.databinding.ActivityMomentDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityMomentLogBindingImpl;
import com.nordatec.shoot.databinding.ActivityMomentMessageBindingImpl;
import com.nordatec.shoot.databinding.ActivityMyApplicationBindingImpl;
import com.nordatec.shoot.databinding.ActivityMyApplicationProjectBindingImpl;

/**
 * Maps an internal layout id plus the tag found on a layout's root view to the binding class for
 * that layout. Every id handled here pairs with exactly one tag string and one binding class. A
 * wrong pairing shows up only at run time, either as a thrown exception or as the wrong binding
 * type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the internal layout ids 51 to 100; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case leaves through a return or a throw, so no case falls through into the next one.
    // Reaching the end of the switch means the id matched no case.
    switch(internalId) {
      // Ids run from 51 upward in the alphabetical order of the layout names, from
      // activity_examine here to activity_my_application_project at 100. Each case accepts only
      // the one tag string "layout/<name>_0", and the trailing _0 is part of what must match.
      case 51:
        // The literal is the receiver of equals, so a null tag compares false instead of causing a
        // NullPointerException. It then reaches the throw below like any other mismatch.
        if ("layout/activity_examine_0".equals(tag)) {
          // A new binding object is built on every call for the given view. Nothing is cached or
          // reused in this method.
          return new ActivityExamineBindingImpl(component, view);
        }
        // An id that matches but whose tag does not is an error, not a null result. The message
        // carries the received tag, which prints as "null" when the tag was missing, so a missing
        // tag and a wrong tag can be told apart in a crash log.
        throw new IllegalArgumentException("The tag for activity_examine is invalid. Received: " + tag);
      case 52:
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      case 53:
        if ("layout/activity_file_car_0".equals(tag)) {
          return new ActivityFileCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_car is invalid. Received: " + tag);
      case 54:
        if ("layout/activity_file_history_0".equals(tag)) {
          return new ActivityFileHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_history is invalid. Received: " + tag);
      case 55:
        if ("layout/activity_file_list_0".equals(tag)) {
          return new ActivityFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
      case 56:
        // The tag string keeps the spelling "deteils". A tag spelled any other way fails the
        // equals check and throws.
        if ("layout/activity_file_record_0".equals(tag)) {
          return new ActivityFileRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_record is invalid. Received: " + tag);
      case 57:
        if ("layout/activity_file_search_result_0".equals(tag)) {
          return new ActivityFileSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_search_result is invalid. Received: " + tag);
      case 58:
        if ("layout/activity_file_view_0".equals(tag)) {
          return new ActivityFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_view is invalid. Received: " + tag);
      case 59:
        if ("layout/activity_filtrate_log_0".equals(tag)) {
          return new ActivityFiltrateLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_log is invalid. Received: " + tag);
      case 60:
        if ("layout/activity_filtrate_materials_0".equals(tag)) {
          return new ActivityFiltrateMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_materials is invalid. Received: " + tag);
      case 61:
        if ("layout/activity_filtrate_receipts_0".equals(tag)) {
          return new ActivityFiltrateReceiptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_receipts is invalid. Received: " + tag);
      case 62:
        if ("layout/activity_filtrate_relation_sheet_0".equals(tag)) {
          return new ActivityFiltrateRelationSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_relation_sheet is invalid. Received: " + tag);
      case 63:
        if ("layout/activity_filtrate_side_0".equals(tag)) {
          return new ActivityFiltrateSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_side is invalid. Received: " + tag);
      case 64:
        if ("layout/activity_filtrate_task_0".equals(tag)) {
          return new ActivityFiltrateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_task is invalid. Received: " + tag);
      case 65:
        if ("layout/activity_filtrate_tour_0".equals(tag)) {
          return new ActivityFiltrateTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_tour is invalid. Received: " + tag);
      case 66:
        if ("layout/activity_filtrate_tour_result_0".equals(tag)) {
          return new ActivityFiltrateTourResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtrate_tour_result is invalid. Received: " + tag);
      case 67:
        if ("layout/activity_find_case_0".equals(tag)) {
          return new ActivityFindCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_case is invalid. Received: " + tag);
      case 68:
        if ("layout/activity_first_0".equals(tag)) {
          return new ActivityFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
      case 69:
        if ("layout/activity_join_company_0".equals(tag)) {
          return new ActivityJoinCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_company is invalid. Received: " + tag);
      case 70:
        if ("layout/activity_join_project_0".equals(tag)) {
          return new ActivityJoinProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_project is invalid. Received: " + tag);
      case 71:
        if ("layout/activity_leave_0".equals(tag)) {
          return new ActivityLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
      case 72:
        if ("layout/activity_list_layout_0".equals(tag)) {
          return new ActivityListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_layout is invalid. Received: " + tag);
      case 73:
        if ("layout/activity_log_detail_0".equals(tag)) {
          return new ActivityLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_detail is invalid. Received: " + tag);
      case 74:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case 75:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case 76:
        if ("layout/activity_maintenance_part_0".equals(tag)) {
          return new ActivityMaintenancePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_part is invalid. Received: " + tag);
      case 77:
        if ("layout/activity_maintenance_point_record_detail_0".equals(tag)) {
          return new ActivityMaintenancePointRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_point_record_detail is invalid. Received: " + tag);
      case 78:
        if ("layout/activity_maintenance_record_detail_0".equals(tag)) {
          return new ActivityMaintenanceRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_record_detail is invalid. Received: " + tag);
      case 79:
        if ("layout/activity_map_select_0".equals(tag)) {
          return new ActivityMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
      case 80:
        if ("layout/activity_material_info_0".equals(tag)) {
          return new ActivityMaterialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_info is invalid. Received: " + tag);
      case 81:
        if ("layout/activity_material_march_into_0".equals(tag)) {
          return new ActivityMaterialMarchIntoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_march_into is invalid. Received: " + tag);
      case 82:
        if ("layout/activity_material_witness_0".equals(tag)) {
          return new ActivityMaterialWitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_witness is invalid. Received: " + tag);
      case 83:
        if ("layout/activity_materials_create_0".equals(tag)) {
          return new ActivityMaterialsCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materials_create is invalid. Received: " + tag);
      case 84:
        if ("layout/activity_materials_name_band_measurement_0".equals(tag)) {
          return new ActivityMaterialsNameBandMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materials_name_band_measurement is invalid. Received: " + tag);
      case 85:
        if ("layout/activity_materials_record_0".equals(tag)) {
          return new ActivityMaterialsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materials_record is invalid. Received: " + tag);
      case 86:
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      case 87:
        if ("layout/activity_member_choice_0".equals(tag)) {
          return new ActivityMemberChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_choice is invalid. Received: " + tag);
      case 88:
        if ("layout/activity_member_detail_0".equals(tag)) {
          return new ActivityMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
      case 89:
        if ("layout/activity_member_info_0".equals(tag)) {
          return new ActivityMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
      case 90:
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      case 91:
        if ("layout/activity_message_deteils_0".equals(tag)) {
          return new ActivityMessageDeteilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_deteils is invalid. Received: " + tag);
      case 92:
        if ("layout/activity_message_reminder_0".equals(tag)) {
          return new ActivityMessageReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_reminder is invalid. Received: " + tag);
      case 93:
        if ("layout/activity_modify_name_0".equals(tag)) {
          return new ActivityModifyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
      case 94:
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      case 95:
        if ("layout/activity_modify_phone_number_0".equals(tag)) {
          return new ActivityModifyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_number is invalid. Received: " + tag);
      case 96:
        if ("layout/activity_moment_detail_0".equals(tag)) {
          return new ActivityMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
      case 97:
        if ("layout/activity_moment_log_0".equals(tag)) {
          return new ActivityMomentLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_log is invalid. Received: " + tag);
      case 98:
        if ("layout/activity_moment_message_0".equals(tag)) {
          return new ActivityMomentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_message is invalid. Received: " + tag);
      // The match is exact equality, not a prefix test, so "layout/activity_my_application_0"
      // never satisfies id 100 and the longer project tag never satisfies id 99.
      case 99:
        if ("layout/activity_my_application_0".equals(tag)) {
          return new ActivityMyApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_application is invalid. Received: " + tag);
      // This is the highest id handled here. Ids of 101 and above skip every case and get the null
      // result at the end.
      case 100:
        if ("layout/activity_my_application_project_0".equals(tag)) {
          return new ActivityMyApplicationProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_application_project is invalid. Received: " + tag);
    }
    // Reached only for an id with no case, never after a tag mismatch, since a mismatch throws
    // first. Null here therefore means "this id is not handled here" rather than "the view carries
    // the wrong tag".
    return null;
  }

}
