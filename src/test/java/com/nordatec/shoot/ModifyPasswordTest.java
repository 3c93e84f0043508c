/*
 * Submits the change-password form with a given old password and checks the outcome by logging in
 * through ResetPasswordTest.canLogIn. A right old password closes the screen and the new password
 * works; a wrong one keeps the screen open and the old password still works.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.nordatec.shoot.ui.personal_center.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the login password from the account-security screen; a wrong old password is refused. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    /**
     * Signs in an account for the phone, opens the form, fills the old, new and confirm fields,
     * and taps the right menu icon to submit; callers then wait on the outcome.
     */
    private ModifyPasswordActivity fill(String phone, String old, String pw, String confirm) throws Exception {
        TestApp.server();
        TestApp.signIn(phone, "赵工");
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_modify_password_original)).setText(old);
        ((EditText) a.findViewById(R.id.et_modify_password_new)).setText(pw);
        ((EditText) a.findViewById(R.id.et_modify_password_confirm_password)).setText(confirm);
        a.findViewById(R.id.iv_menu_right_main).performClick();
        return a;
    }

    @Test
    public void changePassword() throws Exception {
        // The old password 123456 is the one the sign-in leaves, as the second test's final check
        // confirms.
        ModifyPasswordActivity a = fill("13800000091", "123456", "newpass99", "newpass99");
        TestApp.waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ResetPasswordTest.canLogIn("13800000091", "newpass99"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        ModifyPasswordActivity a = fill("13800000092", "111111", "newpass99", "newpass99");
        // The refusal arrives as a toast, so the test waits for that text before checking that the
        // screen did not finish.
        TestApp.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue(ResetPasswordTest.canLogIn("13800000092", "123456"));
    }
}
