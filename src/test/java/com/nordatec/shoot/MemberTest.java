/*
 * Drives the project member screens end to end against the test server. Each test creates users
 * and a project through the API, opens the project's detail screen and follows its member entry,
 * then checks the screens and the role or application status the server stored. The owner's
 * screens are reached through openMembers, which needs projectId set first. The plain member's
 * check opens the detail screen directly and expects the read-only list instead.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.MemberActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberNormalActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The owner approves an applicant, makes a member manager and removes him; plain members only look. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    /**
     * Each test sets this before openMembers reads it; a test that skipped createProject would
     * open the detail screen with a stale or null id.
     */
    private String projectId;

    private MemberActivity openMembers(UserInfo owner) throws Exception {
        // Makes the owner's token current for this project before any screen opens, because the
        // editable MemberActivity is what is expected next.
        Forms.makeCurrent(owner.token, projectId);
        ProjectDetailActivity detail = ProjectScreens.openDetail("江北医院", projectId);
        detail.findViewById(R.id.tstv_project_detail_member).performClick();
        return Forms.open(detail, MemberActivity.class);
    }

    @Test
    public void approveApplicant() throws Exception {
        UserInfo applicant = TestApp.newUser("林工");
        UserInfo owner = TestApp.newUser("何工");
        projectId = ProjectScreens.createProject(owner.token, "江北医院");
        TestApp.post("api/project/user/submitJoinApplication", applicant.token, "projectId", projectId);

        MemberActivity members = openMembers(owner);
        Forms.clickText(Forms.root(members), "加入申请");
        Forms.clickText(Forms.root(members), "林工 " + applicant.user.phone);
        MemberDetailActivity d = Forms.open(members, MemberDetailActivity.class);
        Forms.whenShown(Forms.root(d), "林工");
        d.findViewById(R.id.tv_btn_member_detail_accept_application).performClick();
        // The store is read only after the detail screen has finished, so the asserts run after
        // the accept tap has had its effect.
        TestApp.waitFor(d::isFinishing);

        // Approval is expected to leave the applicant's role at 1 and the stored application's
        // status at 1.
        assertEquals(1, ProjectScreens.role(projectId, applicant.user.id));
        assertEquals(1, Store.i(TestApp.server().store().find("applications", "applicantId", applicant.user.id), "status"));
    }

    @Test
    public void setManagerThenRemove() throws Exception {
        UserInfo member = TestApp.newUser("罗工");
        UserInfo owner = TestApp.newUser("梁工");
        projectId = ProjectScreens.createProject(owner.token, "江北医院");
        Forms.join(owner.token, member.token, projectId);

        MemberActivity members = openMembers(owner);
        Forms.clickText(Forms.root(members), "罗工");
        MemberDetailActivity d = Forms.open(members, MemberDetailActivity.class);
        Forms.whenShown(Forms.root(d), "普通成员");
        d.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), "设为管理员");
        // The identity label changing shows that the change has gone through; the role is asserted
        // only after that, at 2.
        TestApp.waitFor(() -> "管理员".equals(((TextView) d.findViewById(R.id.tv_member_detail_identity)).getText().toString()));
        assertEquals(2, ProjectScreens.role(projectId, member.user.id));

        d.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.clickText(Forms.dialog(), "移出项目");
        // Removal closes the detail screen, and the member's role must then read 0.
        TestApp.waitFor(d::isFinishing);
        assertEquals(0, ProjectScreens.role(projectId, member.user.id));
    }

    @Test
    public void plainMemberGetsTheReadOnlyList() throws Exception {
        UserInfo owner = TestApp.newUser("宋工");
        projectId = ProjectScreens.createProject(owner.token, "江北医院");
        UserInfo member = TestApp.newUser("唐工");
        Forms.join(owner.token, member.token, projectId);

        // Unlike openMembers, there is no makeCurrent call here, and the screen expected is
        // MemberNormalActivity, whose list must show both the owner and the member who joined.
        ProjectDetailActivity detail = ProjectScreens.openDetail("江北医院", projectId);
        detail.findViewById(R.id.tstv_project_detail_member).performClick();
        MemberNormalActivity list = Forms.open(detail, MemberNormalActivity.class);
        Forms.whenShown(Forms.root(list), "宋工");
        Forms.whenShown(Forms.root(list), "唐工");
    }
}
