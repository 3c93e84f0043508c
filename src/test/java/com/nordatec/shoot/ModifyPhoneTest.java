/*
 * Exercises changing the bound phone number. The screen is reached from account security, a code
 * is requested for the new number, and the form is submitted with that code and the password.
 * Success must send the user to LoginActivity with the token cleared and the server's user record
 * moved to the new number. Entering the current number must be refused on the spot.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.personal_center.AccountSecurityActivity;
import com.nordatec.shoot.ui.personal_center.ModifyPhoneNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import replacement.server.Store;

/** Change the bound phone with the new phone's SMS code and the password, then log in again. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest {

    @Test
    public void changePhoneForcesRelogin() throws Exception {
        Store store = TestApp.server().store();
        // The store keeps sent SMS codes in this map under a purpose:phone key, which is how the
        // test reads the code it must type.
        Map<String, String> captchas = store.captchas;
        TestApp.signIn("13800000081", "郑工");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.tstv_account_security_phone_number).performClick();

        ModifyPhoneNumberActivity a = Forms.open(security, ModifyPhoneNumberActivity.class);
        ((EditText) a.findViewById(R.id.et_modify_phone_code)).setText("13900000081");
        a.findViewById(R.id.tv_btn_modify_phone_send_code).performClick();
        // The code is sent later, so the test waits until the key for the new number appears
        // before reading it.
        TestApp.waitFor(() -> captchas.containsKey("changePhone:13900000081"));
        ((EditText) a.findViewById(R.id.et_modify_phone_verify_code)).setText(captchas.get("changePhone:13900000081"));
        ((EditText) a.findViewById(R.id.et_modify_phone_password)).setText("123456");
        a.findViewById(R.id.tv_btn_modify_phone_verity).performClick();

        Intent next = TestApp.nextStarted(a);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("手机号修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // Besides the login screen and the toast, the session token must be gone, and the account
        // must now be found only under the new number, with its name kept.
        assertNull(UserManager.getInstance().getToken());
        assertNull(store.find("users", "phone", "13800000081"));
        assertEquals("郑工", store.find("users", "phone", "13900000081").get("username").getAsString());
    }

    @Test
    public void samePhoneIsRefused() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000082", "郑工");
        // The current number is passed in through the string_text extra, and the screen compares
        // the typed number against it.
        Intent start = new Intent().putExtra("string_text", "13800000082");
        ModifyPhoneNumberActivity a = Robolectric.buildActivity(ModifyPhoneNumberActivity.class, start).setup().get();
        ((EditText) a.findViewById(R.id.et_modify_phone_code)).setText("13800000082");
        ((EditText) a.findViewById(R.id.et_modify_phone_verify_code)).setText("123456");
        ((EditText) a.findViewById(R.id.et_modify_phone_password)).setText("123456");
        // The typed code was never sent. The refusal is expected straight away, with no wait, and
        // no screen may be started.
        a.findViewById(R.id.tv_btn_modify_phone_verity).performClick();

        assertEquals("新手机号不能与原手机号相同", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
