/*
 * Tests three flows under Robolectric: registration by phone, the profile step that follows it,
 * and login for an account that never finished that step. The SMS code is read from the store's
 * captcha map, keyed by "registration:" plus the phone number, after the app or the test has asked
 * for one. Screens are driven by setting fields and clicking, and TestApp.nextStarted supplies the
 * activity each step starts. Results are checked in the users collection and in UserManager.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.entrance.RegisterActivity;
import com.nordatec.shoot.ui.entrance.UpdateInfoActivity;
import com.nordatec.shoot.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/**
 * Register by phone with the server's SMS code; then fill in the name and reach the main screen, also
 * when the account left that step undone and logs in later.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.server().store();
        // Saves a null user before each test so that no earlier account carries into it.
        UserManager.getInstance().saveUserInfo(null);
    }

    @Test
    public void registerByPhoneOpensCompleteInfo() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) reg.findViewById(R.id.et_register_phone)).setText("13800000041");
        reg.findViewById(R.id.tv_btn_register_verification_code).performClick();
        // The screen sends the code request, so the test waits until the store holds a code for
        // this phone before typing it.
        TestApp.waitFor(() -> store.captchas.containsKey("registration:13800000041"));
        ((EditText) reg.findViewById(R.id.et_register_valid_code)).setText(store.captchas.get("registration:13800000041"));
        ((EditText) reg.findViewById(R.id.et_register_password)).setText("abc12345");
        ((EditText) reg.findViewById(R.id.et_register_password_confirm)).setText("abc12345");
        ((CheckBox) reg.findViewById(R.id.cb_agree_service)).setChecked(true);
        reg.findViewById(R.id.btn_register_next).performClick();

        Intent next = TestApp.nextStarted(reg);
        assertEquals(UpdateInfoActivity.class.getName(), next.getComponent().getClassName());
        // The token may not be saved yet when the profile screen starts, so the test waits for it
        // before comparing the saved user id with the new users record.
        TestApp.waitFor(() -> UserManager.getInstance().getToken() != null);
        assertEquals(UserManager.getInstance().getPersonalUser().userId, store.find("users", "phone", "13800000041").get("id").getAsString());
    }

    @Test
    public void shortPasswordIsRefusedBeforeSending() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) reg.findViewById(R.id.et_register_phone)).setText("13800000042");
        ((EditText) reg.findViewById(R.id.et_register_valid_code)).setText("123456");
        ((EditText) reg.findViewById(R.id.et_register_password)).setText("abc1234");
        ((EditText) reg.findViewById(R.id.et_register_password_confirm)).setText("abc1234");
        ((CheckBox) reg.findViewById(R.id.cb_agree_service)).setChecked(true);
        // The password has 7 characters, one short of the 8 that the toast asks for; the
        // 8-character password used in the other tests passes.
        reg.findViewById(R.id.btn_register_next).performClick();

        assertEquals("密码长度不能少于8位", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any request, so no user exists for that phone.
        assertNull(store.find("users", "phone", "13800000042"));
    }

    @Test
    public void completeInfoSavesNameAndOpensMain() throws Exception {
        TestApp.post("api/captcha/forRegistration", null, "phone", "13800000043");
        // Registers through the API instead of the screen, using the code that the previous
        // request left in the store.
        JsonObject r = TestApp.post("api/user/registByPhone", null, "phone", "13800000043",
                "captcha", store.captchas.get("registration:13800000043"), "password", "abc12345", "rePassword", "abc12345");
        // The response's data object is saved as the current user, so the profile screen opens as
        // this new account.
        UserManager.getInstance().saveUserInfo(new Gson().fromJson(r.get("data"), UserInfo.class));

        UpdateInfoActivity fill = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();
        // The avatar view must already show an image before any image is picked.
        assertNotNull(((ImageView) fill.findViewById(R.id.riv_register_fill_avatar)).getDrawable());
        ((EditText) fill.findViewById(R.id.et_register_fill_name)).setText("李监理");
        fill.findViewById(R.id.tv_btn_register_fill_finished).performClick();

        Intent next = TestApp.nextStarted(fill);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("李监理", store.find("users", "phone", "13800000043").get("username").getAsString());
        assertEquals("李监理", UserManager.getInstance().getUserName());
        // The token saved after finishing is still the one that registration returned.
        assertEquals(r.getAsJsonObject("data").get("token").getAsString(), UserManager.getInstance().getToken());
    }

    @Test
    public void namelessAccountIsAskedForItsProfileAfterLogin() throws Exception {
        TestApp.post("api/captcha/forRegistration", null, "phone", "13800000044");
        TestApp.post("api/user/registByPhone", null, "phone", "13800000044",
                "captcha", store.captchas.get("registration:13800000044"), "password", "abc12345", "rePassword", "abc12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000044");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();
        Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted(login)).setup(); // 无名账号登录后先到主页

        // A one-element array lets the lambda below keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] asked = new Intent[1];
        // Each poll takes the next started activity and stops only at the profile screen; any
        // other intents started are discarded.
        TestApp.waitFor(() -> (asked[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && UpdateInfoActivity.class.getName().equals(asked[0].getComponent().getClassName()));
        UpdateInfoActivity fill = Robolectric.buildActivity(UpdateInfoActivity.class, asked[0]).setup().get();
        ((EditText) fill.findViewById(R.id.et_register_fill_name)).setText("王监理");
        fill.findViewById(R.id.tv_btn_register_fill_finished).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted(fill)).setup().get();
        // The fourth navigation item is opened to find the new name shown on the main screen.
        main.findViewById(R.id.nav_item_four).performClick();
        Forms.whenShown(Forms.root(main), "王监理");
    }
}
