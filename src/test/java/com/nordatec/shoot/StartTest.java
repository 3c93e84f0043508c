/*
 * Tests the start screen. FirstActivity shows a consent dialog, and once it is agreed to, starts
 * LoginActivity or MainActivity depending on the saved user's token. splashWithSavedToken saves a
 * user with the given token, opens the splash and agrees to consent. A non-empty token leads to
 * the main screen; an empty one leads to login. The two tests that save a user clear it again
 * through UserManager.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.FirstActivity;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Splash, one-time consent, then the login screen, or the main screen for a saved user with a token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Runs pending main-looper tasks so that the consent dialog is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.btn_agree).performClick();

        Intent next = TestApp.nextStarted(first);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash must close after handing over, so that Back does not return to it.
        assertTrue(first.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The login button has to be visible on the opened login screen.
        assertTrue(login.findViewById(R.id.btn_login_login).isShown());
    }

    @Test
    public void savedUserWithTokenOpensMain() throws Exception {
        // Any non-empty token will do; "t" is enough to count as signed in.
        FirstActivity first = splashWithSavedToken("t");
        Intent next = TestApp.nextStarted(first);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen opens on its first navigation item.
        assertTrue(main.findViewById(R.id.nav_item_one).isSelected());
        // Clears the saved user again, because it was set through the shared UserManager instance.
        UserManager.getInstance().saveUserInfo(null);
    }

    @Test
    public void savedUserWithEmptyTokenOpensLogin() throws Exception {
        // An empty token counts as no session, so a saved user alone is not enough to skip login.
        FirstActivity first = splashWithSavedToken("");
        Intent next = TestApp.nextStarted(first);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        UserManager.getInstance().saveUserInfo(null);
    }

    /** Saves a user with this token, opens the splash and agrees to the consent dialog. */
    private static FirstActivity splashWithSavedToken(String token) {
        UserInfo info = new UserInfo();
        info.token = token;
        info.user = new User();
        // The user is saved before the splash is built, so the splash finds it when it decides
        // where to go.
        UserManager.getInstance().saveUserInfo(info);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The consent dialog only appears once the looper's pending tasks have run.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        return first;
    }
}
