package com.nordatec.shoot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
 * Maps layout resource ids to their generated binding classes. Any layout this mapper does not
 * know yields null, so the dependency mappers returned by collectDependencies can be tried
 * instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to an internal id from 1 to 293. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not a layout of this module". The capacity of 293 matches the highest
   * internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  /**
   * Nested holder, so this map is built the first time getLayoutId reads it, not when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);
  }

  /**
   * Handles internal ids 251 to 293, the sixth block of 50 chosen in getDataBinder. For any other
   * id it returns null. The tag is expected to be the layout's generated "layout/<name>_0" value.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        // The string literal is on the left, so a non-String tag compares false and reaches the
        // exception instead of failing on a cast. Every case below follows this same one-tag rule.
        if ("layout/item_materials_bottom_0".equals(tag)) {
          return new ItemMaterialsBottomBindingImpl(component, view);
        }
        // A tagged view whose tag names some other layout is rejected rather than bound to the
        // wrong class.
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
      case  293: {
        if ("layout/text_item_view_0".equals(tag)) {
          return new TextItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id inside this block that has no case, such as 294 to 300.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules miss here and come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so only positive values are dispatched.
    if (localizedLayoutId > 0) {
      // The tag is read before dispatch because every case compares it against a fixed layout
      // string.
      final Object tag = view.getTag();
      // A missing tag is reported here as a RuntimeException, ahead of any per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each internalGetViewDataBinding method handles a block of 50 internal ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, id 251 gives (251 - 1) / 50 = 5, and id 250 gives 249 / 50 = 4. Ids 1 to 293
      // therefore map to indexes 0 to 5. Adding a block means adding both a method and a case
      // here.
      switch(methodIndex) {
        case 0 : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1 : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2 : {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3 : {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4 : {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5 : {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // An unknown layout id, or an index with no case, gives null instead of throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that returns from this overload returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag would otherwise be passed to HashMap.get. Returning 0 keeps the same "not found"
    // value used for the internal ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no fallback for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on each call and is not cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
