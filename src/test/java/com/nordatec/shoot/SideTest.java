/*
 * Tests side-station records on a project created in setUp. The first test fills
 * SideCreateV2_Activity through its unit project and process pickers and a site field, checks the
 * server's saved record and the list tab, and reopens the record from the intent that the list
 * starts. The second test inserts two records straight into the Store and filters them by site
 * through FiltrateSideActivity. station builds those direct inserts.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.side.SideRecordActivity;
import com.nordatec.shoot.ui.project.side.SideRecordFragment;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.side.filtrate.FiltrateSideActivity;
import com.nordatec.shoot.ui.project.side.filtrate.FiltrateSideResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** A side-station record is created from its record screen (unit project, process, site), listed, opened and filtered by site. */
@RunWith(RobolectricTestRunner.class)
public class SideTest {
    /**
     * Static, so that each setUp hands the earlier user back into Forms.signIn.
     */
    private static UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800000044", "旁站员");
        projectId = Forms.project(me, "三号楼");
    }

    @Test
    public void sideRecordIsCreatedListedAndOpened() throws Exception {
        // Seeds one unit project under the project and one process category, so that each picker
        // offers a single choice and its first row is the one wanted.
        TestApp.post("api/unitEngineering", me.token, "type", "1", "parentId", projectId, "name", "1号楼");
        TestApp.post("api/category", me.token, "content", "混凝土浇筑", "type", "2", "parentId", "0");
        SideRecordActivity records = Robolectric.buildActivity(SideRecordActivity.class).setup().get();
        records.findViewById(R.id.btn_creat).performClick();
        SideCreateV2_Activity form = Forms.open(records, SideCreateV2_Activity.class);
        form.findViewById(R.id.btn_sure).performClick();
        // A submit with nothing filled in must be refused, and the unit project is the first field
        // reported.
        assertEquals("单位工程 不能为空", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tiv_unit_project).performClick();
        OrganizationProjectActivity units = Forms.open(form, OrganizationProjectActivity.class);
        // Picks the only unit project, then confirms the choice.
        Forms.tap(Forms.rows(units.findViewById(R.id.recycler_view), 1), 0);
        units.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, units);
        // 选了单位工程后表单在等待框后面读回该工程记住的输入，读完会清掉旁站工序：等它读完再选工序
        Forms.loaded(form);
        form.findViewById(R.id.tiv_side_progress).performClick();
        CategoryActivity process = Forms.open(form, CategoryActivity.class);
        RecyclerView level = Forms.rows(process.findViewById(R.id.recycler_view), 1);
        // Categories are nested: the first top-level row holds its own RecyclerView, and its first
        // child row is the process that gets tapped.
        Forms.tap(Forms.rows(level.getChildAt(0).findViewById(R.id.recycler_view), 1), 0);
        process.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, process);
        Forms.type(form, R.id.eiv_side_site, "B区3层楼板");
        TestApp.waitFor(() -> true);
        form.findViewById(R.id.btn_sure).performClick();
        // Saving finishes the form, so the test waits for that before checking the toast.
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // The stored record must carry the chosen unit project's name, not only its id.
        JsonObject saved = Forms.saved("stations", projectId).get(0);
        assertEquals("1号楼", Store.s(saved, "engineeringName"));
        // The record list lives in the SideRecordFragment tab of the records screen.
        RecyclerView list = Forms.rows(Forms.tab(records, SideRecordFragment.class), 1);
        assertEquals("混凝土浇筑", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Forms.tap(list, 0);
        Intent open = TestApp.nextStarted(records);
        // A row tap starts the form with the record's id as the "id" extra, and that same intent
        // is used to reopen it as a detail view.
        assertEquals(Store.s(saved, "id"), open.getStringExtra("id"));
        SideCreateV2_Activity shown = Robolectric.buildActivity(SideCreateV2_Activity.class, open).setup().get();
        EditText site = shown.findViewById(R.id.eiv_side_site).findViewById(R.id.auto_et_content);
        // The saved site is filled in after the detail has loaded, so it is polled for.
        TestApp.waitFor(() -> "B区3层楼板".contentEquals(site.getText()));
    }

    @Test
    public void filterBySiteKeepsMatchingRecords() throws Exception {
        // The two records differ in site and process, so the one kept by the filter can be told
        // apart by its title.
        station("A区基础", "钢筋绑扎");
        station("B区楼板", "混凝土浇筑");
        SideRecordActivity records = Robolectric.buildActivity(SideRecordActivity.class).setup().get();
        records.findViewById(R.id.iv_menu_right_minor).performClick();
        FiltrateSideActivity filter = Forms.open(records, FiltrateSideActivity.class);
        ((EditText) filter.findViewById(R.id.et_location)).setText("B区");
        filter.findViewById(R.id.btn_confirm).performClick();

        FiltrateSideResultActivity result = Forms.open(filter, FiltrateSideResultActivity.class);
        RecyclerView list = Forms.rows(result.findViewById(R.id.recycler_view), 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("混凝土浇筑", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Inserts a station record into the Store directly, bypassing the form. It is tied to this
     * project and to the signed-in user as creator, and only position and process name are set.
     */
    private void station(String position, String process) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", me.user.id);
        x.addProperty("position", position);
        x.addProperty("workProcedureName", process);
        TestApp.server().store().insert("stations", x);
    }
}
