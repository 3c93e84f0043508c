/*
 * Checks that the app ends a session once the account logs in somewhere else. After signing in, a
 * second loginByPhone is posted for the same phone from outside the app. Opening
 * MessageReminderActivity then sends a request with the old token. The test polls for the next
 * started activity and expects the login screen, the takeover toast and a cleared token.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.personal_center.MessageReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A session taken over by a login on another device gets HTTP 401, and the app drops it for the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Test
    public void loginElsewhereEndsThisSession() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000401", "赵工");
        // A fresh login for the same account, made outside the app, which the server treats as the
        // other device.
        TestApp.post("api/user/loginByPhone", null, "phone", "13800000401", "password", "123456");

        Robolectric.buildActivity(MessageReminderActivity.class).setup();
        Intent[] next = new Intent[1];
        // The redirect only happens after the screen's request has been answered, so the next
        // started activity is polled for rather than read once.
        TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("该账号在其他设备登录!", ShadowToast.getTextOfLatestToast());
        // The saved token must be gone, so that later requests don't reuse the dropped session.
        assertNull(UserManager.getInstance().getToken());
    }
}
