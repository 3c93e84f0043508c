/*
 * Robolectric test of attaching a project to a company and leaving it. setUp creates a company
 * under one user and a project under another user, and openJoinCompany reaches the join screen
 * from the detail screen through settings. The test applies, has the company approve through the
 * API, reopens the screen and leaves, checking the store at each step.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectJoinCompanyActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The project owner applies to attach the project to a company, and later leaves the company. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJoinCompanyTest {
    /**
     * Creator of the company; only their token is used to approve the application.
     */
    private UserInfo boss;
    private String companyId;
    private String projectId;
    private Store store;

    @Before
    public void setUp() throws Exception {
        boss = TestApp.newUser("冯总");
        TestApp.post("api/company/create", boss.token, "companyName", "华建监理公司");
        store = TestApp.server().store();
        companyId = Store.s(store.find("companies", "companyName", "华建监理公司"), "id");
        // The project's owner is a separate user, and the detail screen is opened as this user,
        // who was created last.
        UserInfo owner = TestApp.newUser("陈工");
        projectId = ProjectScreens.createProject(owner.token, "南湖公园");
    }

    private ProjectJoinCompanyActivity openJoinCompany() throws Exception {
        ProjectSettingActivity s = ProjectScreens.openSettings("南湖公园", projectId);
        s.findViewById(R.id.tstv_project_setting_join_company).performClick();
        return Forms.open(s, ProjectJoinCompanyActivity.class);
    }

    @Test
    public void applyToCompanyThenLeaveIt() throws Exception {
        ProjectJoinCompanyActivity a = openJoinCompany();
        a.findViewById(R.id.tv_btn_join_company_action).performClick();
        ProjectScreens.pickCompany(a, "华建监理公司");
        // Polls until the status reads as under review; the store's application then names the
        // company and has status 0.
        TestApp.waitFor(() -> "申请审核中".equals(((TextView) a.findViewById(R.id.tv_join_company_status)).getText().toString()));
        JsonObject app = store.find("companyApplications", "projectId", projectId);
        assertEquals(companyId, Store.s(app, "companyId"));
        assertEquals(0, Store.i(app, "status"));

        // Approves the application through the API as the company creator.
        TestApp.post("api/company/projectJoinApplication/assess", boss.token, "applicationId", Store.s(app, "id"), "ifAgree", "true");
        // Opens the screen again so it loads the approved state from the server.
        ProjectJoinCompanyActivity b = openJoinCompany();
        assertEquals("申请已通过", ((TextView) b.findViewById(R.id.tv_join_company_status)).getText().toString());
        assertEquals("华建监理公司", Forms.value(b, R.id.tstv_join_company_join_company));
        b.findViewById(R.id.tv_btn_join_company_action).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(b::isFinishing);
        // After leaving, the project record has no companyId.
        assertNull(Store.s(store.get("projects", projectId), "companyId"));
    }
}
