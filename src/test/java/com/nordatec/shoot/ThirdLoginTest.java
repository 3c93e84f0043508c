/*
 * Checks the login screen's third-party sign-in buttons against Robolectric's package manager.
 * Each test builds a fresh LoginActivity after setUp points the app at the in-process server. The
 * second test first registers a package, which takes the button's click past the not-installed
 * check, then waits on the main looper until the button is enabled again.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.nordatec.shoot.ui.entrance.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat/QQ sign-in can't be had here. Without the apps the login screen says they are not installed; with QQ
 * present, its stand-in answers "not installed" and the screen reports invalid data and frees the button.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
    @Before
    public void setUp() throws Exception {
        // Writes the server URL before any activity is built; the last assertion of the second
        // test also reads this server's store.
        TestApp.server();
    }

    @Test
    public void withoutTheAppsSaysNotInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_btn_login_method_wechat).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_btn_login_method_qq).performClick();
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void qqAnswerIsReportedAndButtonFreed() throws Exception {
        PackageInfo qq = new PackageInfo();
        // Only the package name is set on both the package and its ApplicationInfo, and that is
        // enough for the click below to get past the not-installed toast.
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.tv_btn_login_method_qq);
        button.performClick();
        // The click turns the button off before the background attempt answers, so it is still off
        // here; waiting for it to come back on marks the attempt's end.
        assertFalse(button.isEnabled());
        TestApp.waitFor(button::isEnabled);
        assertEquals("第三方登录数据无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // After the failed attempt the server's pendingThird table must hold no row.
        assertTrue(TestApp.server().store().all("pendingThird").isEmpty());
    }
}
