/*
 * Robolectric test of the project key screen, which is started directly with the project id as the
 * "string_text" extra. The test reads the appid from the store, checks that the screen shows it
 * and copies it to the clipboard, then resets the key. The new appid must differ from the old one
 * and match both the store and the screen.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.server.Store;

/** Show the project's appid, copy it, and reset the key (nothing in the app opens this screen). */
@RunWith(RobolectricTestRunner.class)
public class ProjectKeyTest {

    @Test
    public void showCopyAndReset() throws Exception {
        UserInfo owner = TestApp.newUser("范工");
        String projectId = ProjectScreens.createProject(owner.token, "西湖隧道");
        Store store = TestApp.server().store();
        String appid = Store.s(store.get("projects", projectId), "appid");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectKeyActivity.class).putExtra("string_text", projectId);
        ProjectKeyActivity a = Forms.start(ProjectKeyActivity.class, i);
        TestApp.waitFor(() -> appid.equals(Forms.value(a, R.id.tstv_project_key_appid)));
        // The menu icon on this screen copies the appid; the clipboard's first item holds it.
        a.findViewById(R.id.iv_menu_right_main).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(appid, clip.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.tv_btn_project_key_reset_key).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        // Polls until the shown appid changes after the reset is confirmed.
        TestApp.waitFor(() -> !appid.equals(Forms.value(a, R.id.tstv_project_key_appid)));
        assertNotEquals(appid, Store.s(store.get("projects", projectId), "appid"));
        assertEquals(Store.s(store.get("projects", projectId), "appid"), Forms.value(a, R.id.tstv_project_key_appid));
    }
}
