/*
 * Checks that choosing a member on the transfer screen and confirming it makes that member the
 * project's creator and changes both users' roles.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The owner hands the project to another member and stays on as a manager. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTransferTest {

    @Test
    public void transferToMember() throws Exception {
        // The member who receives the project is created and joined before the owner opens the
        // detail screen.
        UserInfo heir = TestApp.newUser("马工");
        UserInfo owner = TestApp.newUser("黄工");
        String projectId = ProjectScreens.createProject(owner.token, "临港新城");
        Forms.join(owner.token, heir.token, projectId);

        ProjectDetailActivity detail = ProjectScreens.openDetail("临港新城", projectId);
        ProjectTransferActivity a = ProjectScreens.openFromMenu(detail, "转让项目", ProjectTransferActivity.class);
        Forms.clickText(Forms.root(a), "马工");
        a.findViewById(R.id.tv_right).performClick();
        Forms.answer(detail, a);

        // After Forms.answer the role of each user is read back from the project, and the stored
        // creatorId must now name the new holder.
        assertEquals(3, ProjectScreens.role(projectId, heir.user.id));
        assertEquals(2, ProjectScreens.role(projectId, owner.user.id));
        assertEquals(heir.user.id, Store.s(TestApp.server().store().get("projects", projectId), "creatorId"));
    }
}
