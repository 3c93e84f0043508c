package com.nordatec.shoot;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout tag keys to their layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * The map is built in this nested class's static initializer rather than in the outer
         * class, so the 293 entries are only created the first time sKeys is read. The JVM runs a
         * class initializer once, under its own lock, so threads that reach sKeys concurrently all
         * see the fully filled map. The capacity of 293 equals the number of put calls below.
         * HashMap rounds it up to a table of 512 buckets, and at the default load factor of 0.75
         * it resizes only past 384 entries (512 × 0.75), so filling the map never triggers a
         * rehash. If many layouts are added and the count passes 384, the map still works, but it
         * resizes once while being filled. Raising this number as entries grow keeps the
         * single-allocation behaviour.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);

        static {
            // Every key has the form "layout/" + layout file name + "_0", and it maps to the
            // R.layout constant for that same file name. A key whose text does not match that
            // pattern is never found, and HashMap.get returns null for it rather than 0. Each
            // R.layout reference is resolved at compile time, so deleting or renaming a layout
            // file without updating its line here stops the build. If the same key is put twice,
            // HashMap keeps only the later value and gives no error. Entries run in ascending
            // order of layout file name. The order has no effect on lookups, but it keeps each new
            // layout in a predictable place.
            sKeys.put("layout/activitiy_cooperation_org_0", com.nordatec.shoot.R.layout.activitiy_cooperation_org);
            // "activitiy_…" sorts before "activity_…" because the eighth characters are 'i' and
            // 'y', and 'i' comes first. The key and the R.layout field use the same spelling, and
            // both must change together if the file is renamed.
            sKeys.put("layout/activitiy_moment_0", com.nordatec.shoot.R.layout.activitiy_moment);
            sKeys.put("layout/activitiy_moment_v2_0", com.nordatec.shoot.R.layout.activitiy_moment_v2);
            sKeys.put("layout/activity_about_vision_0", com.nordatec.shoot.R.layout.activity_about_vision);
            sKeys.put("layout/activity_account_security_0", com.nordatec.shoot.R.layout.activity_account_security);
            sKeys.put("layout/activity_add_device_info_0", com.nordatec.shoot.R.layout.activity_add_device_info);
            sKeys.put("layout/activity_add_question_0", com.nordatec.shoot.R.layout.activity_add_question);
            // This shows that the order follows the file name, not the whole key string.
            // "activity_add_question" is a prefix of "activity_add_question2", so it comes first,
            // even though in the full keys '_' (0x5F) sorts after '2' (0x32).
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
            // A "_v2" layout has its own key and its own resource id. It does not replace the
            // layout without the suffix, and both entries must stay while both files exist.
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
            // Entries are grouped only by file-name prefix through the alphabetical order:
            // activity_, then dialog_, fragment_, framgent_, include_, item_, layout_, main_,
            // popup_, team_ and text_. No prefix gets special handling in this map.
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
            // Here "fragment_project2" sorts between "fragment_project" and
            // "fragment_project_statistic", because '2' sorts before '_'. This matches the
            // file-name ordering used throughout the table.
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
            // The key and the R.layout field are spelled exactly as the layout file is named. Both
            // must change together if the file is renamed, or the lookup no longer matches.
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
            // "item_task_2" and "item_task_3" are separate layouts with separate ids. The trailing
            // "_0" on each key is the same fixed suffix every entry carries, not part of the file
            // name.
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
            // This is the last of the 293 entries, which is the count the initial capacity was set
            // to. Adding a line here without raising that number still works, but past 384 entries
            // the map resizes while it is being filled.
            sKeys.put("layout/text_item_view_0", com.nordatec.shoot.R.layout.text_item_view);
        }
    }

    // Maps binding variable ids to their names.
    private static class InnerBrLookup {
        /**
         * The array is built in this nested class's static initializer, so it is only created on
         * first use, and the JVM makes that initialization happen once. The capacity of 16 matches
         * the sixteen ids 0 to 15 put below. SparseArray keeps its keys in a sorted array and
         * finds them by binary search. Because the puts come in ascending key order, each one
         * appends at the end and never shifts earlier elements. A key that was never put makes get
         * return null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // Id 0 is reserved for "_all". The names after it take ids 1 upward with no gaps.
            sKeys.put(0, "_all");
            // From here on, names are numbered in alphabetical order: avatar = 1, batchName = 2,
            // up to unit = 15. Adding a new variable name in its alphabetical place renumbers
            // every name after it. For example, a new "code" would sort between "batchName" and
            // "countUnit", take id 3, and push countUnit to 4 and unit to 16. Any stored id that
            // refers to a later name would then point at a different name.
            sKeys.put(1, "avatar");
            sKeys.put(2, "batchName");
            sKeys.put(3, "countUnit");
            // "data" and "date" get consecutive ids 4 and 5 because 'a' sorts before 'e' at their
            // fourth character. Two names that differ in only one letter still have distinct ids,
            // and the two must not be swapped.
            sKeys.put(4, "data");
            sKeys.put(5, "date");
            sKeys.put(6, "entity");
            // "equipmentModel" comes before "equipmentName" because 'M' sorts before 'N'. Capital
            // letters inside a name take part in the ordering, so a new name with different case
            // can land in an unexpected slot.
            sKeys.put(7, "equipmentModel");
            sKeys.put(8, "equipmentName");
            sKeys.put(9, "img");
            // "materialBrand" and "materialName" sort by their first differing character, 'B'
            // before 'N', which gives ids 10 and 11. "messageCount" follows at 12 because "ma"
            // sorts before "me".
            sKeys.put(10, "materialBrand");
            sKeys.put(11, "materialName");
            sKeys.put(12, "messageCount");
            sKeys.put(13, "name");
            sKeys.put(14, "title");
            // "unit" is the highest id, 15, which is one less than the capacity of 16. A
            // seventeenth name still fits, because SparseArray grows as needed, but the capacity
            // would then no longer match the count.
            sKeys.put(15, "unit");
        }
    }

}
