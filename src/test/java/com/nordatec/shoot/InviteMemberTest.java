/*
 * Checks two ways a project owner invites someone, by driving the app's screens under Robolectric
 * against the test server and then reading the invitation the server stored. One test finds a user
 * by name, from the member list through a search screen, and invites them into the project. The
 * other picks an existing member and sends them to a work area. Both tests build their data
 * through TestApp, ProjectScreens and Forms first, always creating the owner after the other user,
 * and then open the shared member list through openMembers.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.MemberActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberBriefActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberSearchActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.SelectProjectWorkAreaActivity;
import com.nordatec.shoot.ui.main.SingleSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The owner finds a user by name and invites him into the project, or a member into a work area. */
@RunWith(RobolectricTestRunner.class)
public class InviteMemberTest {

    /**
     * Opens the detail screen of the project with this name and id, taps its member row, and
     * returns the MemberActivity that the tap started. Forms.open takes the screen the host
     * started, so the click must come first.
     */
    private static MemberActivity openMembers(String projectId) throws Exception {
        ProjectDetailActivity detail = ProjectScreens.openDetail("滨海码头", projectId);
        detail.findViewById(R.id.tstv_project_detail_member).performClick();
        return Forms.open(detail, MemberActivity.class);
    }

    @Test
    public void searchUserAndInvite() throws Exception {
        UserInfo invitee = TestApp.newUser("韩工");
        UserInfo owner = TestApp.newUser("曹工");
        // The name given here must match the one openMembers passes to ProjectScreens.openDetail.
        String projectId = ProjectScreens.createProject(owner.token, "滨海码头");

        MemberActivity members = openMembers(projectId);
        members.findViewById(R.id.iv_menu_right_main).performClick();
        SingleSearchActivity single = Forms.open(members, SingleSearchActivity.class);
        single.findViewById(R.id.layout_search).performClick();
        MemberSearchActivity search = Forms.open(single, MemberSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText("韩");
        // The query "韩" is only part of the name, so the search must match on part of a name for
        // the row "韩工" to appear.
        Forms.clickText(Forms.root(search), "韩工");
        MemberBriefActivity brief = Forms.open(search, MemberBriefActivity.class);
        Forms.clickText(Forms.root(brief), "邀请加入");
        // Once the brief screen finishes, the invite request has returned, so the store can be
        // read without polling.
        TestApp.waitFor(brief::isFinishing);

        // The invitation is looked up by the invitee's id. It must point at the whole project and
        // carry status 0.
        JsonObject inv = TestApp.server().store().find("invitations", "inviteeId", invitee.user.id);
        assertEquals(projectId, Store.s(inv, "projectId"));
        assertEquals(0, Store.i(inv, "status"));
    }

    @Test
    public void inviteMemberIntoWorkArea() throws Exception {
        UserInfo member = TestApp.newUser("彭工");
        UserInfo owner = TestApp.newUser("董工");
        String projectId = ProjectScreens.createProject(owner.token, "滨海码头");
        // The member has to be in the project already for their row to appear in the member list.
        Forms.join(owner.token, member.token, projectId);
        // A work area is a project created with parentId set to the main project and type "1". Its
        // id is read back from the store by its unique name.
        TestApp.post("api/project/create", owner.token, "projectName", "二号泊位", "parentId", projectId, "type", "1");
        String areaId = Store.s(TestApp.server().store().find("projects", "projectName", "二号泊位"), "id");

        MemberActivity members = openMembers(projectId);
        Forms.clickText(Forms.root(members), "彭工");
        MemberDetailActivity d = Forms.open(members, MemberDetailActivity.class);
        // Waits for the role text, so the detail has loaded before the area row is tapped.
        Forms.whenShown(Forms.root(d), "普通成员");
        d.findViewById(R.id.tstv_member_detail_member_area).performClick();
        SelectProjectWorkAreaActivity select = Forms.open(d, SelectProjectWorkAreaActivity.class);
        Forms.clickText(Forms.root(select), "二号泊位");
        select.findViewById(R.id.tv_select).performClick();

        Store store = TestApp.server().store();
        // Nothing closes here to mark the end of the request, so the test polls the store until
        // the invitation exists.
        TestApp.waitFor(() -> store.find("invitations", "inviteeId", member.user.id) != null);
        // The invitation's projectId is the work area's id, not the parent project's id.
        assertEquals(areaId, Store.s(store.find("invitations", "inviteeId", member.user.id), "projectId"));
    }
}
