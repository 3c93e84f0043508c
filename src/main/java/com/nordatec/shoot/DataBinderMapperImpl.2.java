package com.nordatec.shoot;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.databinding.ActivitiyCooperationOrgBindingImpl;
import com.nordatec.shoot.databinding.ActivitiyMomentBindingImpl;
import com.nordatec.shoot.databinding.ActivitiyMomentV2BindingImpl;
import com.nordatec.shoot.databinding.ActivityAboutVisionBindingImpl;
import com.nordatec.shoot.databinding.ActivityAccountSecurityBindingImpl;
import com.nordatec.shoot.databinding.ActivityAddDeviceInfoBindingImpl;
import com.nordatec.shoot.databinding.ActivityAddQuestion2BindingImpl;
import com.nordatec.shoot.databinding.ActivityAddQuestionBindingImpl;
import com.nordatec.shoot.databinding.ActivityBaseCaseBindingImpl;
import com.nordatec.shoot.databinding.ActivityBaseRecordBindingImpl;
import com.nordatec.shoot.databinding.ActivityBaseRefreshListBindingImpl;
import com.nordatec.shoot.databinding.ActivityBillingDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityBusinessLevelBindingImpl;
import com.nordatec.shoot.databinding.ActivityCalendarBindingImpl;
import com.nordatec.shoot.databinding.ActivityCategoryBindingImpl;
import com.nordatec.shoot.databinding.ActivityCheckInBindingImpl;
import com.nordatec.shoot.databinding.ActivityCheckInListBindingImpl;
import com.nordatec.shoot.databinding.ActivityCheckingInBindingImpl;
import com.nordatec.shoot.databinding.ActivityChooseLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityChooseMemberBindingImpl;
import com.nordatec.shoot.databinding.ActivityChooseReceivingUnitBindingImpl;
import com.nordatec.shoot.databinding.ActivityChooseSideProcessBindingImpl;
import com.nordatec.shoot.databinding.ActivityChooseStartEndTimeBindingImpl;
import com.nordatec.shoot.databinding.ActivityClauseBindingImpl;
import com.nordatec.shoot.databinding.ActivityCoCertDetailFirstBindingImpl;
import com.nordatec.shoot.databinding.ActivityCoCertDetailSecondBindingImpl;
import com.nordatec.shoot.databinding.ActivityCollectBindingImpl;
import com.nordatec.shoot.databinding.ActivityCompanyCertificationBindingImpl;
import com.nordatec.shoot.databinding.ActivityCompanyDetailsBindingImpl;
import com.nordatec.shoot.databinding.ActivityCompanyProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityCompanySettingBindingImpl;
import com.nordatec.shoot.databinding.ActivityCompanyVerificationBindingImpl;
import com.nordatec.shoot.databinding.ActivityConcealedEngineeringAcceptanceBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreatProjectAreaBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreateCheckingInBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreateCompanyBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreateMaintenanceBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreateProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreateTaskBindingImpl;
import com.nordatec.shoot.databinding.ActivityCreateTaskV2BindingImpl;
import com.nordatec.shoot.databinding.ActivityCreatorBindingImpl;
import com.nordatec.shoot.databinding.ActivityCropAvatarBindingImpl;
import com.nordatec.shoot.databinding.ActivityDailyReportDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityDailyTourLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityDetailTaskBindingImpl;
import com.nordatec.shoot.databinding.ActivityDoMeetingBindingImpl;
import com.nordatec.shoot.databinding.ActivityDraftsBindingImpl;
import com.nordatec.shoot.databinding.ActivityDraftsV2BindingImpl;
import com.nordatec.shoot.databinding.ActivityEquipmentApproachAcceptBindingImpl;
import com.nordatec.shoot.databinding.ActivityEquipmentInfoBindingImpl;

