/*
 * Signs a user in and opens AccountSecurityActivity, then clicks exit and checks the result. It
 * expects the next intent to target LoginActivity with the clear-task flag set. The screen must be
 * finishing, the logout toast shown, and UserManager must hold neither a token nor a user.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.personal_center.AccountSecurityActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account-security screen shows the bound phone; "exit" clears the session and opens login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void exitClearsSessionAndOpensLogin() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000111", "孙工");
        AccountSecurityActivity a = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // getValueText() is the value side of the two-sided row; it must show the number the user
        // signed in with.
        assertEquals("13800000111",
                ((TwoSideTextView) a.findViewById(R.id.tstv_account_security_phone_number)).getValueText().getText().toString());

        a.findViewById(R.id.tv_btn_account_security_exit).performClick();

        Intent next = TestApp.nextStarted(a);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A bitmask test, so the check passes whatever other flags are set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(a.isFinishing());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertNull(UserManager.getInstance().getToken());
        assertNull(UserManager.getInstance().getUserInfo());
    }
}
