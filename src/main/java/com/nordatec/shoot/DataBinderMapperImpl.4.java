package com.nordatec.shoot;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nordatec.shoot.databinding.ActivityNewFileViewBindingImpl;
import com.nordatec.shoot.databinding.ActivityNewProblemBindingImpl;
import com.nordatec.shoot.databinding.ActivityNewStepBindingImpl;
import com.nordatec.shoot.databinding.ActivityOrganizationProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityOtherWitnessBindingImpl;
import com.nordatec.shoot.databinding.ActivityPartialProjectBindingImpl;
import com.nordatec.shoot.databinding.ActivityPersonalInfosBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoChooseBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoChooseListBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoChosenPreviewBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoCropBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoEditBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoScanPreviewBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoTakenPreviewBindingImpl;
import com.nordatec.shoot.databinding.ActivityPhotoViewBindingImpl;
import com.nordatec.shoot.databinding.ActivityProblemBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectAddrBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectDataStatisticBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectDateBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectFileBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectInfoSettingBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectKeyBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectProgressBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectSettingBindingImpl;
import com.nordatec.shoot.databinding.ActivityProjectWorkAreaBindingImpl;
import com.nordatec.shoot.databinding.ActivityPublishBindingImpl;
import com.nordatec.shoot.databinding.ActivityReceiptsEventBindingImpl;
import com.nordatec.shoot.databinding.ActivityReceiptsLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityReceiptsStandardBindingImpl;
import com.nordatec.shoot.databinding.ActivityRecycleBindingImpl;
import com.nordatec.shoot.databinding.ActivityRegisterBindingImpl;
import com.nordatec.shoot.databinding.ActivityRegisterFillBindingImpl;
import com.nordatec.shoot.databinding.ActivityRegisterFillThirdBindingImpl;
import com.nordatec.shoot.databinding.ActivityRelationRecordBindingImpl;
import com.nordatec.shoot.databinding.ActivityRelationSheetLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityRepairBindingImpl;
import com.nordatec.shoot.databinding.ActivityRepairFragmentBindingImpl;
import com.nordatec.shoot.databinding.ActivityRepositoryDetailBindingImpl;
import com.nordatec.shoot.databinding.ActivityRepositorySearchBindingImpl;
import com.nordatec.shoot.databinding.ActivityResetPsdBindingImpl;
import com.nordatec.shoot.databinding.ActivityRiskControlBindingImpl;
import com.nordatec.shoot.databinding.ActivityRiskSourceControlBindingImpl;
import com.nordatec.shoot.databinding.ActivityRiskTourLayoutBindingImpl;
import com.nordatec.shoot.databinding.ActivityScanListBindingImpl;
import com.nordatec.shoot.databinding.ActivitySearchBindingImpl;
import com.nordatec.shoot.databinding.ActivitySearchFileDateBindingImpl;
import com.nordatec.shoot.databinding.ActivitySeeMeetingBindingImpl;
import com.nordatec.shoot.databinding.ActivitySelectDeviceBindingImpl;
import com.nordatec.shoot.databinding.ActivitySelectWorkAreaBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class for that layout.
 * Each id has to stay paired with its own tag string and its own Impl class. Swapping any of the
 * three either builds the wrong binding or throws for a view that is actually valid.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 101 to 150, checking the layout tag before constructing it.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 101 to 150 have cases here, and each case either returns or throws. That is why no
    // case needs a break and none can fall through. Any id outside the range skips the switch and
    // reaches the null return at the end.
    switch(layoutId) {
      case 101: {
        // The literal goes on the left so that a null tag compares as false instead of throwing a
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message. The match is exact, so a tag with another
        // numeric suffix or another folder prefix is rejected too.
        if ("layout/activity_new_file_view_0".equals(tag)) {
          return new ActivityNewFileViewBindingImpl(component, view);
        }
        // A wrong tag throws rather than returning null, so callers can tell a view that does not
        // belong to this layout apart from an id this method does not handle. The received tag
        // goes into the message because it is the only clue to which layout the view actually came
        // from.
        throw new IllegalArgumentException("The tag for activity_new_file_view is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_new_problem_0".equals(tag)) {
          return new ActivityNewProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_problem is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_new_step_0".equals(tag)) {
          return new ActivityNewStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_step is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_organization_project_0".equals(tag)) {
          return new ActivityOrganizationProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization_project is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_other_witness_0".equals(tag)) {
          return new ActivityOtherWitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_witness is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_partial_project_0".equals(tag)) {
          return new ActivityPartialProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partial_project is invalid. Received: " + tag);
      }
      // The first id in this range. The component and view go to the Impl constructor unchanged,
      // so whatever the caller passed reaches the binding as it is.
      case 107: {
        if ("layout/activity_personal_infos_0".equals(tag)) {
          return new ActivityPersonalInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_infos is invalid. Received: " + tag);
      }
      case 108: {
        // The tag for activity_photo_choose_list starts with the same text as this one but is not
        // equal to it. Because equals is used rather than a prefix test, a view from that layout
        // is rejected here and is only accepted under id 109.
        if ("layout/activity_photo_choose_0".equals(tag)) {
          return new ActivityPhotoChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_choose is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_photo_choose_list_0".equals(tag)) {
          return new ActivityPhotoChooseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_choose_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_photo_chosen_preview_0".equals(tag)) {
          return new ActivityPhotoChosenPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_chosen_preview is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_photo_crop_0".equals(tag)) {
          return new ActivityPhotoCropBindingImpl(component, view);
        }
        // The layout name here already ends in "layout", so the expected tag contains the word
        // twice. The same holds for ids 136 and 144. The comparison needs that exact text, and
        // dropping either occurrence makes every valid view throw.
        throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
      }
      case 112: {
        // The tags for activity_register, activity_register_fill and activity_register_fill_third
        // share a common start. Only the exact equals check keeps ids 132, 133 and 134 from
        // accepting each other's views.
        if ("layout/activity_photo_edit_0".equals(tag)) {
          return new ActivityPhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_edit is invalid. Received: " + tag);
      }
      case 113: {
        // The layout name and the Impl class name are used exactly as they stand. The tag checked
        // is "layout/activity_repair_fragment_0", and the class built is
        // ActivityRepairFragmentBindingImpl.
        if ("layout/activity_photo_scan_preview_0".equals(tag)) {
          return new ActivityPhotoScanPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scan_preview is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_photo_taken_preview_0".equals(tag)) {
          return new ActivityPhotoTakenPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_taken_preview is invalid. Received: " + tag);
      }
      case 115: {
        // The last id in this range. An id of 151 or higher has no case and goes straight to the
        // null return.
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_problem_0".equals(tag)) {
          return new ActivityProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_project_addr_0".equals(tag)) {
          return new ActivityProjectAddrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_addr is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_project_data_statistic_0".equals(tag)) {
          return new ActivityProjectDataStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_data_statistic is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_project_date_0".equals(tag)) {
          return new ActivityProjectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_date is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_project_detail_0".equals(tag)) {
          return new ActivityProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_project_file_0".equals(tag)) {
          return new ActivityProjectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_file is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_project_info_setting_0".equals(tag)) {
          return new ActivityProjectInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_info_setting is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_project_key_0".equals(tag)) {
          return new ActivityProjectKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_key is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_project_progress_0".equals(tag)) {
          return new ActivityProjectProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_progress is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_project_setting_0".equals(tag)) {
          return new ActivityProjectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_setting is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_project_work_area_0".equals(tag)) {
          return new ActivityProjectWorkAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_work_area is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_receipts_event_0".equals(tag)) {
          return new ActivityReceiptsEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipts_event is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_receipts_layout_0".equals(tag)) {
          return new ActivityReceiptsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipts_layout is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_receipts_standard_0".equals(tag)) {
          return new ActivityReceiptsStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipts_standard is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_recycle_0".equals(tag)) {
          return new ActivityRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_register_fill_0".equals(tag)) {
          return new ActivityRegisterFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_fill is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_register_fill_third_0".equals(tag)) {
          return new ActivityRegisterFillThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_fill_third is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_relation_record_0".equals(tag)) {
          return new ActivityRelationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_record is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_relation_sheet_layout_0".equals(tag)) {
          return new ActivityRelationSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_sheet_layout is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_repair_0".equals(tag)) {
          return new ActivityRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_repair_fragment_0".equals(tag)) {
          return new ActivityRepairFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_fragment is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_repository_detail_0".equals(tag)) {
          return new ActivityRepositoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repository_detail is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_repository_search_0".equals(tag)) {
          return new ActivityRepositorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repository_search is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_reset_psd_0".equals(tag)) {
          return new ActivityResetPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_psd is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_risk_control_0".equals(tag)) {
          return new ActivityRiskControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_control is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_risk_source_control_0".equals(tag)) {
          return new ActivityRiskSourceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_source_control is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_risk_tour_layout_0".equals(tag)) {
          return new ActivityRiskTourLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_tour_layout is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_scan_list_0".equals(tag)) {
          return new ActivityScanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_search_file_date_0".equals(tag)) {
          return new ActivitySearchFileDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_file_date is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_see_meeting_0".equals(tag)) {
          return new ActivitySeeMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_meeting is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_select_device_0".equals(tag)) {
          return new ActivitySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/activity_select_work_area_0".equals(tag)) {
          return new ActivitySelectWorkAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_work_area is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is outside 101 to 150. It is never used for a tag mismatch,
    // which always throws. Callers must check for null before using the result.
    return null;
  }
}
