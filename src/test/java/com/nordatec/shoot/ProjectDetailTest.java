/*
 * Robolectric tests of the project detail screen, run against the replacement server's store.
 * Before each test, setUp creates an owner, creates a project as that owner and fills in its
 * address and owner unit through the API. Each test opens the detail screen, acts through the
 * dialogs behind the right-hand menu icon, waits for the screen to finish and then checks the
 * server store or the screen that opened it. The fields are set again for every test, so no test
 * depends on another.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectJoinCompanyActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectSettingActivity;
import com.nordatec.shoot.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import replacement.server.Store;

/**
 * Project details; a member quits the project (opened from the Project tab, which then has no current project),
 * the owner deletes it (not while it belongs to a company, but once it has left the company).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest {
    /**
     * The project's creator; its token authorizes the API posts and is the user who deletes the
     * project.
     */
    private UserInfo owner;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        owner = TestApp.newUser("孙工");
        projectId = ProjectScreens.createProject(owner.token, "北站枢纽");
        // Sets the address and owner unit through the API so the detail screen has values to show;
        // ownerSeesDetailsAndDeletes reads both back.
        TestApp.post("api/project/update", owner.token, "projectId", projectId, "location", "北站路1号", "ownerUnit", "城投集团");
    }

    /**
     * Starts the screen with the bundle the cover card would send, and returns only once the
     * member count has been filled in.
     */
    private ProjectDetailActivity open() throws Exception {
        return ProjectScreens.openDetail("北站枢纽", projectId);
    }

    @Test
    public void ownerSeesDetailsAndDeletes() throws Exception {
        ProjectDetailActivity a = open();
        // Polls until the address posted in setUp shows, then reads the owner unit; the member
        // count is "1" because only the creator belongs to the project.
        TestApp.waitFor(() -> "北站路1号".equals(Forms.value(a, R.id.tstv_project_detail_project_address)));
        assertEquals("城投集团", Forms.value(a, R.id.tstv_project_detail_owner_org));
        assertEquals("1", Forms.value(a, R.id.tstv_project_detail_member));
        assertEquals(projectId, UserManager.getInstance().getCurrentProjectId());

        // The menu icon opens a dialog; "删除项目" leads to a confirmation dialog, and its "确定"
        // deletes the project.
        a.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), "删除项目");
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(a::isFinishing);
        // RESULT_OK is what the caller gets back, and a null lookup shows the server really
        // removed the project.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(TestApp.server().store().get("projects", projectId));
    }

    @Test
    public void memberQuits() throws Exception {
        UserInfo member = TestApp.newUser("周工");
        // The owner's token admits the member, and makeCurrent then makes the project the member's
        // current project, so the Project tab's card shows it.
        Forms.join(owner.token, member.token, projectId);
        Forms.makeCurrent(member.token, projectId);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.card_view).performClick();   // the Project tab's cover card
        ProjectDetailActivity a = Forms.open(main.get(), ProjectDetailActivity.class);
        // "2" counts the owner and the new member.
        TestApp.waitFor(() -> "2".equals(Forms.value(a, R.id.tstv_project_detail_member)));

        a.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), "退出项目");
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(a::isFinishing);
        // Role 0 means no member row is left for this user in this project.
        assertEquals(0, ProjectScreens.role(projectId, member.user.id));
        // Hands the finished detail screen's result back to the main screen; pause and resume then
        // redraw the tab, which now shows that there is no project.
        Forms.answer(main.get(), a);
        main.pause().resume();   // back on the main screen
        assertEquals("暂无项目", Forms.text(Forms.root(main.get()), R.id.tv_construction_name));
    }

    @Test
    public void projectOfACompanyIsDeletedOnlyAfterLeavingIt() throws Exception {
        TestApp.post("api/company/create", owner.token, "companyName", "北站监理公司");
        // The company's id is looked up in the store by its name, because the create post's answer
        // is not used.
        String companyId = Store.s(TestApp.server().store().find("companies", "companyName", "北站监理公司"), "id");
        TestApp.post("api/company/projectJoinApplication/submit", owner.token, "projectId", projectId, "companyId", companyId);
        ProjectDetailActivity a = open();
        TestApp.waitFor(() -> "北站监理公司".equals(Forms.value(a, R.id.tstv_project_detail_company_name)));

        a.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), "删除项目");
        // While a company is shown on the project, delete only shows this refusal, and "确定" just
        // closes it, so the project must still be in the store.
        Forms.whenShown(Forms.dialog(), "项目已加入公司，不能删除");
        Forms.clickText(Forms.dialog(), "确定");
        assertNotNull(TestApp.server().store().get("projects", projectId));

        // Leaving the company goes through settings, then the join-company screen, then its action
        // button, which here leaves the company, then a confirmation.
        ProjectSettingActivity s = ProjectScreens.openFromMenu(a, "项目设置", ProjectSettingActivity.class);
        s.findViewById(R.id.tstv_project_setting_join_company).performClick();
        ProjectJoinCompanyActivity join = Forms.open(s, ProjectJoinCompanyActivity.class);
        join.findViewById(R.id.tv_btn_join_company_action).performClick();   // 退出公司
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(join::isFinishing);
        // Backing out of settings and answering the detail screen returns to it; the second delete
        // now shows the ordinary confirmation and goes through.
        s.onBackPressed();
        Forms.answer(a, s);   // back on the detail screen
        a.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), "删除项目");
        Forms.whenShown(Forms.dialog(), "确定删除该项目吗？删除后无法恢复。");
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(a::isFinishing);
        assertNull(TestApp.server().store().get("projects", projectId));
    }
}
