/*
 * Tests the social-account binding screen. The first test binds QQ and WeChat on the server and
 * saves the refreshed user. It then unbinds each one through its own confirmation dialog and
 * checks the labels, the server's user record and the saved UserInfo. The second test taps the
 * unbound QQ entry and expects a failed binding, with nothing stored on the server.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.ThirdSocialBindingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Unbind bound QQ and WeChat accounts, each after a prompt naming it; binding QQ gets the stand-in's "not
 * installed" answer, which the screen reports as a failed binding (WeChat/QQ sign-in can't be had here).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialBindingTest {

    @Test
    public void unbindQqThenWechatEachAfterItsOwnPrompt() throws Exception {
        TestApp.server();
        UserInfo info = TestApp.signIn("13800000101", "冯工");
        // Binds both accounts on the server, then logs in again and saves the returned UserInfo so
        // the app's saved user shows both bindings.
        TestApp.post("api/user/bindQQ", info.token, "openid", "qq-13800000101");
        TestApp.post("api/user/bindWechat", info.token, "code", "wx-13800000101");
        JsonObject r = TestApp.post("api/user/loginByPhone", null, "phone", "13800000101", "password", "123456");
        UserManager.getInstance().saveUserInfo(new Gson().fromJson(r.get("data"), UserInfo.class));

        ThirdSocialBindingActivity a = Robolectric.buildActivity(ThirdSocialBindingActivity.class).setup().get();
        assertEquals("已绑定", value(a, R.id.tstv_social_binding_wechat));
        // Tapping an account that is already bound asks before unbinding, and the unbind only
        // happens on 确定.
        a.findViewById(R.id.tstv_social_binding_qq).performClick();
        Forms.text(Forms.dialog(), "确定").performClick();
        TestApp.waitFor(() -> "未绑定".equals(value(a, R.id.tstv_social_binding_qq)));
        a.findViewById(R.id.tstv_social_binding_wechat).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The WeChat prompt must name WeChat, so the dialog checked belongs to that entry and not
        // to the earlier QQ one.
        assertNotNull(Forms.text(confirm.getWindow().getDecorView(), "确定解除微信绑定吗？"));
        Forms.text(confirm.getWindow().getDecorView(), "确定").performClick();

        TestApp.waitFor(() -> "未绑定".equals(value(a, R.id.tstv_social_binding_wechat)));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // The unbind has to clear both sides: the server's user record loses wechatOpenid and the
        // saved user's wechat field becomes null.
        assertFalse(TestApp.server().store().find("users", "phone", "13800000101").has("wechatOpenid"));
        assertNull(UserManager.getInstance().getUserInfo().wechat);
    }

    @Test
    public void bindQqGetsNotInstalledAnswer() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000102", "冯工");
        ThirdSocialBindingActivity a = Robolectric.buildActivity(ThirdSocialBindingActivity.class).setup().get();
        // An unbound QQ entry starts a binding rather than a prompt, and that binding is expected
        // to fail.
        a.findViewById(R.id.tstv_social_binding_qq).performClick();

        TestApp.waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown during the attempt must close after the failure.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未绑定", value(a, R.id.tstv_social_binding_qq));
        // A failed binding must leave no qqOpenid on the server.
        assertFalse(TestApp.server().store().find("users", "phone", "13800000102").has("qqOpenid"));
    }

}
