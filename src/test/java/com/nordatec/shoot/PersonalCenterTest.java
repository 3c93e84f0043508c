package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.personal_center.AboutVisionActivity;
import com.nordatec.shoot.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The "me" tab: it clears the local cache after confirming, and shows the version and copyright. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Each test passes its own phone number, so the two tests sign in as different users. Idling
     * the main looper after the click runs the queued work of the tab switch before the caller
     * looks up views on it.
     */
    private MainActivity meTab(String phone) throws Exception {
        TestApp.server();
        TestApp.signIn(phone, "陈工");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void clearCacheAfterConfirm() throws Exception {
        MainActivity main = meTab("13800000191");
        List<File> junk = new ArrayList<>();
        for (String dir : FileUtils.paths) {
            File f = new File(dir, "sub/old.jpg");
            // mkdirs returns false when the directory already exists, so isDirectory accepts one
            // left from earlier; createNewFile must then create the file fresh or the assertion
            // fails.
            assertTrue(f.getParentFile().mkdirs() || f.getParentFile().isDirectory());
            assertTrue(f.createNewFile());
            junk.add(f);
        }

        main.findViewById(R.id.iv_qlhc).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要清除所有缓存数据吗？", shadowOf(confirm).getMessage().toString());
        // The files are checked only after the positive button is pressed, so the test covers the
        // confirmed path rather than a direct clear.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The wait ends on the success toast, and only then are the planted files expected to be
        // gone.
        TestApp.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        for (File f : junk) assertFalse(f.getPath(), f.exists());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void aboutShowsVersionAndCopyright() throws Exception {
        MainActivity main = meTab("13800000181");
        main.findViewById(R.id.ll_gywm).performClick();

        AboutVisionActivity about = Forms.open(main, AboutVisionActivity.class);
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        assertEquals("版本：" + version, ((TextView) about.findViewById(R.id.tv_vision)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_vision_copyright)).getText().toString()
                .contains("-" + Calendar.getInstance().get(Calendar.YEAR) + " "));
        assertEquals(View.VISIBLE, about.findViewById(R.id.tstv_vision_status).getVisibility());
        about.findViewById(R.id.tstv_vision_status).performClick();
        // Tapping the status view must start no activity.
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
