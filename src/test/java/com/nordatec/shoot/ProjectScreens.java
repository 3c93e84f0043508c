package com.nordatec.shoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nordatec.shoot.ui.company.CompanySearchActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectSettingActivity;
import com.nordatec.shoot.ui.main.SingleSearchActivity;

import org.robolectric.RuntimeEnvironment;

import replacement.server.Store;

/** What the project tests share: projects with a cover, members' roles, the project detail screen and its pickers. */
final class ProjectScreens {
    private ProjectScreens() {
    }

    /** Creates a project (type 0, with a cover) as the given user through the server's API; answers its id. */
    static String createProject(String token, String name) throws Exception {
        return Forms.create(token, "projectName", name, "coverKey", "cover.jpg", "type", "0");
    }

    /** The user's role in the project as the server keeps it: 0 not a member, 1 member, 2 manager, 3 creator. */
    static int role(String projectId, String userId) throws Exception {
        for (JsonObject m : TestApp.server().store().all("members")) {
            if (projectId.equals(Store.s(m, "projectId")) && userId.equals(Store.s(m, "userId"))) return Store.i(m, "role");
        }
        return 0;
    }

    /** Opens the project's detail screen as the project tab's cover card does, and waits for its data. */
    static ProjectDetailActivity openDetail(String name, String projectId) throws Exception {
        Bundle b = new Bundle();
        b.putString("activity_title", name);
        b.putString("string_text", projectId);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class).putExtra("bundle", b);
        ProjectDetailActivity a = Forms.start(ProjectDetailActivity.class, i);
        TestApp.waitFor(() -> !Forms.value(a, R.id.tstv_project_detail_member).isEmpty());
        return a;
    }

    /** From the detail screen's menu, opens the item with the given text and answers the screen it starts. */
    static <T extends Activity> T openFromMenu(ProjectDetailActivity detail, String item, Class<T> cls) throws Exception {
        detail.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), item);
        return Forms.open(detail, cls);
    }

    /** Opens the project settings from the detail screen's menu (as the owner or a manager). */
    static ProjectSettingActivity openSettings(String name, String projectId) throws Exception {
        return openFromMenu(openDetail(name, projectId), "项目设置", ProjectSettingActivity.class);
    }

    /** Types into a DoubleLineEditView. */
    static void setValue(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.et_double_line_edit_value)).setText(text);
    }

    /** Picks a date in the DatePickerHelper dialog the app has just shown. */
    static void pickDate(int year, int month, int day) {
        Forms.first(Forms.dialog(), DatePicker.class).updateDate(year, month - 1, day);
        Forms.dialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * From a screen that has just opened the company search (SingleSearchActivity type 0): search the name, choose the
     * company, confirm, and hand the choice back through the search screens to `a`.
     */
    static void pickCompany(Activity a, String name) throws Exception {
        SingleSearchActivity single = Forms.open(a, SingleSearchActivity.class);
        single.findViewById(R.id.layout_search).performClick();
        CompanySearchActivity search = Forms.open(single, CompanySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText(name);
        Forms.clickText(Forms.root(search), name);
        Forms.clickText(Forms.dialog(), "确定");
        Forms.answer(single, search);
        Forms.answer(a, single);
    }
}
