/*
 * Checks that a record's export opens in the file viewer, downloads to a local path after the
 * mobile-data prompt is confirmed, and can be shared to WeChat. setUp inserts a station record
 * straight into the Store, grants storage permissions and marks WeChat as installed in
 * preferences. The test then opens that record, follows its menu into NewFileViewActivity and
 * reads the downloaded file from disk. Last, it inspects the chooser intent to see the target
 * package and the FileProvider content Uri.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.BaseFileViewActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A record's export opens in the file viewer, which downloads it (asking first on mobile data) and shares
 * the local file to WeChat through the app's FileProvider. (The X5 reader that would render it is not on this host.)
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewTest {
    /**
     * Id of the station inserted in setUp; it is passed as the "id" extra so the record screen
     * opens that station.
     */
    private String stationId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        String projectId = Forms.project(TestApp.signIn("13800007401", "档工"), "文档项目");
        JsonObject station = new JsonObject();
        station.addProperty("projectId", projectId);
        station.addProperty("creatorId", UserManager.getInstance().getUserId());
        station.addProperty("position", "二层梁板浇筑");
        // insert returns the stored object with its generated id, which is read back here.
        stationId = TestApp.server().store().insert("stations", station).get("id").getAsString();
        // Both storage permissions are granted up front, so the download can write its file
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreferenceManager.saveValue("third_app_wechat", true);   // as LoginActivity records an installed WeChat
    }

    @Test
    public void exportDownloadsAndSharesToWechat() throws Exception {
        Intent record = new Intent().putExtra("id", stationId);
        SideCreateV2_Activity side = Robolectric.buildActivity(SideCreateV2_Activity.class, record).setup().get();
        // The record screen's right menu icon opens the export in the file viewer.
        side.findViewById(R.id.layout_menu).findViewById(R.id.iv_menu_right_main).performClick();

        NewFileViewActivity viewer = Forms.open(side, NewFileViewActivity.class);
        Dialog ask = Forms.confirmDialog();   // not on WiFi: download over mobile data?
        ask.findViewById(R.id.tv_confirm).performClick();
        // The viewer is cast to its base class to read mDownloadPath, the local path the download
        // is written to.
        File local = new File(((BaseFileViewActivity<?>) viewer).mDownloadPath);
        // Polls until the download has produced a regular file.
        TestApp.waitFor(local::isFile);
        // The file must contain the station's position text, which shows it was exported from this
        // record.
        assertTrue(new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8).contains("二层梁板浇筑"));

        viewer.findViewById(R.id.layout_menu).findViewById(R.id.iv_menu_right_main).performClick();
        // The viewer's menu opens a dialog of share choices; layOut is needed so that getChildAt
        // finds row views.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        Forms.layOut(choices);
        assertEquals("发送给微信好友", ((TextView) choices.getChildAt(0)).getText().toString());
        choices.getChildAt(0).performClick();

        // The share is started as a chooser whose EXTRA_INTENT wraps the real send intent.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content Uri under the app's FileProvider authority rather than as
        // a raw file path.
        assertEquals("com.nordatec.shoot.GenericFileProvider", stream.getAuthority());
        // The Uri path ends in the downloaded file's name, so the file being shared is the one
        // just fetched.
        assertTrue(stream.getPath().endsWith(local.getName()));
    }
}
