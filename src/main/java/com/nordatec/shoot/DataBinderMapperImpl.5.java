package com.nordatec.shoot;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nordatec.shoot.databinding.ActivitySelectedWifiBindingImpl;
import com.nordatec.shoot.databinding.ActivitySideLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivitySideV2Layout2BindingImpl;
import com.nordatec.shoot.databinding.ActivitySideV2LayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivitySingleChoiceBindingImpl;
import com.nordatec.shoot.databinding.ActivitySingleSearchBindingImpl;
import com.nordatec.shoot.databinding.ActivitySocialBindingBindingImpl;
import com.nordatec.shoot.databinding.ActivitySpecialEquipmentBindingImpl;
import com.nordatec.shoot.databinding.ActivitySpecialEquipmentInfoBindingImpl;
import com.nordatec.shoot.databinding.ActivitySpecialEquipmentUsageBindingImpl;
import com.nordatec.shoot.databinding.ActivitySpecialItemTourLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityStatisticBindingImpl;
import com.nordatec.shoot.databinding.ActivityStatisticsV2BindingImpl;
import com.nordatec.shoot.databinding.ActivitySubmitMaintenancePointBindingImpl;
import com.nordatec.shoot.databinding.ActivitySupervisionLogBindingImpl;
import com.nordatec.shoot.databinding.ActivitySupervisionLogDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivitySwitchProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityTableBindingImpl;
import com.nordatec.shoot.databinding.ActivityTableEditBindingImpl;
import com.nordatec.shoot.databinding.ActivityTableProblemDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityTableSuggestionDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityTakePhotoBindingImpl;
import com.nordatec.shoot.databinding.ActivityTaskCommentBindingImpl;
import com.nordatec.shoot.databinding.ActivityTaskFinishBindingImpl;
import com.nordatec.shoot.databinding.ActivityTaskMultipleSelectorRecordBindingImpl;
import com.nordatec.shoot.databinding.ActivityTaskSelectorRecordBindingImpl;
import com.nordatec.shoot.databinding.ActivityTemplateBindingImpl;
import com.nordatec.shoot.databinding.ActivityToWorkBindingImpl;
import com.nordatec.shoot.databinding.ActivityTourClassBindingImpl;
import com.nordatec.shoot.databinding.ActivityTourCreateBindingImpl;
import com.nordatec.shoot.databinding.ActivityTourDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityTourLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityTourPositionBindingImpl;
import com.nordatec.shoot.databinding.ActivityTourRiskSourceBindingImpl;
import com.nordatec.shoot.databinding.ActivityUnitProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityVerifyBindingImpl;
import com.nordatec.shoot.databinding.ActivityWebBindingImpl;
import com.nordatec.shoot.databinding.ActivityWechatLoginBindingImpl;
import com.nordatec.shoot.databinding.ActivityWeeklyReportDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityWorkOrganizationBindingImpl;
import com.nordatec.shoot.databinding.ActivityWorkStatisticsBindingImpl;
import com.nordatec.shoot.databinding.ActivityWorkSummanyDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityWorkSummanyFiltrateBindingImpl;
import com.nordatec.shoot.databinding.ActivityWorkSummaryBindingImpl;
import com.nordatec.shoot.databinding.DialogDateBindingImpl;
import com.nordatec.shoot.databinding.DialogProtocolBindingImpl;
import com.nordatec.shoot.databinding.FragmentApplyForBindingImpl;
import com.nordatec.shoot.databinding.FragmentBaseMapBindingImpl;
import com.nordatec.shoot.databinding.FragmentBaseRefreshListBindingImpl;
import com.nordatec.shoot.databinding.FragmentBaseTaskBindingImpl;

