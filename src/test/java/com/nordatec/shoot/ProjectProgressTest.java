/*
 * Robolectric tests of the project progress screen, reached from the detail screen through
 * settings by openProgress. setUp creates an owner and a project for each test. One test sets the
 * completion rate with the dialog's SeekBar and adds a timeline step with a photo, name and date.
 * The other seeds a step through the API and deletes it. Each checks the store afterwards.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectNewStepActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectProgressActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** The project's completion rate and its timeline steps (added with photo and date, deleted). */
@RunWith(RobolectricTestRunner.class)
public class ProjectProgressTest {
    private UserInfo owner;
    private String projectId;
    private Store store;

    @Before
    public void setUp() throws Exception {
        owner = TestApp.newUser("郑工");
        projectId = ProjectScreens.createProject(owner.token, "西江大桥");
        store = TestApp.server().store();
    }

    private ProjectProgressActivity openProgress() throws Exception {
        ProjectSettingActivity s = ProjectScreens.openSettings("西江大桥", projectId);
        s.findViewById(R.id.tstv_project_setting_project_progress).performClick();
        return Forms.open(s, ProjectProgressActivity.class);
    }

    @Test
    public void setRateAndAddStep() throws Exception {
        ProjectProgressActivity a = openProgress();
        a.findViewById(R.id.tstv_project_progress_progress).performClick();
        // The rate dialog holds a SeekBar; 60 confirmed shows as "60%" and is stored as
        // processRate 60.
        Forms.first(Forms.dialog(), SeekBar.class).setProgress(60);
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(() -> "60%".equals(Forms.value(a, R.id.tstv_project_progress_progress)));
        assertEquals(60, Store.i(store.get("projects", projectId), "processRate"));

        a.findViewById(R.id.tv_btn_project_progress_new_step).performClick();
        ProjectNewStepActivity step = Forms.open(a, ProjectNewStepActivity.class);
        // Saving an empty step only shows the "fill in completely" toast.
        step.findViewById(R.id.iv_menu_right_main).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        step.findViewById(R.id.fl_new_step_upload_cover_container).performClick();
        // The nanoTime suffix gives each test run's photo its own file name.
        Forms.pickPhoto(step, Forms.photo(step, "photo" + System.nanoTime() + ".jpg"));
        ProjectScreens.setValue(step, R.id.dlet_new_step_name, "主体封顶");
        step.findViewById(R.id.tstv_new_step_choose_date).performClick();
        // Months here start at 1: pickDate passes 5 to DatePicker, and the step is stored as
        // "2024-06-30".
        ProjectScreens.pickDate(2024, 6, 30);
        step.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.answer(a, step);

        Forms.whenShown(Forms.root(a), "主体封顶");
        JsonObject t = store.find("timelines", "projectTimelineName", "主体封顶");
        assertEquals("2024-06-30", Store.s(t, "scheduleTime"));
        // The uploaded photo is kept in the store's files under the step's illustrationKey.
        assertNotNull(store.files.get(Store.s(t, "illustrationKey")));
    }

    @Test
    public void deleteStep() throws Exception {
        // Seeds one step through the API so the screen lists it when opened.
        TestApp.post("api/project/saveTimeline", owner.token, "projectId", projectId,
                "projectTimelineName", "基坑开挖", "scheduleTime", "2024-01-10");
        ProjectProgressActivity a = openProgress();
        Forms.whenShown(Forms.root(a), "基坑开挖");
        // The first item's header icon starts a delete, which "确定" confirms.
        a.findViewById(R.id.rv_content).findViewById(R.id.iv_item_header_icon).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(() -> Forms.text(Forms.root(a), "基坑开挖") == null);
        // No timeline of this project is left in the store.
        assertTrue(store.where("timelines", t -> projectId.equals(Store.s(t, "projectId"))).isEmpty());
    }
}
