package com.nordatec.shoot;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Android data binding mapper for the layouts of this package. The table below turns a layout
 * resource id into a small dense int from 1 to 293, or returns 0 if the layout is not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized to exactly 293, the number of put calls below, so filling it never has to grow the
   * backing arrays. SparseIntArray keeps int keys in a sorted array and finds them by binary
   * search, so a lookup costs O(log n) and neither side is boxed the way a HashMap<Integer,
   * Integer> would box them. Going past 293 entries still works; the array just grows and copies.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  // Maps layout resource ids to internal layout ids.
  static {
    // Internal ids start at 1, not 0. SparseIntArray.get(key) returns 0 for an absent key, so a 0
    // from this table can only mean the layout is not listed. If an entry were ever numbered 0, it
    // would look the same as a missing layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activitiy_cooperation_org, 1);
    // Names spelled "activitiy_" come before every "activity_" name because 'i' sorts before 'y'.
    // That is why they take numbers 1 to 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activitiy_moment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activitiy_moment_v2, 3);
    // The put order is not required for lookups, since SparseIntArray sorts its keys itself. What
    // the order fixes is which number each layout gets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_about_vision, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_account_security, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_add_device_info, 6);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_equipment_info, 50);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_selected_wifi, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.activity_side_layout, 152);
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
    // Numbering moves on to the other name prefixes here. Grouping is alphabetical, not by kind:
    // the dialog_ entries start at 195 only because every activity_ name sorts before them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.dialog_date, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.dialog_protocol, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_apply_for, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_base_map, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_base_refresh_list, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_base_task, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_chat, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_chat_recent_proj, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_check_in_statistics, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_da_ka_ji_lu, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_discover, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_disqualification_treatment_record, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_member, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_my_task_2, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.fragment_personal_center, 209);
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
    // "framgent_empty" sorts after every "fragment_" name ('m' comes after 'g'), so it comes at
    // the end of that group and not at the start.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.framgent_empty, 224);
    // The include_, item_, layout_ and other non-screen layouts are numbered in the same sequence
    // as the screens. Their numbers come from the same 1-to-293 range, not from a separate one.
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
    // Last entry. Its number, 293, equals both the entry count and the capacity given to
    // INTERNAL_LAYOUT_ID_LOOKUP. Keep all three in step when layouts are added or removed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordatec.shoot.R.layout.text_item_view, 293);
  }
}
