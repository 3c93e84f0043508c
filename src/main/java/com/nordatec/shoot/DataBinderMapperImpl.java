/*
 * Turns the root view of an inflated layout into the matching ViewDataBinding subclass. It also
 * answers the runtime's reverse questions about tag strings and variable ids. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 293.
 * getDataBinder then picks one of six helper methods by (id - 1) / 50, and that helper compares
 * the view's tag with one exact string before it constructs the binding. InnerLayoutIdLookup maps
 * the same tag strings back to resource ids for getLayoutId, and InnerBrLookup maps variable ids 0
 * to 15 to names for convertBrIdToString. Nothing is written after class initialisation, but the
 * tables and the six switches must agree layout by layout on internal number, case label and tag
 * string.
 */
package com.nordatec.shoot;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.nordatec.shoot.databinding.ItemMaterialsBottomBindingImpl;
import com.nordatec.shoot.databinding.ItemMaterialsHeaderBindingImpl;
import com.nordatec.shoot.databinding.ItemMemberBindingImpl;
import com.nordatec.shoot.databinding.ItemMomentBindingImpl;
import com.nordatec.shoot.databinding.ItemMomentDetailsBindingImpl;
import com.nordatec.shoot.databinding.ItemNewArrivalEquipmentBindingImpl;
import com.nordatec.shoot.databinding.ItemOtherBindingImpl;
import com.nordatec.shoot.databinding.ItemPartialProjectBindingImpl;
import com.nordatec.shoot.databinding.ItemPersonalAvatarBindingImpl;
import com.nordatec.shoot.databinding.ItemPersonalItemBindingImpl;
import com.nordatec.shoot.databinding.ItemPhotoBindingImpl;
import com.nordatec.shoot.databinding.ItemProjectExterBindingImpl;
import com.nordatec.shoot.databinding.ItemQuestionRecordBindingImpl;
import com.nordatec.shoot.databinding.ItemReceiptsStandardBindingImpl;
import com.nordatec.shoot.databinding.ItemRelatedIssuesRecordBindingImpl;
import com.nordatec.shoot.databinding.ItemRelationQuestionBindingImpl;
import com.nordatec.shoot.databinding.ItemRiskSourceBindingImpl;
import com.nordatec.shoot.databinding.ItemSideProcessBindingImpl;
import com.nordatec.shoot.databinding.ItemSideProcessGroupBindingImpl;
import com.nordatec.shoot.databinding.ItemSpecialEquipmentBindingImpl;
import com.nordatec.shoot.databinding.ItemSubOptionProjectBindingImpl;
import com.nordatec.shoot.databinding.ItemTask2BindingImpl;
import com.nordatec.shoot.databinding.ItemTask3BindingImpl;
import com.nordatec.shoot.databinding.ItemTaskReminderBindingImpl;
import com.nordatec.shoot.databinding.ItemTaskWorksBindingImpl;
import com.nordatec.shoot.databinding.ItemTestAddressBindingImpl;
import com.nordatec.shoot.databinding.ItemTitleTextBindingImpl;
import com.nordatec.shoot.databinding.ItemTourClassBindingImpl;
import com.nordatec.shoot.databinding.ItemTourPositionBindingImpl;
import com.nordatec.shoot.databinding.ItemTourQuestion2BindingImpl;
import com.nordatec.shoot.databinding.ItemTourRiskSourceBindingImpl;
import com.nordatec.shoot.databinding.ItemUploadFileBindingImpl;
import com.nordatec.shoot.databinding.ItemUsingEquipmentBindingImpl;
import com.nordatec.shoot.databinding.ItemWeeklyConstructionSituationBindingImpl;
import com.nordatec.shoot.databinding.LayoutEmptyBindingImpl;
import com.nordatec.shoot.databinding.LayoutHeadTitleBindingImpl;
import com.nordatec.shoot.databinding.LayoutMenuBindingImpl;
import com.nordatec.shoot.databinding.LayoutTitleBarBindingImpl;
import com.nordatec.shoot.databinding.MainFragmentNavBindingImpl;
import com.nordatec.shoot.databinding.MainLayoutNavItemBindingImpl;
import com.nordatec.shoot.databinding.PopupItemPusherBindingImpl;
import com.nordatec.shoot.databinding.TeamMemberMesageBindingImpl;
import com.nordatec.shoot.databinding.TextItemViewBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper with no instance fields. Every method reads only the
 * static tables, so any number of instances give identical answers and none of them keeps per-view
 * state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, valued by the internal id used as the case label in the helper
   * switches. The capacity of 293 equals the number of put calls in the static block, so the
   * backing arrays are at least that large and do not grow while the table is filled. A resource
   * id that was never put reads back as SparseIntArray's default of 0, which getDataBinder treats
   * as "no binding known for this layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  // Maps layout resource ids to internal layout ids.
  static {
    // Internal ids start at 1, not 0, because 0 is what SparseIntArray.get returns for a missing
    // key. If activitiy_cooperation_org were given 0, the localizedLayoutId > 0 test in
    // getDataBinder would reject it, and its views would get null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activitiy_cooperation_org, 1);
    // The order of these put calls has no effect on lookups, since SparseIntArray keeps its keys
    // sorted by resource id and finds them by binary search. What matters is that each number here
    // equals the case label for the same layout in the helper switches, and that no two layouts
    // share a number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activitiy_moment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activitiy_moment_v2, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_about_vision, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_account_security, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_add_device_info, 6);
    // activity_add_question gets 7 and activity_add_question2 gets 8. Cases 7 and 8 of
    // internalGetViewDataBinding0 must keep the same pairing. Otherwise a view of one layout would
    // be checked against the other's tag and rejected with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_add_question, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_add_question2, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_base_case, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_base_record, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_base_refresh_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_billing_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_business_level, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_calendar, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_category, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_check_in, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_check_in_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_checking_in, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_choose_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_choose_member, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_choose_receiving_unit, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_choose_side_process, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_choose_start_end_time, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_clause, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_co_cert_detail_first, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_co_cert_detail_second, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_collect, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_company_certification, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_company_details, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_company_project, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_company_setting, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_company_verification, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_concealed_engineering_acceptance, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_creat_project_area, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_create_checking_in, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_create_company, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_create_maintenance, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_create_project, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_create_task, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_create_task_v2, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_creator, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_crop_avatar, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_daily_report_detail, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_daily_tour_layout, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_detail_task, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_do_meeting, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_drafts, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_drafts_v2, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_equipment_approach_accept, 49);
    // Id 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 under
    // integer division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_equipment_info, 50);
    // Id 51 starts the second block: (51 - 1) / 50 = 1, so activity_examine is built in
    // internalGetViewDataBinding1, not in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_examine, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_feedback, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_file_car, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_file_history, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_file_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_file_record, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_file_search_result, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_file_view, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_log, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_materials, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_receipts, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_relation_sheet, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_side, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_task, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_tour, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_filtrate_tour_result, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_find_case, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_first, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_join_company, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_join_project, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_leave, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_list_layout, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_log_detail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_login, 74);
    // activity_main maps to 75, and (75 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
    // Renumbering any entry means moving its case into whichever helper the new number selects, or
    // the lookup will reach a switch that has no case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_main, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_maintenance_part, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_maintenance_point_record_detail, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_maintenance_record_detail, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_map_select, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_material_info, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_material_march_into, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_material_witness, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_materials_create, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_materials_name_band_measurement, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_materials_record, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_member, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_member_choice, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_member_detail, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_member_info, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_message_center, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_message_deteils, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_message_reminder, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_modify_name, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_modify_password, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_modify_phone_number, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_moment_detail, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_moment_log, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_moment_message, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_my_application, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_my_application_project, 100);
    // activity_new_file_view at 101 opens block 2: (101 - 1) / 50 = 2. The 100 on the previous
    // line still gives 99 / 50 = 1 and stays in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_new_file_view, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_new_problem, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_new_step, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_organization_project, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_other_witness, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_partial_project, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_personal_infos, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_choose, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_choose_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_chosen_preview, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_crop, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_edit, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_scan_preview, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_taken_preview, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_photo_view, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_problem, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_addr, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_data_statistic, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_date, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_detail, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_file, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_info_setting, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_key, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_progress, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_setting, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_project_work_area, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_publish, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_receipts_event, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_receipts_layout, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_receipts_standard, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_recycle, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_register, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_register_fill, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_register_fill_third, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_relation_record, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_relation_sheet_layout, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_repair, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_repair_fragment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_repository_detail, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_repository_search, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_reset_psd, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_risk_control, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_risk_source_control, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_risk_tour_layout, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_scan_list, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_search, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_search_file_date, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_see_meeting, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_select_device, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_select_work_area, 150);
    // 151 opens block 3: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3. The 150 just
    // above is the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_selected_wifi, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_side_layout, 152);
    // activity_side_v2_layout is 153 and activity_side_v2_layout2 is 154. The trailing 2 of the
    // second name sits before the tag's _0, so case 154 expects layout/activity_side_v2_layout2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_side_v2_layout, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_side_v2_layout2, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_single_choice, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_single_search, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_social_binding, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_special_equipment, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_special_equipment_info, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_special_equipment_usage, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_special_item_tour_layout, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_statistic, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_statistics_v2, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_submit_maintenance_point, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_supervision_log, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_supervision_log_detail, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_switch_project, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_table, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_table_edit, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_table_problem_detail, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_table_suggestion_detail, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_take_photo, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_task_comment, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_task_finish, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_task_multiple_selector_record, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_task_selector_record, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_template, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_to_work, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_tour_class, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_tour_create, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_tour_detail, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_tour_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_tour_position, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_tour_risk_source, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_unit_project, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_verify, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_web, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_wechat_login, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_weekly_report_detail, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_work_organization, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_work_statistics, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_work_summany_detail, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_work_summany_filtrate, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_work_summary, 194);
    // Dialog, fragment, item and the other layouts continue the same numbering after the activity
    // layouts. The internal id reflects only position in this list, not the kind of layout, and
    // every one of them passes through the same tag check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.dialog_date, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.dialog_protocol, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_apply_for, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_base_map, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_base_refresh_list, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_base_task, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4. The 200 above, fragment_base_task, is the last id
    // served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_chat, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_chat_recent_proj, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_check_in_statistics, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_da_ka_ji_lu, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_discover, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_disqualification_treatment_record, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_member, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_my_task_2, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_personal_center, 209);
    // fragment_project is 210 and fragment_project2 is 211. The import list names
    // FragmentProject2BindingImpl first, but only these numbers and the case labels decide which
    // class each layout receives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_project, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_project2, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_project_statistic, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_publish_data, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_question_record, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_refresh_recycle, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_relation_sheet_question_record, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_repository, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_repository_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_special_equipement_record, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_stay_examine, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_step_statistics, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_task, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_tour_record, 223);
    // framgent_empty sits between fragment_tour_record (223) and include_task (225). Case 224 in
    // internalGetViewDataBinding4 carries the same number and expects the tag spelled exactly as
    // the layout name here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.framgent_empty, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.include_task, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_card_project, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_choose_billing, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_choose_maintenance_part_name, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_choose_meeting_coordination, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_choose_member, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_choose_unit, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_daily_construction_situation, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_division, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_division_engineering, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_equipment_info, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_executor, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_external_units_check_situation, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_key_node, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_main_function, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_main_title, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_part, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_point, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_point_record, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_point_status_record, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_questions, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_record, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_record_list, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_maintenance_record_point, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_material_info, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_material_record, 250);
    // 251 opens the last block: (251 - 1) / 50 = 5, routed to internalGetViewDataBinding5. The 250
    // above stays in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_materials_bottom, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_materials_header, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_member, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_moment, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_moment_details, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_new_arrival_equipment, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_other, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_partial_project, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_personal_avatar, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_personal_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_photo, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_project_exter, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_question_record, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_receipts_standard, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_related_issues_record, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_relation_question, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_risk_source, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_side_process, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_side_process_group, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_special_equipment, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_sub_option_project, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_task_2, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_task_3, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_task_reminder, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_task_works, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_test_address, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_title_text, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_tour_class, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_tour_position, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_tour_question2, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_tour_risk_source, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_upload_file, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_using_equipment, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.item_weekly_construction_situation, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.layout_empty, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.layout_head_title, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.layout_menu, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.layout_title_bar, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.main_fragment_nav, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.main_layout_nav_item, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.popup_item_pusher, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.team_member_mesage, 292);
    // 293 is the highest internal id and matches the table's capacity. Since (293 - 1) / 50 = 5,
    // the six helpers cover ids 1 to 300, and the last block uses only 43 of its 50 slots. A
    // layout added as 294 belongs in internalGetViewDataBinding5. One numbered 301 or higher would
    // need a seventh helper and a case 6 in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.text_item_view, 293);
  }


    /**
     * Builds the binding for internal ids 1 to 50, the block getDataBinder selects when (id - 1) /
     * 50 is 0. Each case accepts only the single tag string written for its layout and throws
     * IllegalArgumentException for any other value. An id outside 1 to 50 matches no case, leaves
     * the switch and gets null at the end.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The caller has already turned the resource id into this dense id, so the case labels are
        // the small integers from INTERNAL_LAYOUT_ID_LOOKUP, not R.layout values.
        switch (localizedLayoutId) {
        // Id 1, the smallest internal id, reaches this helper because (1 - 1) / 50 = 0.
        case  1: {
          // Calling equals on the literal means a tag that is not a String simply compares false
          // and falls through to the throw. The literal must match the layout name exactly as
          // written, activitiy_cooperation_org, followed by _0. A null tag would also compare
          // false, but getDataBinder rejects null before calling here.
          if ("layout/activitiy_cooperation_org_0".equals(tag)) {
                    // The binding is constructed only after the tag matches. It wraps the view
                    // that was passed in, and component is handed on unchanged.
                    return new ActivitiyCooperationOrgBindingImpl(component, view);
          }
          // The message concatenates the received tag, so any object's toString appears in it. For
          // its own id a case never returns null: it either builds the binding or throws.
          throw new IllegalArgumentException("The tag for activitiy_cooperation_org is invalid. Received: " + tag);
        }
        // Each case ends in return or throw. The braces do not stop fall-through in Java, so
        // dropping the throw in case 1 would let a mismatched tag run on into this case and be
        // compared against activitiy_moment's tag.
        case  2: {
          if ("layout/activitiy_moment_0".equals(tag)) {
                    return new ActivitiyMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitiy_moment is invalid. Received: " + tag);
        }
        // activitiy_moment_v2 (3) and activitiy_moment (2) differ only by _v2 before the _0.
        // Because equals compares the whole string, layout/activitiy_moment_0 arriving with id 3
        // is rejected.
        case  3: {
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
        // Id 7 expects layout/activity_add_question_0 and id 8 expects
        // layout/activity_add_question2_0. The comparison is exact equality, so sharing a prefix
        // is not enough for either case to accept the other's tag.
        case  7: {
          if ("layout/activity_add_question_0".equals(tag)) {
                    return new ActivityAddQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_question is invalid. Received: " + tag);
        }
        case  8: {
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
        // activity_check_in (16), activity_check_in_list (17) and activity_checking_in (18) are
        // three separate ids. Each has its own tag and binding class, and no two of them share a
        // case.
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
        // A long layout name changes nothing in the dispatch. Id 33 still goes to block 0 by (33 -
        // 1) / 50 = 0 and is matched on the whole tag string.
        case  33: {
          if ("layout/activity_concealed_engineering_acceptance_0".equals(tag)) {
                    return new ActivityConcealedEngineeringAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concealed_engineering_acceptance is invalid. Received: " + tag);
        }
        case  34: {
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
        // activity_drafts (47) and activity_drafts_v2 (48) bind to different classes. A view
        // tagged for one but looked up with the other's id is rejected, not bound to the wrong
        // class.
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
        // Id 50 is this helper's last case, kept here by (50 - 1) / 50 = 0. Id 51 already belongs
        // to internalGetViewDataBinding1.
        case  50: {
          if ("layout/activity_equipment_info_0".equals(tag)) {
                    return new ActivityEquipmentInfoBindingImpl(component, view);
          }
          // Like every case, the mismatch branch names the layout the id belongs to, so a log line
          // shows which table entry and which tag disagreed.
          throw new IllegalArgumentException("The tag for activity_equipment_info is invalid. Received: " + tag);
        }
        }
        // Reached only for an id outside 1 to 50. Because getDataBinder derives the block from the
        // id itself, that happens only if the dispatch arithmetic and the case labels stop
        // agreeing.
        return null;
    }



  // Handles the internal layout ids 51 to 100; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases in this helper carry no braces, unlike the other helpers. Behaviour is the same
    // because each case still ends in return or throw, so control never runs from one case label
    // into the next.
    switch(internalId) {
      // (51 - 1) / 50 = 1, so 51 is the first id getDataBinder sends to this helper.
      case 51:
        // The rule of the first block applies here too: only the exact string
        // layout/activity_examine_0 builds the binding, and any other non-null tag reaches the
        // throw on the next line.
        if ("layout/activity_examine_0".equals(tag)) {
          return new ActivityExamineBindingImpl(component, view);
        }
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
      // activity_first is 68, and (68 - 1) / 50 = 1. The layout's name says nothing about its
      // position, which comes only from its number in INTERNAL_LAYOUT_ID_LOOKUP.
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
        // Each case constructs a new binding object on every call. Nothing here caches bindings
        // per view, so calling getDataBinder twice for the same view builds two separate instances
        // around it.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      // activity_main at 75 is built here because 74 / 50 = 1. The number in the table and this
      // case label must change together.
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
      // activity_maintenance_point_record_detail (77) and activity_maintenance_record_detail (78)
      // share most of their name. The full tag, not a prefix, decides which case accepts a view.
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
      // The tag literal copies the layout name exactly as declared, activity_message_deteils.
      // Renaming the layout would require changing this literal, the throw message, both lookup
      // tables and InnerLayoutIdLookup's key together.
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
      // 99 and 100 are the last two ids of this block. 100 gives 99 / 50 = 1, so
      // activity_my_application_project still lands here rather than in the third helper.
      case 99:
        if ("layout/activity_my_application_0".equals(tag)) {
          return new ActivityMyApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_application is invalid. Received: " + tag);
      case 100:
        if ("layout/activity_my_application_project_0".equals(tag)) {
          return new ActivityMyApplicationProjectBindingImpl(component, view);
        }
        // Every case in this block either returns a binding or throws. None of them yields null
        // for its own id.
        throw new IllegalArgumentException("The tag for activity_my_application_project is invalid. Received: " + tag);
    }
    // Unreachable from getDataBinder in practice, since it forwards only ids with (id - 1) / 50 =
    // 1, which are exactly 51 to 100, all listed above.
    return null;
  }



  // Builds the binding for layout ids 101 to 150, checking the layout tag before constructing it.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The parameter is named layoutId here, but it holds the internal id from
    // INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. The case labels 101 to 150 are those
    // internal numbers.
    switch(layoutId) {
      // (101 - 1) / 50 = 2, so 101 is the first id routed to this helper.
      case 101: {
        if ("layout/activity_new_file_view_0".equals(tag)) {
          return new ActivityNewFileViewBindingImpl(component, view);
        }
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
      case 107: {
        if ("layout/activity_personal_infos_0".equals(tag)) {
          return new ActivityPersonalInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_infos is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_photo_choose_0".equals(tag)) {
          return new ActivityPhotoChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_choose is invalid. Received: " + tag);
      }
      // activity_photo_choose (108) and activity_photo_choose_list (109) are separate entries. A
      // view tagged layout/activity_photo_choose_0 arriving with id 109 throws instead of
      // receiving ActivityPhotoChooseListBindingImpl.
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
        throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_photo_edit_0".equals(tag)) {
          return new ActivityPhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_edit is invalid. Received: " + tag);
      }
      case 113: {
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
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_problem_0".equals(tag)) {
          // activity_problem (116) and activity_new_problem (102) sit in the same block but far
          // apart in numbering. Only the tag literal, not similarity of names, links a case to its
          // layout.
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
      // activity_register (132), activity_register_fill (133) and activity_register_fill_third
      // (134) are three consecutive cases, with three distinct tags and three distinct binding
      // classes.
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
      // activity_repair_fragment is an activity_-prefixed layout at 138. The prefix plays no part
      // in dispatch, which depends only on the number.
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
      // activity_search (146) and activity_search_file_date (147) share a prefix. equals compares
      // the whole string, so neither case accepts the other's tag.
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
      // Id 150 closes block 2, since (150 - 1) / 50 = 2. Id 151 moves on to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/activity_select_work_area_0".equals(tag)) {
          return new ActivitySelectWorkAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_work_area is invalid. Received: " + tag);
      }
    }
    // Unreachable for the ids getDataBinder forwards, since (id - 1) / 50 = 2 holds exactly for
    // 101 to 150, all of which are listed above.
    return null;
  }


  // Handles layout ids 151 to 200.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases 151 to 200 cover the last activity layouts, then the two dialog layouts and the first
    // four fragment layouts, in the order the table numbers them.
    switch(localizedLayoutId) {
      // (151 - 1) / 50 = 3, so 151 is the first id sent to this helper.
      case  151: {
        if ("layout/activity_selected_wifi_0".equals(tag)) {
          return new ActivitySelectedWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_wifi is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_side_layout_0".equals(tag)) {
          return new ActivitySideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_layout is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_side_v2_layout_0".equals(tag)) {
          return new ActivitySideV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_v2_layout is invalid. Received: " + tag);
      }
      // Case 154 expects layout/activity_side_v2_layout2_0: the layout's own trailing 2 comes
      // before the _0 suffix. The class built is ActivitySideV2Layout2BindingImpl.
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
        if ("layout/activity_social_binding_0".equals(tag)) {
          // The class name appends Binding to a layout name that already ends in binding, hence
          // ActivitySocialBindingBindingImpl. The tag, layout/activity_social_binding_0, has no
          // such doubling.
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
      // activity_statistic (162) and activity_statistics_v2 (163) differ by the s as well as the
      // _v2, so each tag matches only its own case.
      case  163: {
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
      // activity_task_multiple_selector_record (175) and activity_task_selector_record (176) are
      // separate ids. The longer name comes first in the table, so it gets the lower number.
      case  175: {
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
      // The tag literal copies the layout name as declared, activity_work_summany_detail.
      // activity_work_summary at 194 is a different layout with a different tag and class.
      case  192: {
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
      // dialog_date at 195 goes through the same path as the activity layouts. Nothing in the
      // mapper treats a dialog layout differently from any other.
      case  195: {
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
      // fragment_apply_for at 197 is the first fragment layout. The fragment entries continue in
      // this block up to 200 and resume in internalGetViewDataBinding4.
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
      // Id 200 is the last case here, since (200 - 1) / 50 = 3. Id 201 belongs to
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/fragment_base_task_0".equals(tag)) {
          return new FragmentBaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_task is invalid. Received: " + tag);
      }
    }
    // Not reached for any id getDataBinder forwards, since (id - 1) / 50 = 3 picks out exactly 151
    // to 200.
    return null;
  }



  /**
   * Maps layout ids in the 201-250 range to their generated binding implementations,
   * validating the supplied tag against the expected layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Unlike the other helpers, this switch ends in a default branch. An unlisted id gets the same
    // null result that the others return after their switch.
    switch(localizedLayoutId) {
      // (201 - 1) / 50 = 4, so 201 is the first id sent to this helper.
      case  201: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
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
        // The tag keeps the layout's own _2 ahead of the appended _0, giving
        // layout/fragment_my_task_2_0. The class is FragmentMyTask2BindingImpl, and
        // layout/fragment_my_task_0 would be rejected.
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
      // fragment_project (210) and fragment_project2 (211) are separate cases. The tag for 211 is
      // layout/fragment_project2_0, with no underscore before the 2.
      case  210: {
        if ("layout/fragment_project_0".equals(tag)) {
          return new FragmentProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
      }
      case  211: {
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
        // The literal copies the layout name as declared, framgent_empty. Any other spelling of
        // the tag fails here with IllegalArgumentException.
        if ("layout/framgent_empty_0".equals(tag)) {
          return new FramgentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_empty is invalid. Received: " + tag);
      }
      // include_task at 225 is mapped like any other layout, so a root view inflated from it can
      // receive IncludeTaskBindingImpl through this mapper on its own.
      case  225: {
        if ("layout/include_task_0".equals(tag)) {
          return new IncludeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task is invalid. Received: " + tag);
      }
      // Ids from 226 onward are the item_ layouts. They continue through this block to 250 and
      // fill most of block 5.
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
      // item_maintenance_record (246), item_maintenance_record_list (247) and
      // item_maintenance_record_point (248) have tags that share a prefix. Each view must arrive
      // with its own exact tag.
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
      // Id 250 is the last case here, since (250 - 1) / 50 = 4. Id 251 belongs to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/item_material_record_0".equals(tag)) {
          return new ItemMaterialRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_record is invalid. Received: " + tag);
      }
      // getDataBinder forwards only ids 201 to 250 to this helper, so this branch is not taken on
      // that path.
      default:
        return null;
    }
  }


  /**
   * Serves ids 251 to 293, the last block. (293 - 1) / 50 = 5 routes the final layout here. An id
   * from 294 to 300 would also arrive here, match no case and yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // As in internalGetViewDataBinding1, the parameter is called internalId. It is the value read
    // from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id.
    switch(internalId) {
      // (251 - 1) / 50 = 5, so 251 is the first id sent to this helper.
      case  251: {
        if ("layout/item_materials_bottom_0".equals(tag)) {
          return new ItemMaterialsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_materials_bottom is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_materials_header_0".equals(tag)) {
          return new ItemMaterialsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_materials_header is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_moment_0".equals(tag)) {
          return new ItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_moment_details_0".equals(tag)) {
          return new ItemMomentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_details is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_new_arrival_equipment_0".equals(tag)) {
          return new ItemNewArrivalEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_arrival_equipment is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_other_0".equals(tag)) {
          return new ItemOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_partial_project_0".equals(tag)) {
          return new ItemPartialProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partial_project is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_personal_avatar_0".equals(tag)) {
          return new ItemPersonalAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_avatar is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_personal_item_0".equals(tag)) {
          return new ItemPersonalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_project_exter_0".equals(tag)) {
          return new ItemProjectExterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_exter is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_question_record_0".equals(tag)) {
          return new ItemQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_record is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_receipts_standard_0".equals(tag)) {
          return new ItemReceiptsStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipts_standard is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_related_issues_record_0".equals(tag)) {
          return new ItemRelatedIssuesRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_issues_record is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_relation_question_0".equals(tag)) {
          return new ItemRelationQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_question is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_risk_source_0".equals(tag)) {
          return new ItemRiskSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_risk_source is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_side_process_0".equals(tag)) {
          return new ItemSideProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_process is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_side_process_group_0".equals(tag)) {
          return new ItemSideProcessGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_process_group is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_special_equipment_0".equals(tag)) {
          return new ItemSpecialEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_equipment is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_sub_option_project_0".equals(tag)) {
          return new ItemSubOptionProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_option_project is invalid. Received: " + tag);
      }
      case  272: {
        // item_task_2 (272) and item_task_3 (273) keep their digits before the _0 suffix:
        // layout/item_task_2_0 and layout/item_task_3_0.
        if ("layout/item_task_2_0".equals(tag)) {
          return new ItemTask2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_2 is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_task_3_0".equals(tag)) {
          return new ItemTask3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_3 is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_task_reminder_0".equals(tag)) {
          return new ItemTaskReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reminder is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_task_works_0".equals(tag)) {
          return new ItemTaskWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_works is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_test_address_0".equals(tag)) {
          return new ItemTestAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_address is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_title_text_0".equals(tag)) {
          return new ItemTitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_text is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_tour_class_0".equals(tag)) {
          return new ItemTourClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_class is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_tour_position_0".equals(tag)) {
          return new ItemTourPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_position is invalid. Received: " + tag);
      }
      // item_tour_question2 at 280 has no underscore before its 2, so its tag is
      // layout/item_tour_question2_0. Compare layout/item_task_2_0 two cases earlier.
      case  280: {
        if ("layout/item_tour_question2_0".equals(tag)) {
          return new ItemTourQuestion2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_question2 is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_tour_risk_source_0".equals(tag)) {
          return new ItemTourRiskSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_risk_source is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_upload_file_0".equals(tag)) {
          return new ItemUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_file is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_using_equipment_0".equals(tag)) {
          return new ItemUsingEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_using_equipment is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_weekly_construction_situation_0".equals(tag)) {
          return new ItemWeeklyConstructionSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_construction_situation is invalid. Received: " + tag);
      }
      // layout_empty (285) and framgent_empty (224) are different layouts, with different internal
      // ids, tags and binding classes.
      case  285: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_head_title_0".equals(tag)) {
          return new LayoutHeadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_title is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_menu_0".equals(tag)) {
          return new LayoutMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      // main_fragment_nav (289) and main_layout_nav_item (290) follow the layout_ entries in table
      // order and are checked in the same way.
      case  289: {
        if ("layout/main_fragment_nav_0".equals(tag)) {
          return new MainFragmentNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_nav is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/main_layout_nav_item_0".equals(tag)) {
          return new MainLayoutNavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_nav_item is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/popup_item_pusher_0".equals(tag)) {
          return new PopupItemPusherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_pusher is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/team_member_mesage_0".equals(tag)) {
          return new TeamMemberMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member_mesage is invalid. Received: " + tag);
      }
      // 293 is the last id in the table and the last case of the mapper: (293 - 1) / 50 = 5.
      case  293: {
        if ("layout/text_item_view_0".equals(tag)) {
          return new TextItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 293. From getDataBinder that would mean 294 to 300,
    // none of which is in the table.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, requires a tag, then hands
   * off to the helper for that id's block of 50. The result is null when the layout is unknown
   * here; otherwise it is a new binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0. The > 0 test below turns that into a null
    // result without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for layouts known here. On that path view must be non-null, since
      // getTag is called on it directly.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException, before any helper runs. A non-null tag with
      // the wrong value fails later, with IllegalArgumentException from the helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each internalGetViewDataBinding method handles a block of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates: internal id 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives
      // 50 / 50 = 1, 200 gives 199 / 50 = 3, and 293 gives 292 / 50 = 5. Subtracting 1 first is
      // what keeps 50 in block 0. Without it, 50 / 50 = 1 would send id 50 to the helper for 51 to
      // 100, where no case matches.
      switch(methodIndex) {
        case 0 : {
          // Ids 1 to 50. Every id in this range has a case, so the result is a binding or an
          // exception.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1 : {
          // Ids 51 to 100; for example, activity_main's 75 arrives here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2 : {
          // Ids 101 to 150; for example, activity_publish's 127 arrives here.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3 : {
          // Ids 151 to 200, including dialog_date and dialog_protocol.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4 : {
          // Ids 201 to 250, from fragment_chat to item_material_record.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5 : {
          // Ids 251 to 293. This is the last case, so an index of 6 or more matches nothing and
          // falls through to the final null.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for an unknown resource id (the lookup gave 0) and for an index no case
    // handles. An internal id of 301, for instance, would give 300 / 50 = 6 and end here.
    return null;
  }

  /**
   * Array form of getDataBinder. It reads only the tag of views[0], and every path that does not
   * throw ends in null, so none of the 293 layouts gets a binding through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: an unknown resource id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view is untagged fails with the same message as the
        // single-view form, instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout and for a known layout with a non-null first tag alike, so
    // callers get null in both cases.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, never to the internal id; 0
   * means unknown. For example, "layout/item_photo_0" gives R.layout.item_photo, while
   * "layout/item_photo_1" or "item_photo_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. On that path InnerLayoutIdLookup is not
    // initialised, and its 293 puts do not run.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initialiser. The
    // 293-entry map is therefore built on the first call with a non-null tag, not when the mapper
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is an Integer. The null test comes before unboxing, since unboxing null would throw
    // NullPointerException for any tag missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. The answer is null, not an empty string,
   * for an id outside 0 to 15.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so for example 13 gives "name" and 16 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one relies on for layouts and variable ids missing from its
   * own tables. Each call builds a fresh list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper ships with the data binding library. Returning it lets that
    // mapper's own layouts and variable ids, absent from this class's tables, be resolved through
    // it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list returned is a plain mutable ArrayList, and each call gets its own copy.
    return result;
  }


    // Maps layout tag keys to their layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings the helpers compare against, valued by R.layout resource
         * ids rather than internal ids. An initial capacity of 293 makes HashMap allocate 512
         * buckets with a resize threshold of 384 at the default load factor, so the 293 puts never
         * trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);

        static {
            // Each key here must equal, character for character, the literal in the matching
            // helper case. A tag that builds a binding in getDataBinder but is missing here would
            // make getLayoutId return 0 for it.
            sKeys.put("layout/activitiy_cooperation_org_0", com.nordatec.shoot.R.layout.activitiy_cooperation_org);
            sKeys.put("layout/activitiy_moment_0", com.nordatec.shoot.R.layout.activitiy_moment);
            sKeys.put("layout/activitiy_moment_v2_0", com.nordatec.shoot.R.layout.activitiy_moment_v2);
            sKeys.put("layout/activity_about_vision_0", com.nordatec.shoot.R.layout.activity_about_vision);
            sKeys.put("layout/activity_account_security_0", com.nordatec.shoot.R.layout.activity_account_security);
            sKeys.put("layout/activity_add_device_info_0", com.nordatec.shoot.R.layout.activity_add_device_info);
            sKeys.put("layout/activity_add_question_0", com.nordatec.shoot.R.layout.activity_add_question);
            // Keys are plain strings, so layout/activity_add_question_0 and
            // layout/activity_add_question2_0 are distinct entries with distinct resource ids.
            sKeys.put("layout/activity_add_question2_0", com.nordatec.shoot.R.layout.activity_add_question2);
            sKeys.put("layout/activity_base_case_0", com.nordatec.shoot.R.layout.activity_base_case);
            sKeys.put("layout/activity_base_record_0", com.nordatec.shoot.R.layout.activity_base_record);
            sKeys.put("layout/activity_base_refresh_list_0", com.nordatec.shoot.R.layout.activity_base_refresh_list);
            sKeys.put("layout/activity_billing_detail_0", com.nordatec.shoot.R.layout.activity_billing_detail);
            sKeys.put("layout/activity_business_level_0", com.nordatec.shoot.R.layout.activity_business_level);
            sKeys.put("layout/activity_calendar_0", com.nordatec.shoot.R.layout.activity_calendar);
            sKeys.put("layout/activity_category_0", com.nordatec.shoot.R.layout.activity_category);
            sKeys.put("layout/activity_check_in_0", com.nordatec.shoot.R.layout.activity_check_in);
            sKeys.put("layout/activity_check_in_list_0", com.nordatec.shoot.R.layout.activity_check_in_list);
            sKeys.put("layout/activity_checking_in_0", com.nordatec.shoot.R.layout.activity_checking_in);
            sKeys.put("layout/activity_choose_layout_0", com.nordatec.shoot.R.layout.activity_choose_layout);
            sKeys.put("layout/activity_choose_member_0", com.nordatec.shoot.R.layout.activity_choose_member);
            sKeys.put("layout/activity_choose_receiving_unit_0", com.nordatec.shoot.R.layout.activity_choose_receiving_unit);
            sKeys.put("layout/activity_choose_side_process_0", com.nordatec.shoot.R.layout.activity_choose_side_process);
            sKeys.put("layout/activity_choose_start_end_time_0", com.nordatec.shoot.R.layout.activity_choose_start_end_time);
            sKeys.put("layout/activity_clause_0", com.nordatec.shoot.R.layout.activity_clause);
            sKeys.put("layout/activity_co_cert_detail_first_0", com.nordatec.shoot.R.layout.activity_co_cert_detail_first);
            sKeys.put("layout/activity_co_cert_detail_second_0", com.nordatec.shoot.R.layout.activity_co_cert_detail_second);
            sKeys.put("layout/activity_collect_0", com.nordatec.shoot.R.layout.activity_collect);
            sKeys.put("layout/activity_company_certification_0", com.nordatec.shoot.R.layout.activity_company_certification);
            sKeys.put("layout/activity_company_details_0", com.nordatec.shoot.R.layout.activity_company_details);
            sKeys.put("layout/activity_company_project_0", com.nordatec.shoot.R.layout.activity_company_project);
            sKeys.put("layout/activity_company_setting_0", com.nordatec.shoot.R.layout.activity_company_setting);
            sKeys.put("layout/activity_company_verification_0", com.nordatec.shoot.R.layout.activity_company_verification);
            sKeys.put("layout/activity_concealed_engineering_acceptance_0", com.nordatec.shoot.R.layout.activity_concealed_engineering_acceptance);
            sKeys.put("layout/activity_creat_project_area_0", com.nordatec.shoot.R.layout.activity_creat_project_area);
            sKeys.put("layout/activity_create_checking_in_0", com.nordatec.shoot.R.layout.activity_create_checking_in);
            sKeys.put("layout/activity_create_company_0", com.nordatec.shoot.R.layout.activity_create_company);
            sKeys.put("layout/activity_create_maintenance_0", com.nordatec.shoot.R.layout.activity_create_maintenance);
            sKeys.put("layout/activity_create_project_0", com.nordatec.shoot.R.layout.activity_create_project);
            sKeys.put("layout/activity_create_task_0", com.nordatec.shoot.R.layout.activity_create_task);
            sKeys.put("layout/activity_create_task_v2_0", com.nordatec.shoot.R.layout.activity_create_task_v2);
            sKeys.put("layout/activity_creator_0", com.nordatec.shoot.R.layout.activity_creator);
            sKeys.put("layout/activity_crop_avatar_0", com.nordatec.shoot.R.layout.activity_crop_avatar);
            sKeys.put("layout/activity_daily_report_detail_0", com.nordatec.shoot.R.layout.activity_daily_report_detail);
            sKeys.put("layout/activity_daily_tour_layout_0", com.nordatec.shoot.R.layout.activity_daily_tour_layout);
            sKeys.put("layout/activity_detail_task_0", com.nordatec.shoot.R.layout.activity_detail_task);
            sKeys.put("layout/activity_do_meeting_0", com.nordatec.shoot.R.layout.activity_do_meeting);
            sKeys.put("layout/activity_drafts_0", com.nordatec.shoot.R.layout.activity_drafts);
            sKeys.put("layout/activity_drafts_v2_0", com.nordatec.shoot.R.layout.activity_drafts_v2);
            sKeys.put("layout/activity_equipment_approach_accept_0", com.nordatec.shoot.R.layout.activity_equipment_approach_accept);
            sKeys.put("layout/activity_equipment_info_0", com.nordatec.shoot.R.layout.activity_equipment_info);
            // This map has no blocks of 50, unlike the internal numbering. Entries 50 and 51 sit
            // side by side, and the order of puts has no effect on HashMap lookups.
            sKeys.put("layout/activity_examine_0", com.nordatec.shoot.R.layout.activity_examine);
            sKeys.put("layout/activity_feedback_0", com.nordatec.shoot.R.layout.activity_feedback);
            sKeys.put("layout/activity_file_car_0", com.nordatec.shoot.R.layout.activity_file_car);
            sKeys.put("layout/activity_file_history_0", com.nordatec.shoot.R.layout.activity_file_history);
            sKeys.put("layout/activity_file_list_0", com.nordatec.shoot.R.layout.activity_file_list);
            sKeys.put("layout/activity_file_record_0", com.nordatec.shoot.R.layout.activity_file_record);
            sKeys.put("layout/activity_file_search_result_0", com.nordatec.shoot.R.layout.activity_file_search_result);
            sKeys.put("layout/activity_file_view_0", com.nordatec.shoot.R.layout.activity_file_view);
            sKeys.put("layout/activity_filtrate_log_0", com.nordatec.shoot.R.layout.activity_filtrate_log);
            sKeys.put("layout/activity_filtrate_materials_0", com.nordatec.shoot.R.layout.activity_filtrate_materials);
            sKeys.put("layout/activity_filtrate_receipts_0", com.nordatec.shoot.R.layout.activity_filtrate_receipts);
            sKeys.put("layout/activity_filtrate_relation_sheet_0", com.nordatec.shoot.R.layout.activity_filtrate_relation_sheet);
            sKeys.put("layout/activity_filtrate_side_0", com.nordatec.shoot.R.layout.activity_filtrate_side);
            sKeys.put("layout/activity_filtrate_task_0", com.nordatec.shoot.R.layout.activity_filtrate_task);
            sKeys.put("layout/activity_filtrate_tour_0", com.nordatec.shoot.R.layout.activity_filtrate_tour);
            sKeys.put("layout/activity_filtrate_tour_result_0", com.nordatec.shoot.R.layout.activity_filtrate_tour_result);
            sKeys.put("layout/activity_find_case_0", com.nordatec.shoot.R.layout.activity_find_case);
            sKeys.put("layout/activity_first_0", com.nordatec.shoot.R.layout.activity_first);
            sKeys.put("layout/activity_join_company_0", com.nordatec.shoot.R.layout.activity_join_company);
            sKeys.put("layout/activity_join_project_0", com.nordatec.shoot.R.layout.activity_join_project);
            sKeys.put("layout/activity_leave_0", com.nordatec.shoot.R.layout.activity_leave);
            sKeys.put("layout/activity_list_layout_0", com.nordatec.shoot.R.layout.activity_list_layout);
            sKeys.put("layout/activity_log_detail_0", com.nordatec.shoot.R.layout.activity_log_detail);
            sKeys.put("layout/activity_login_0", com.nordatec.shoot.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.nordatec.shoot.R.layout.activity_main);
            sKeys.put("layout/activity_maintenance_part_0", com.nordatec.shoot.R.layout.activity_maintenance_part);
            sKeys.put("layout/activity_maintenance_point_record_detail_0", com.nordatec.shoot.R.layout.activity_maintenance_point_record_detail);
            sKeys.put("layout/activity_maintenance_record_detail_0", com.nordatec.shoot.R.layout.activity_maintenance_record_detail);
            sKeys.put("layout/activity_map_select_0", com.nordatec.shoot.R.layout.activity_map_select);
            sKeys.put("layout/activity_material_info_0", com.nordatec.shoot.R.layout.activity_material_info);
            sKeys.put("layout/activity_material_march_into_0", com.nordatec.shoot.R.layout.activity_material_march_into);
            sKeys.put("layout/activity_material_witness_0", com.nordatec.shoot.R.layout.activity_material_witness);
            sKeys.put("layout/activity_materials_create_0", com.nordatec.shoot.R.layout.activity_materials_create);
            sKeys.put("layout/activity_materials_name_band_measurement_0", com.nordatec.shoot.R.layout.activity_materials_name_band_measurement);
            sKeys.put("layout/activity_materials_record_0", com.nordatec.shoot.R.layout.activity_materials_record);
            sKeys.put("layout/activity_member_0", com.nordatec.shoot.R.layout.activity_member);
            sKeys.put("layout/activity_member_choice_0", com.nordatec.shoot.R.layout.activity_member_choice);
            sKeys.put("layout/activity_member_detail_0", com.nordatec.shoot.R.layout.activity_member_detail);
            sKeys.put("layout/activity_member_info_0", com.nordatec.shoot.R.layout.activity_member_info);
            sKeys.put("layout/activity_message_center_0", com.nordatec.shoot.R.layout.activity_message_center);
            sKeys.put("layout/activity_message_deteils_0", com.nordatec.shoot.R.layout.activity_message_deteils);
            sKeys.put("layout/activity_message_reminder_0", com.nordatec.shoot.R.layout.activity_message_reminder);
            sKeys.put("layout/activity_modify_name_0", com.nordatec.shoot.R.layout.activity_modify_name);
            sKeys.put("layout/activity_modify_password_0", com.nordatec.shoot.R.layout.activity_modify_password);
            sKeys.put("layout/activity_modify_phone_number_0", com.nordatec.shoot.R.layout.activity_modify_phone_number);
            sKeys.put("layout/activity_moment_detail_0", com.nordatec.shoot.R.layout.activity_moment_detail);
            sKeys.put("layout/activity_moment_log_0", com.nordatec.shoot.R.layout.activity_moment_log);
            sKeys.put("layout/activity_moment_message_0", com.nordatec.shoot.R.layout.activity_moment_message);
            sKeys.put("layout/activity_my_application_0", com.nordatec.shoot.R.layout.activity_my_application);
            sKeys.put("layout/activity_my_application_project_0", com.nordatec.shoot.R.layout.activity_my_application_project);
            sKeys.put("layout/activity_new_file_view_0", com.nordatec.shoot.R.layout.activity_new_file_view);
            sKeys.put("layout/activity_new_problem_0", com.nordatec.shoot.R.layout.activity_new_problem);
            sKeys.put("layout/activity_new_step_0", com.nordatec.shoot.R.layout.activity_new_step);
            sKeys.put("layout/activity_organization_project_0", com.nordatec.shoot.R.layout.activity_organization_project);
            sKeys.put("layout/activity_other_witness_0", com.nordatec.shoot.R.layout.activity_other_witness);
            sKeys.put("layout/activity_partial_project_0", com.nordatec.shoot.R.layout.activity_partial_project);
            sKeys.put("layout/activity_personal_infos_0", com.nordatec.shoot.R.layout.activity_personal_infos);
            sKeys.put("layout/activity_photo_choose_0", com.nordatec.shoot.R.layout.activity_photo_choose);
            sKeys.put("layout/activity_photo_choose_list_0", com.nordatec.shoot.R.layout.activity_photo_choose_list);
            sKeys.put("layout/activity_photo_chosen_preview_0", com.nordatec.shoot.R.layout.activity_photo_chosen_preview);
            sKeys.put("layout/activity_photo_crop_0", com.nordatec.shoot.R.layout.activity_photo_crop);
            sKeys.put("layout/activity_photo_edit_0", com.nordatec.shoot.R.layout.activity_photo_edit);
            sKeys.put("layout/activity_photo_scan_preview_0", com.nordatec.shoot.R.layout.activity_photo_scan_preview);
            sKeys.put("layout/activity_photo_taken_preview_0", com.nordatec.shoot.R.layout.activity_photo_taken_preview);
            sKeys.put("layout/activity_photo_view_0", com.nordatec.shoot.R.layout.activity_photo_view);
            sKeys.put("layout/activity_problem_0", com.nordatec.shoot.R.layout.activity_problem);
            sKeys.put("layout/activity_project_addr_0", com.nordatec.shoot.R.layout.activity_project_addr);
            sKeys.put("layout/activity_project_data_statistic_0", com.nordatec.shoot.R.layout.activity_project_data_statistic);
            sKeys.put("layout/activity_project_date_0", com.nordatec.shoot.R.layout.activity_project_date);
            sKeys.put("layout/activity_project_detail_0", com.nordatec.shoot.R.layout.activity_project_detail);
            sKeys.put("layout/activity_project_file_0", com.nordatec.shoot.R.layout.activity_project_file);
            sKeys.put("layout/activity_project_info_setting_0", com.nordatec.shoot.R.layout.activity_project_info_setting);
            sKeys.put("layout/activity_project_key_0", com.nordatec.shoot.R.layout.activity_project_key);
            sKeys.put("layout/activity_project_progress_0", com.nordatec.shoot.R.layout.activity_project_progress);
            sKeys.put("layout/activity_project_setting_0", com.nordatec.shoot.R.layout.activity_project_setting);
            sKeys.put("layout/activity_project_work_area_0", com.nordatec.shoot.R.layout.activity_project_work_area);
            sKeys.put("layout/activity_publish_0", com.nordatec.shoot.R.layout.activity_publish);
            sKeys.put("layout/activity_receipts_event_0", com.nordatec.shoot.R.layout.activity_receipts_event);
            sKeys.put("layout/activity_receipts_layout_0", com.nordatec.shoot.R.layout.activity_receipts_layout);
            sKeys.put("layout/activity_receipts_standard_0", com.nordatec.shoot.R.layout.activity_receipts_standard);
            sKeys.put("layout/activity_recycle_0", com.nordatec.shoot.R.layout.activity_recycle);
            sKeys.put("layout/activity_register_0", com.nordatec.shoot.R.layout.activity_register);
            sKeys.put("layout/activity_register_fill_0", com.nordatec.shoot.R.layout.activity_register_fill);
            sKeys.put("layout/activity_register_fill_third_0", com.nordatec.shoot.R.layout.activity_register_fill_third);
            sKeys.put("layout/activity_relation_record_0", com.nordatec.shoot.R.layout.activity_relation_record);
            sKeys.put("layout/activity_relation_sheet_layout_0", com.nordatec.shoot.R.layout.activity_relation_sheet_layout);
            sKeys.put("layout/activity_repair_0", com.nordatec.shoot.R.layout.activity_repair);
            sKeys.put("layout/activity_repair_fragment_0", com.nordatec.shoot.R.layout.activity_repair_fragment);
            sKeys.put("layout/activity_repository_detail_0", com.nordatec.shoot.R.layout.activity_repository_detail);
            sKeys.put("layout/activity_repository_search_0", com.nordatec.shoot.R.layout.activity_repository_search);
            sKeys.put("layout/activity_reset_psd_0", com.nordatec.shoot.R.layout.activity_reset_psd);
            sKeys.put("layout/activity_risk_control_0", com.nordatec.shoot.R.layout.activity_risk_control);
            sKeys.put("layout/activity_risk_source_control_0", com.nordatec.shoot.R.layout.activity_risk_source_control);
            sKeys.put("layout/activity_risk_tour_layout_0", com.nordatec.shoot.R.layout.activity_risk_tour_layout);
            sKeys.put("layout/activity_scan_list_0", com.nordatec.shoot.R.layout.activity_scan_list);
            sKeys.put("layout/activity_search_0", com.nordatec.shoot.R.layout.activity_search);
            sKeys.put("layout/activity_search_file_date_0", com.nordatec.shoot.R.layout.activity_search_file_date);
            sKeys.put("layout/activity_see_meeting_0", com.nordatec.shoot.R.layout.activity_see_meeting);
            sKeys.put("layout/activity_select_device_0", com.nordatec.shoot.R.layout.activity_select_device);
            sKeys.put("layout/activity_select_work_area_0", com.nordatec.shoot.R.layout.activity_select_work_area);
            sKeys.put("layout/activity_selected_wifi_0", com.nordatec.shoot.R.layout.activity_selected_wifi);
            sKeys.put("layout/activity_side_layout_0", com.nordatec.shoot.R.layout.activity_side_layout);
            sKeys.put("layout/activity_side_v2_layout_0", com.nordatec.shoot.R.layout.activity_side_v2_layout);
            // The value is R.layout.activity_side_v2_layout2, the resource id. getLayoutId returns
            // that id and never the internal 154.
            sKeys.put("layout/activity_side_v2_layout2_0", com.nordatec.shoot.R.layout.activity_side_v2_layout2);
            sKeys.put("layout/activity_single_choice_0", com.nordatec.shoot.R.layout.activity_single_choice);
            sKeys.put("layout/activity_single_search_0", com.nordatec.shoot.R.layout.activity_single_search);
            sKeys.put("layout/activity_social_binding_0", com.nordatec.shoot.R.layout.activity_social_binding);
            sKeys.put("layout/activity_special_equipment_0", com.nordatec.shoot.R.layout.activity_special_equipment);
            sKeys.put("layout/activity_special_equipment_info_0", com.nordatec.shoot.R.layout.activity_special_equipment_info);
            sKeys.put("layout/activity_special_equipment_usage_0", com.nordatec.shoot.R.layout.activity_special_equipment_usage);
            sKeys.put("layout/activity_special_item_tour_layout_0", com.nordatec.shoot.R.layout.activity_special_item_tour_layout);
            sKeys.put("layout/activity_statistic_0", com.nordatec.shoot.R.layout.activity_statistic);
            sKeys.put("layout/activity_statistics_v2_0", com.nordatec.shoot.R.layout.activity_statistics_v2);
            sKeys.put("layout/activity_submit_maintenance_point_0", com.nordatec.shoot.R.layout.activity_submit_maintenance_point);
            sKeys.put("layout/activity_supervision_log_0", com.nordatec.shoot.R.layout.activity_supervision_log);
            sKeys.put("layout/activity_supervision_log_detail_0", com.nordatec.shoot.R.layout.activity_supervision_log_detail);
            sKeys.put("layout/activity_switch_project_0", com.nordatec.shoot.R.layout.activity_switch_project);
            sKeys.put("layout/activity_table_0", com.nordatec.shoot.R.layout.activity_table);
            sKeys.put("layout/activity_table_edit_0", com.nordatec.shoot.R.layout.activity_table_edit);
            sKeys.put("layout/activity_table_problem_detail_0", com.nordatec.shoot.R.layout.activity_table_problem_detail);
            sKeys.put("layout/activity_table_suggestion_detail_0", com.nordatec.shoot.R.layout.activity_table_suggestion_detail);
            sKeys.put("layout/activity_take_photo_0", com.nordatec.shoot.R.layout.activity_take_photo);
            sKeys.put("layout/activity_task_comment_0", com.nordatec.shoot.R.layout.activity_task_comment);
            sKeys.put("layout/activity_task_finish_0", com.nordatec.shoot.R.layout.activity_task_finish);
            sKeys.put("layout/activity_task_multiple_selector_record_0", com.nordatec.shoot.R.layout.activity_task_multiple_selector_record);
            sKeys.put("layout/activity_task_selector_record_0", com.nordatec.shoot.R.layout.activity_task_selector_record);
            sKeys.put("layout/activity_template_0", com.nordatec.shoot.R.layout.activity_template);
            sKeys.put("layout/activity_to_work_0", com.nordatec.shoot.R.layout.activity_to_work);
            sKeys.put("layout/activity_tour_class_0", com.nordatec.shoot.R.layout.activity_tour_class);
            sKeys.put("layout/activity_tour_create_0", com.nordatec.shoot.R.layout.activity_tour_create);
            sKeys.put("layout/activity_tour_detail_0", com.nordatec.shoot.R.layout.activity_tour_detail);
            sKeys.put("layout/activity_tour_layout_0", com.nordatec.shoot.R.layout.activity_tour_layout);
            sKeys.put("layout/activity_tour_position_0", com.nordatec.shoot.R.layout.activity_tour_position);
            sKeys.put("layout/activity_tour_risk_source_0", com.nordatec.shoot.R.layout.activity_tour_risk_source);
            sKeys.put("layout/activity_unit_project_0", com.nordatec.shoot.R.layout.activity_unit_project);
            sKeys.put("layout/activity_verify_0", com.nordatec.shoot.R.layout.activity_verify);
            sKeys.put("layout/activity_web_0", com.nordatec.shoot.R.layout.activity_web);
            sKeys.put("layout/activity_wechat_login_0", com.nordatec.shoot.R.layout.activity_wechat_login);
            sKeys.put("layout/activity_weekly_report_detail_0", com.nordatec.shoot.R.layout.activity_weekly_report_detail);
            sKeys.put("layout/activity_work_organization_0", com.nordatec.shoot.R.layout.activity_work_organization);
            sKeys.put("layout/activity_work_statistics_0", com.nordatec.shoot.R.layout.activity_work_statistics);
            sKeys.put("layout/activity_work_summany_detail_0", com.nordatec.shoot.R.layout.activity_work_summany_detail);
            sKeys.put("layout/activity_work_summany_filtrate_0", com.nordatec.shoot.R.layout.activity_work_summany_filtrate);
            sKeys.put("layout/activity_work_summary_0", com.nordatec.shoot.R.layout.activity_work_summary);
            sKeys.put("layout/dialog_date_0", com.nordatec.shoot.R.layout.dialog_date);
            sKeys.put("layout/dialog_protocol_0", com.nordatec.shoot.R.layout.dialog_protocol);
            sKeys.put("layout/fragment_apply_for_0", com.nordatec.shoot.R.layout.fragment_apply_for);
            sKeys.put("layout/fragment_base_map_0", com.nordatec.shoot.R.layout.fragment_base_map);
            sKeys.put("layout/fragment_base_refresh_list_0", com.nordatec.shoot.R.layout.fragment_base_refresh_list);
            sKeys.put("layout/fragment_base_task_0", com.nordatec.shoot.R.layout.fragment_base_task);
            sKeys.put("layout/fragment_chat_0", com.nordatec.shoot.R.layout.fragment_chat);
            sKeys.put("layout/fragment_chat_recent_proj_0", com.nordatec.shoot.R.layout.fragment_chat_recent_proj);
            sKeys.put("layout/fragment_check_in_statistics_0", com.nordatec.shoot.R.layout.fragment_check_in_statistics);
            sKeys.put("layout/fragment_da_ka_ji_lu_0", com.nordatec.shoot.R.layout.fragment_da_ka_ji_lu);
            sKeys.put("layout/fragment_discover_0", com.nordatec.shoot.R.layout.fragment_discover);
            sKeys.put("layout/fragment_disqualification_treatment_record_0", com.nordatec.shoot.R.layout.fragment_disqualification_treatment_record);
            sKeys.put("layout/fragment_member_0", com.nordatec.shoot.R.layout.fragment_member);
            sKeys.put("layout/fragment_my_task_2_0", com.nordatec.shoot.R.layout.fragment_my_task_2);
            sKeys.put("layout/fragment_personal_center_0", com.nordatec.shoot.R.layout.fragment_personal_center);
            sKeys.put("layout/fragment_project_0", com.nordatec.shoot.R.layout.fragment_project);
            sKeys.put("layout/fragment_project2_0", com.nordatec.shoot.R.layout.fragment_project2);
            sKeys.put("layout/fragment_project_statistic_0", com.nordatec.shoot.R.layout.fragment_project_statistic);
            sKeys.put("layout/fragment_publish_data_0", com.nordatec.shoot.R.layout.fragment_publish_data);
            sKeys.put("layout/fragment_question_record_0", com.nordatec.shoot.R.layout.fragment_question_record);
            sKeys.put("layout/fragment_refresh_recycle_0", com.nordatec.shoot.R.layout.fragment_refresh_recycle);
            sKeys.put("layout/fragment_relation_sheet_question_record_0", com.nordatec.shoot.R.layout.fragment_relation_sheet_question_record);
            sKeys.put("layout/fragment_repository_0", com.nordatec.shoot.R.layout.fragment_repository);
            sKeys.put("layout/fragment_repository_item_0", com.nordatec.shoot.R.layout.fragment_repository_item);
            sKeys.put("layout/fragment_special_equipement_record_0", com.nordatec.shoot.R.layout.fragment_special_equipement_record);
            sKeys.put("layout/fragment_stay_examine_0", com.nordatec.shoot.R.layout.fragment_stay_examine);
            sKeys.put("layout/fragment_step_statistics_0", com.nordatec.shoot.R.layout.fragment_step_statistics);
            sKeys.put("layout/fragment_task_0", com.nordatec.shoot.R.layout.fragment_task);
            sKeys.put("layout/fragment_tour_record_0", com.nordatec.shoot.R.layout.fragment_tour_record);
            sKeys.put("layout/framgent_empty_0", com.nordatec.shoot.R.layout.framgent_empty);
            sKeys.put("layout/include_task_0", com.nordatec.shoot.R.layout.include_task);
            sKeys.put("layout/item_card_project_0", com.nordatec.shoot.R.layout.item_card_project);
            sKeys.put("layout/item_choose_billing_0", com.nordatec.shoot.R.layout.item_choose_billing);
            sKeys.put("layout/item_choose_maintenance_part_name_0", com.nordatec.shoot.R.layout.item_choose_maintenance_part_name);
            sKeys.put("layout/item_choose_meeting_coordination_0", com.nordatec.shoot.R.layout.item_choose_meeting_coordination);
            sKeys.put("layout/item_choose_member_0", com.nordatec.shoot.R.layout.item_choose_member);
            sKeys.put("layout/item_choose_unit_0", com.nordatec.shoot.R.layout.item_choose_unit);
            sKeys.put("layout/item_daily_construction_situation_0", com.nordatec.shoot.R.layout.item_daily_construction_situation);
            sKeys.put("layout/item_division_0", com.nordatec.shoot.R.layout.item_division);
            sKeys.put("layout/item_division_engineering_0", com.nordatec.shoot.R.layout.item_division_engineering);
            sKeys.put("layout/item_equipment_info_0", com.nordatec.shoot.R.layout.item_equipment_info);
            sKeys.put("layout/item_executor_0", com.nordatec.shoot.R.layout.item_executor);
            sKeys.put("layout/item_external_units_check_situation_0", com.nordatec.shoot.R.layout.item_external_units_check_situation);
            sKeys.put("layout/item_key_node_0", com.nordatec.shoot.R.layout.item_key_node);
            sKeys.put("layout/item_main_function_0", com.nordatec.shoot.R.layout.item_main_function);
            sKeys.put("layout/item_main_title_0", com.nordatec.shoot.R.layout.item_main_title);
            sKeys.put("layout/item_maintenance_part_0", com.nordatec.shoot.R.layout.item_maintenance_part);
            sKeys.put("layout/item_maintenance_point_0", com.nordatec.shoot.R.layout.item_maintenance_point);
            sKeys.put("layout/item_maintenance_point_record_0", com.nordatec.shoot.R.layout.item_maintenance_point_record);
            sKeys.put("layout/item_maintenance_point_status_record_0", com.nordatec.shoot.R.layout.item_maintenance_point_status_record);
            sKeys.put("layout/item_maintenance_questions_0", com.nordatec.shoot.R.layout.item_maintenance_questions);
            sKeys.put("layout/item_maintenance_record_0", com.nordatec.shoot.R.layout.item_maintenance_record);
            sKeys.put("layout/item_maintenance_record_list_0", com.nordatec.shoot.R.layout.item_maintenance_record_list);
            sKeys.put("layout/item_maintenance_record_point_0", com.nordatec.shoot.R.layout.item_maintenance_record_point);
            sKeys.put("layout/item_material_info_0", com.nordatec.shoot.R.layout.item_material_info);
            sKeys.put("layout/item_material_record_0", com.nordatec.shoot.R.layout.item_material_record);
            sKeys.put("layout/item_materials_bottom_0", com.nordatec.shoot.R.layout.item_materials_bottom);
            sKeys.put("layout/item_materials_header_0", com.nordatec.shoot.R.layout.item_materials_header);
            sKeys.put("layout/item_member_0", com.nordatec.shoot.R.layout.item_member);
            sKeys.put("layout/item_moment_0", com.nordatec.shoot.R.layout.item_moment);
            sKeys.put("layout/item_moment_details_0", com.nordatec.shoot.R.layout.item_moment_details);
            sKeys.put("layout/item_new_arrival_equipment_0", com.nordatec.shoot.R.layout.item_new_arrival_equipment);
            sKeys.put("layout/item_other_0", com.nordatec.shoot.R.layout.item_other);
            sKeys.put("layout/item_partial_project_0", com.nordatec.shoot.R.layout.item_partial_project);
            sKeys.put("layout/item_personal_avatar_0", com.nordatec.shoot.R.layout.item_personal_avatar);
            sKeys.put("layout/item_personal_item_0", com.nordatec.shoot.R.layout.item_personal_item);
            sKeys.put("layout/item_photo_0", com.nordatec.shoot.R.layout.item_photo);
            sKeys.put("layout/item_project_exter_0", com.nordatec.shoot.R.layout.item_project_exter);
            sKeys.put("layout/item_question_record_0", com.nordatec.shoot.R.layout.item_question_record);
            sKeys.put("layout/item_receipts_standard_0", com.nordatec.shoot.R.layout.item_receipts_standard);
            sKeys.put("layout/item_related_issues_record_0", com.nordatec.shoot.R.layout.item_related_issues_record);
            sKeys.put("layout/item_relation_question_0", com.nordatec.shoot.R.layout.item_relation_question);
            sKeys.put("layout/item_risk_source_0", com.nordatec.shoot.R.layout.item_risk_source);
            sKeys.put("layout/item_side_process_0", com.nordatec.shoot.R.layout.item_side_process);
            sKeys.put("layout/item_side_process_group_0", com.nordatec.shoot.R.layout.item_side_process_group);
            sKeys.put("layout/item_special_equipment_0", com.nordatec.shoot.R.layout.item_special_equipment);
            sKeys.put("layout/item_sub_option_project_0", com.nordatec.shoot.R.layout.item_sub_option_project);
            sKeys.put("layout/item_task_2_0", com.nordatec.shoot.R.layout.item_task_2);
            sKeys.put("layout/item_task_3_0", com.nordatec.shoot.R.layout.item_task_3);
            sKeys.put("layout/item_task_reminder_0", com.nordatec.shoot.R.layout.item_task_reminder);
            sKeys.put("layout/item_task_works_0", com.nordatec.shoot.R.layout.item_task_works);
            sKeys.put("layout/item_test_address_0", com.nordatec.shoot.R.layout.item_test_address);
            sKeys.put("layout/item_title_text_0", com.nordatec.shoot.R.layout.item_title_text);
            sKeys.put("layout/item_tour_class_0", com.nordatec.shoot.R.layout.item_tour_class);
            sKeys.put("layout/item_tour_position_0", com.nordatec.shoot.R.layout.item_tour_position);
            sKeys.put("layout/item_tour_question2_0", com.nordatec.shoot.R.layout.item_tour_question2);
            sKeys.put("layout/item_tour_risk_source_0", com.nordatec.shoot.R.layout.item_tour_risk_source);
            sKeys.put("layout/item_upload_file_0", com.nordatec.shoot.R.layout.item_upload_file);
            sKeys.put("layout/item_using_equipment_0", com.nordatec.shoot.R.layout.item_using_equipment);
            sKeys.put("layout/item_weekly_construction_situation_0", com.nordatec.shoot.R.layout.item_weekly_construction_situation);
            sKeys.put("layout/layout_empty_0", com.nordatec.shoot.R.layout.layout_empty);
            sKeys.put("layout/layout_head_title_0", com.nordatec.shoot.R.layout.layout_head_title);
            sKeys.put("layout/layout_menu_0", com.nordatec.shoot.R.layout.layout_menu);
            sKeys.put("layout/layout_title_bar_0", com.nordatec.shoot.R.layout.layout_title_bar);
            sKeys.put("layout/main_fragment_nav_0", com.nordatec.shoot.R.layout.main_fragment_nav);
            sKeys.put("layout/main_layout_nav_item_0", com.nordatec.shoot.R.layout.main_layout_nav_item);
            sKeys.put("layout/popup_item_pusher_0", com.nordatec.shoot.R.layout.popup_item_pusher);
            sKeys.put("layout/team_member_mesage_0", com.nordatec.shoot.R.layout.team_member_mesage);
            // Last of 293 puts, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The two tables must
            // list the same layouts for getLayoutId and getDataBinder to agree.
            sKeys.put("layout/text_item_view_0", com.nordatec.shoot.R.layout.text_item_view);
        }
    }

    // Maps binding variable ids to their names.
    private static class InnerBrLookup {
        /**
         * Holds 16 names for variable ids 0 to 15, and the capacity of 16 matches the put count.
         * Being a nested class, it is initialised on the first call to convertBrIdToString, not
         * when the mapper class loads.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // Id 0 maps to _all, so convertBrIdToString(0) returns that string rather than null.
            sKeys.put(0, "_all");
            // Ids 1 to 15 map to the names listed, in alphabetical order. For example,
            // convertBrIdToString(13) returns name and convertBrIdToString(14) returns title.
            sKeys.put(1, "avatar");
            sKeys.put(2, "batchName");
            sKeys.put(3, "countUnit");
            sKeys.put(4, "data");
            sKeys.put(5, "date");
            sKeys.put(6, "entity");
            sKeys.put(7, "equipmentModel");
            sKeys.put(8, "equipmentName");
            sKeys.put(9, "img");
            sKeys.put(10, "materialBrand");
            sKeys.put(11, "materialName");
            sKeys.put(12, "messageCount");
            sKeys.put(13, "name");
            sKeys.put(14, "title");
            // 15 is the highest id listed. Any larger or negative id is absent from the array, so
            // convertBrIdToString returns null for it.
            sKeys.put(15, "unit");
        }
    }

}
