package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: log in by phone and password, then the main screen opens with the session stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000001", "张工");
        UserManager.getInstance().saveUserInfo(null);
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        Intent next = TestApp.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张工", UserManager.getInstance().getUserName());
    }
}
