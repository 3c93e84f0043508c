/*
 * Exercises the forgotten-password flow from VerifyPhoneActivity through ResetPasswordActivity
 * back to LoginActivity. The SMS code is read from the server store's captchas map under the key
 * "findPassword:" plus the phone number, and typed in as a user would. canLogIn checks the outcome
 * by posting straight to loginByPhone, without the UI. The second test types a code that was never
 * requested and expects to stay on the verify screen.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.entrance.ResetPasswordActivity;
import com.nordatec.shoot.ui.entrance.VerifyPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Verify the phone with the server's SMS code, set a new password, back to login; the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void verifyPhoneThenSetNewPassword() throws Exception {
        // The map is read live, so the code's key only appears after the code has been requested.
        Map<String, String> captchas = TestApp.server().store().captchas;
        TestApp.signIn("13800000061", "王工");
        // Clears the saved user so that the reset runs as it would for a signed-out user.
        UserManager.getInstance().saveUserInfo(null);

        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_verify_phone)).setText("13800000061");
        verify.findViewById(R.id.tv_btn_verify_verification_code).performClick();
        // The code is issued by a request to the server, so the test waits for the key before
        // typing its value.
        TestApp.waitFor(() -> captchas.containsKey("findPassword:13800000061"));
        ((EditText) verify.findViewById(R.id.et_verify_verification_code)).setText(captchas.get("findPassword:13800000061"));
        verify.findViewById(R.id.tv_btn_verify_next).performClick();

        ResetPasswordActivity reset = Forms.open(verify, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.et_reset_psd_password)).setText("newpass88");
        ((EditText) reset.findViewById(R.id.et_reset_psd_password_confirm)).setText("newpass88");
        reset.findViewById(R.id.btn_reset_psd_next).performClick();

        // Leaving the reset screen has to start the login screen and nothing else.
        assertEquals(LoginActivity.class.getName(), TestApp.nextStarted(reset).getComponent().getClassName());
        assertTrue(canLogIn("13800000061", "newpass88"));
        // The sign-in password must be refused after the reset, which shows that the password was
        // replaced and not just added to.
        assertFalse(canLogIn("13800000061", "123456"));
    }

    @Test
    public void wrongCodeStaysOnVerify() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000062", "王工");
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_verify_phone)).setText("13800000062");
        ((EditText) verify.findViewById(R.id.et_verify_verification_code)).setText("000000");
        verify.findViewById(R.id.tv_btn_verify_next).performClick();

        TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave the verify screen open.
        assertFalse(verify.isFinishing());
    }

    /**
     * A login only counts as successful when the response has a "data" member that is a JSON
     * object; an error response, or a null data member, returns false.
     */
    static boolean canLogIn(String phone, String password) throws Exception {
        JsonObject r = TestApp.post("api/user/loginByPhone", null, "phone", phone, "password", password);
        return r.has("data") && r.get("data").isJsonObject();
    }
}
