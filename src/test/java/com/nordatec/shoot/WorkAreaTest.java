/*
 * Drives the work-area screens of one project through create, rename and delete, checking each
 * step in the server's store. The created area must be a "projects" record whose parentId is the
 * current project and whose type is 1. Tapping its row reopens the same form class for the rename,
 * whose save must change projectName. Pressing the minor menu button, picking the row, deleting
 * and confirming the dialog must remove both the record and its row.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.CreateProjectWorkAreaActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectWorkAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The owner creates, renames and deletes a work area (a child project) of the current project. */
@RunWith(RobolectricTestRunner.class)
public class WorkAreaTest {

    @Test
    public void createRenameDelete() throws Exception {
        UserInfo owner = TestApp.newUser("蒋工");
        String projectId = ProjectScreens.createProject(owner.token, "城东水厂");
        Store store = TestApp.server().store();
        ProjectDetailActivity detail = ProjectScreens.openDetail("城东水厂", projectId);
        detail.findViewById(R.id.tstv_project_detail_work_area).performClick();
        ProjectWorkAreaActivity areas = Forms.open(detail, ProjectWorkAreaActivity.class);

        areas.findViewById(R.id.iv_menu_right_main).performClick();
        CreateProjectWorkAreaActivity create = Forms.open(areas, CreateProjectWorkAreaActivity.class);
        ((EditText) create.findViewById(R.id.tv_project_work_area_name)).setText("一工区");
        create.findViewById(R.id.tv_commit).performClick();
        // The store is read only once the form is finishing, so the lookup below follows the
        // commit instead of racing it.
        TestApp.waitFor(create::isFinishing);
        JsonObject area = store.find("projects", "projectName", "一工区");
        assertEquals(projectId, Store.s(area, "parentId"));
        assertEquals(1, Store.i(area, "type"));

        Forms.clickText(Forms.root(areas), "一工区");
        CreateProjectWorkAreaActivity edit = Forms.open(areas, CreateProjectWorkAreaActivity.class);
        ((EditText) edit.findViewById(R.id.tv_project_work_area_name)).setText("一工区北段");
        edit.findViewById(R.id.tv_commit).performClick();
        TestApp.waitFor(edit::isFinishing);
        assertEquals("一工区北段", Store.s(area, "projectName"));

        areas.findViewById(R.id.iv_menu_right_minor).performClick();
        Forms.clickText(Forms.root(areas), "一工区北段");
        areas.findViewById(R.id.tv_delete).performClick();
        Forms.clickText(Forms.dialog(), "确认");
        // Two waits in order: first the record must leave the store, then the list must drop the
        // renamed row as well.
        TestApp.waitFor(() -> store.get("projects", Store.s(area, "id")) == null);
        TestApp.waitFor(() -> Forms.text(Forms.root(areas), "一工区北段") == null);
    }
}
