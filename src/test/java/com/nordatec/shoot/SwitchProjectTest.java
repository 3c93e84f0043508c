/*
 * Robolectric test of project switching: with two projects and the east one current, tapping the
 * west one in SwitchProjectActivity must finish the screen and make west current. The change is
 * checked both in UserManager on the device and in the user's record on the server.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.popmenu.SwitchProjectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** Switch the current project from the project list. */
@RunWith(RobolectricTestRunner.class)
public class SwitchProjectTest {
    private UserInfo me;
    private String east;
    private String west;

    @Before
    public void setUp() throws Exception {
        me = TestApp.newUser("李工");
        east = ProjectScreens.createProject(me.token, "东区项目");
        west = ProjectScreens.createProject(me.token, "西区项目");
        // East is made current first so that switching to west is an observable change.
        Forms.makeCurrent(me.token, east);
    }

    @Test
    public void tapOtherProjectMakesItCurrent() throws Exception {
        SwitchProjectActivity a = Forms.start(SwitchProjectActivity.class, new Intent(RuntimeEnvironment.getApplication(), SwitchProjectActivity.class));
        // Waits for the current-project label, so the list has loaded before the tap.
        assertNotNull(Forms.whenShown(Forms.root(a), "当前项目"));
        Forms.clickText(Forms.root(a), "西区项目");
        TestApp.waitFor(a::isFinishing);

        assertEquals(west, UserManager.getInstance().getCurrentProjectId());
        // The server record must agree with the local value, not just the device session.
        assertEquals(west, Store.s(TestApp.server().store().get("users", me.user.id), "currentProjectId"));
    }
}
