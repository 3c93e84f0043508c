package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.main.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by phone and password or by SMS code, then the main screen opens with the session stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** A registered user (a new phone for each test, the server living as long as the class), signed out. */
    private String registered(String phone) throws Exception {
        TestApp.server();
        TestApp.signIn(phone, "张工");
        UserManager.getInstance().saveUserInfo(null);
        return phone;
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        String phone = registered("13800000001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        Intent next = TestApp.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张工", UserManager.getInstance().getUserName());
    }

    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        String phone = registered("13800000002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_verification_code_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.tv_get_verification_code).performClick();
        Map<String, String> captchas = TestApp.server().store().captchas;
        TestApp.waitFor(() -> captchas.containsKey("login:" + phone));

        ((EditText) login.findViewById(R.id.et_login_password)).setText(captchas.get("login:" + phone));
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        Intent next = TestApp.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张工", UserManager.getInstance().getUserName());
    }

    @Test
    public void wrongPasswordShowsErrorAndStays() throws Exception {
        String phone = registered("13800000003");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("654321");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        TestApp.waitFor(() -> login.findViewById(R.id.btn_login_login).isEnabled());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserManager.getInstance().getToken());
        assertFalse(login.isFinishing());
    }
}