/**
 * Binder mapper: for a layout id it checks the supplied tag and creates the
 * matching generated binding for the given component and view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles layout ids 151 to 200.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next.
    // Only ids with no case here reach the null return below. The ids 151 to 200 are contiguous
    // and follow the alphabetical order of the layout names.
    switch(localizedLayoutId) {
      case  151: {
        // The literal is on the left of equals, so a null tag gives false and leads to the
        // IllegalArgumentException below instead of a NullPointerException. The match is exact: a
        // tag with any other prefix or suffix, such as "layout-land/activity_selected_wifi_0" or
        // "layout/activity_selected_wifi_1", is rejected.
        if ("layout/activity_selected_wifi_0".equals(tag)) {
          return new ActivitySelectedWifiBindingImpl(component, view);
        }
        // The message includes the tag received, so a null tag shows up as "Received: null". A
        // wrong tag for a known id always throws here and never returns null. This keeps a tag
        // mismatch distinct from an id this method does not cover.
        throw new IllegalArgumentException("The tag for activity_selected_wifi is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_side_layout_0".equals(tag)) {
          return new ActivitySideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_layout is invalid. Received: " + tag);
      }
      case  153: {
        // The names activity_side_v2_layout (153) and activity_side_v2_layout2 (154) differ only
        // by the trailing "2". Each has its own id, tag and class. Swapping the tag strings
        // between these two cases would make both always throw.
        if ("layout/activity_side_v2_layout_0".equals(tag)) {
          return new ActivitySideV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_v2_layout is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_side_v2_layout2_0".equals(tag)) {
          return new ActivitySideV2Layout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_v2_layout2 is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_single_choice_0".equals(tag)) {
          return new ActivitySingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_choice is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_single_search_0".equals(tag)) {
          return new ActivitySingleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_search is invalid. Received: " + tag);
      }
      case  157: {
        // The layout name itself ends in "binding", so its class name repeats the word.
        // ActivitySocialBindingBindingImpl is the right class for this tag.
        if ("layout/activity_social_binding_0".equals(tag)) {
          return new ActivitySocialBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_binding is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_special_equipment_0".equals(tag)) {
          return new ActivitySpecialEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_equipment is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_special_equipment_info_0".equals(tag)) {
          return new ActivitySpecialEquipmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_equipment_info is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_special_equipment_usage_0".equals(tag)) {
          return new ActivitySpecialEquipmentUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_equipment_usage is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_special_item_tour_layout_0".equals(tag)) {
          return new ActivitySpecialItemTourLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_item_tour_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_statistic_0".equals(tag)) {
          return new ActivityStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic is invalid. Received: " + tag);
      }
      case  163: {
        // activity_statistic (162) and activity_statistics_v2 (163) are separate layouts with
        // separate binding classes, even though the names are close.
        if ("layout/activity_statistics_v2_0".equals(tag)) {
          return new ActivityStatisticsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics_v2 is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_submit_maintenance_point_0".equals(tag)) {
          return new ActivitySubmitMaintenancePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_maintenance_point is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_supervision_log_0".equals(tag)) {
          return new ActivitySupervisionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_log is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_supervision_log_detail_0".equals(tag)) {
          return new ActivitySupervisionLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervision_log_detail is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_switch_project_0".equals(tag)) {
          return new ActivitySwitchProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_project is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_table_0".equals(tag)) {
          return new ActivityTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_table is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_table_edit_0".equals(tag)) {
          return new ActivityTableEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_table_edit is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_table_problem_detail_0".equals(tag)) {
          return new ActivityTableProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_table_problem_detail is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_table_suggestion_detail_0".equals(tag)) {
          return new ActivityTableSuggestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_table_suggestion_detail is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_task_comment_0".equals(tag)) {
          return new ActivityTaskCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_comment is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_task_finish_0".equals(tag)) {
          return new ActivityTaskFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_finish is invalid. Received: " + tag);
      }
      case  175: {
        // activity_task_multiple_selector_record (175) and activity_task_selector_record (176) are
        // separate entries. The longer name sorts first, so it has the lower id.
        if ("layout/activity_task_multiple_selector_record_0".equals(tag)) {
          return new ActivityTaskMultipleSelectorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_multiple_selector_record is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_task_selector_record_0".equals(tag)) {
          return new ActivityTaskSelectorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_selector_record is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_to_work_0".equals(tag)) {
          return new ActivityToWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_work is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_tour_class_0".equals(tag)) {
          return new ActivityTourClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_class is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_tour_create_0".equals(tag)) {
          return new ActivityTourCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_create is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_tour_detail_0".equals(tag)) {
          return new ActivityTourDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_tour_layout_0".equals(tag)) {
          return new ActivityTourLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_layout is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_tour_position_0".equals(tag)) {
          return new ActivityTourPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_position is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_tour_risk_source_0".equals(tag)) {
          return new ActivityTourRiskSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_risk_source is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_unit_project_0".equals(tag)) {
          return new ActivityUnitProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_project is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  187: {
        // Worked example: id 187 with tag "layout/activity_web_0" returns a new
        // ActivityWebBindingImpl. Id 187 with tag "layout/activity_verify_0" throws "The tag for
        // activity_web is invalid. Received: layout/activity_verify_0", even though that tag is
        // valid for id 186.
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_wechat_login_0".equals(tag)) {
          return new ActivityWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_weekly_report_detail_0".equals(tag)) {
          return new ActivityWeeklyReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_report_detail is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_work_organization_0".equals(tag)) {
          return new ActivityWorkOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_organization is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_work_statistics_0".equals(tag)) {
          return new ActivityWorkStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_statistics is invalid. Received: " + tag);
      }
      case  192: {
        // activity_work_summany_detail (192), activity_work_summany_filtrate (193) and
        // activity_work_summary (194) are three distinct layouts. "summany" sorts before
        // "summary", which is why the two "summany" entries come first. The spellings must stay
        // exactly as written, because the tag strings and class names have to match.
        if ("layout/activity_work_summany_detail_0".equals(tag)) {
          return new ActivityWorkSummanyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_summany_detail is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_work_summany_filtrate_0".equals(tag)) {
          return new ActivityWorkSummanyFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_summany_filtrate is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_work_summary_0".equals(tag)) {
          return new ActivityWorkSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_summary is invalid. Received: " + tag);
      }
      case  195: {
        // Dialog layouts (195, 196) and fragment layouts (197 to 200) share this id range with
        // activity layouts. Ids are assigned by name order, not by kind of screen.
        if ("layout/dialog_date_0".equals(tag)) {
          return new DialogDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_apply_for_0".equals(tag)) {
          return new FragmentApplyForBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_for is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_base_map_0".equals(tag)) {
          return new FragmentBaseMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_map is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_base_refresh_list_0".equals(tag)) {
          return new FragmentBaseRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_refresh_list is invalid. Received: " + tag);
      }
      case  200: {
        // This is the last id in this range. Any id above 200 has no case here and gets null.
        if ("layout/fragment_base_task_0".equals(tag)) {
          return new FragmentBaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_task is invalid. Received: " + tag);
      }
    }
    // This is reached only when localizedLayoutId has no case above, for example 150 or 201. Such
    // ids get null instead of an exception, so a caller can tell "not handled by this method"
    // apart from a tag mismatch, which always throws.
    return null;
  }

}