/**
 * Holds the lookup that, given a layout id, checks the layout tag and returns
 * the matching view binding, or null when the id is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id from 1 to 50 to its binding class, after checking that the view's tag names
     * that same layout. There are three outcomes. A known id with a matching tag gets a new
     * binding. A known id with any other tag gets an IllegalArgumentException. An id outside 1 to
     * 50 gets null. So null only ever means the id is not one of these fifty, never a failed tag
     * check.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids run in layout-name order, so case 1 is activitiy_cooperation_org and case 50 is
        // activity_equipment_info. Each case ties together one id, one tag literal and one binding
        // class. Changing any one of the three without the other two makes that layout throw, or
        // build a binding of a different layout's class.
        switch (localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A view with no tag therefore reaches the throw below with
          // "Received: null". The match is exact and case-sensitive, and only the "_0" suffix is
          // accepted here, so a tag for the same layout with any other suffix also throws.
          if ("layout/activitiy_cooperation_org_0".equals(tag)) {
                    return new ActivitiyCooperationOrgBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so control never falls through into the next
          // case or out to the null return once the id is known. The message names the expected
          // layout and the tag actually received. For example, a case 1 view tagged
          // "layout/activitiy_moment_0" gives "The tag for activitiy_cooperation_org is invalid.
          // Received: layout/activitiy_moment_0".
          throw new IllegalArgumentException("The tag for activitiy_cooperation_org is invalid. Received: " + tag);
        }
        case  2: {
          // The "activitiy" spelling here and in cases 1 and 3 has to match the tag character for
          // character. Changing the spelling in the literal alone would make every view of this
          // layout fail the check and throw.
          if ("layout/activitiy_moment_0".equals(tag)) {
                    return new ActivitiyMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitiy_moment is invalid. Received: " + tag);
        }
        case  3: {
          // activitiy_moment and activitiy_moment_v2 are separate layouts with separate binding
          // classes. The whole-string comparison keeps a "_v2" view from being accepted by case 2,
          // and the plain one from being accepted here.
          if ("layout/activitiy_moment_v2_0".equals(tag)) {
                    return new ActivitiyMomentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitiy_moment_v2 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_about_vision_0".equals(tag)) {
                    return new ActivityAboutVisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_vision is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_account_security_0".equals(tag)) {
                    return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_add_device_info_0".equals(tag)) {
                    return new ActivityAddDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device_info is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_add_question_0".equals(tag)) {
                    return new ActivityAddQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_question is invalid. Received: " + tag);
        }
        case  8: {
          // "activity_add_question2_0" differs from case 7's "activity_add_question_0" by one
          // character. Each id still accepts only its own tag, so views of the two layouts are
          // never bound with each other's class.
          if ("layout/activity_add_question2_0".equals(tag)) {
                    return new ActivityAddQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_question2 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_base_case_0".equals(tag)) {
                    return new ActivityBaseCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_case is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_base_record_0".equals(tag)) {
                    return new ActivityBaseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_record is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_base_refresh_list_0".equals(tag)) {
                    return new ActivityBaseRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_refresh_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_billing_detail_0".equals(tag)) {
                    return new ActivityBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_business_level_0".equals(tag)) {
                    return new ActivityBusinessLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_level is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_calendar_0".equals(tag)) {
                    return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_category_0".equals(tag)) {
                    return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_check_in_0".equals(tag)) {
                    return new ActivityCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_check_in_list_0".equals(tag)) {
                    return new ActivityCheckInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_checking_in_0".equals(tag)) {
                    return new ActivityCheckingInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checking_in is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_choose_layout_0".equals(tag)) {
                    return new ActivityChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_choose_member_0".equals(tag)) {
                    return new ActivityChooseMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_member is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_choose_receiving_unit_0".equals(tag)) {
                    return new ActivityChooseReceivingUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_receiving_unit is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_choose_side_process_0".equals(tag)) {
                    return new ActivityChooseSideProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_side_process is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_choose_start_end_time_0".equals(tag)) {
                    return new ActivityChooseStartEndTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_start_end_time is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_clause_0".equals(tag)) {
                    return new ActivityClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clause is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_co_cert_detail_first_0".equals(tag)) {
                    return new ActivityCoCertDetailFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_co_cert_detail_first is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_co_cert_detail_second_0".equals(tag)) {
                    return new ActivityCoCertDetailSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_co_cert_detail_second is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_collect_0".equals(tag)) {
                    return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_company_certification_0".equals(tag)) {
                    return new ActivityCompanyCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_certification is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_company_details_0".equals(tag)) {
                    return new ActivityCompanyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_company_project_0".equals(tag)) {
                    return new ActivityCompanyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_project is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_company_setting_0".equals(tag)) {
                    return new ActivityCompanySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_setting is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_company_verification_0".equals(tag)) {
                    return new ActivityCompanyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_verification is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_concealed_engineering_acceptance_0".equals(tag)) {
                    return new ActivityConcealedEngineeringAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concealed_engineering_acceptance is invalid. Received: " + tag);
        }
        case  34: {
          // The "creat" spelling in this tag is matched exactly, like every other literal in this
          // switch. This layout is distinct from activity_create_project in case 38, which has its
          // own tag and binding class.
          if ("layout/activity_creat_project_area_0".equals(tag)) {
                    return new ActivityCreatProjectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creat_project_area is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_create_checking_in_0".equals(tag)) {
                    return new ActivityCreateCheckingInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_checking_in is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_create_company_0".equals(tag)) {
                    return new ActivityCreateCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_create_maintenance_0".equals(tag)) {
                    return new ActivityCreateMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_maintenance is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_create_project_0".equals(tag)) {
                    return new ActivityCreateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_project is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_create_task_0".equals(tag)) {
                    return new ActivityCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_task is invalid. Received: " + tag);
        }
        case  40: {
          // activity_create_task and activity_create_task_v2 are held apart by their full tag
          // strings, the same way as the drafts pair in cases 47 and 48.
          if ("layout/activity_create_task_v2_0".equals(tag)) {
                    return new ActivityCreateTaskV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_task_v2 is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_creator_0".equals(tag)) {
                    return new ActivityCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creator is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_crop_avatar_0".equals(tag)) {
                    return new ActivityCropAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_avatar is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_daily_report_detail_0".equals(tag)) {
                    return new ActivityDailyReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_report_detail is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_daily_tour_layout_0".equals(tag)) {
                    return new ActivityDailyTourLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_tour_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_detail_task_0".equals(tag)) {
                    return new ActivityDetailTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_task is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_do_meeting_0".equals(tag)) {
                    return new ActivityDoMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_meeting is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_drafts_0".equals(tag)) {
                    return new ActivityDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_drafts_v2_0".equals(tag)) {
                    return new ActivityDraftsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drafts_v2 is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_equipment_approach_accept_0".equals(tag)) {
                    return new ActivityEquipmentApproachAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_approach_accept is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_equipment_info_0".equals(tag)) {
                    return new ActivityEquipmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_info is invalid. Received: " + tag);
        }
        }
        // Reached only when the id is not 1 to 50, since every known id either returns a binding
        // or throws above. Returning null here instead of throwing keeps an unknown id
        // distinguishable from a known id with a mismatched tag.
        return null;
    }

}
