/*
 * Robolectric test of the supervision log, driven by one patrol that setUp inserts directly into
 * the server store. The test opens the log list and expects one entry for today. Tapping the entry
 * opens the detail screen, which must pull in the patrol's position and the user's name. Two
 * fields are edited and confirmed, and the saved record is read back from the store. Last, the
 * menu must start the file viewer with a .docx whose content begins with the ZIP signature.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.supervision_log.SupervisionLogActivity;
import com.nordatec.shoot.ui.project.supervision_log.SupervisionLogDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import replacement.server.Store;

/** The supervision log of a day with work records; edit its environment and other fields; open its .docx. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionLogTest {
    /**
     * Set in setUp and used to tie the inserted patrol to the project.
     */
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        UserInfo me = TestApp.signIn("13800005101", "李监理");
        projectId = Forms.project(me, "滨江花园");
        JsonObject patrol = new JsonObject();
        patrol.addProperty("projectId", projectId);
        patrol.addProperty("creatorId", me.user.id);
        // The position text is searched for later in the log's construction section, which shows
        // the log is built from the day's work records.
        patrol.addProperty("position", "3号楼基础");
        TestApp.server().store().insert("patrols", patrol);
    }

    @Test
    public void openLogEditAndOpenFile() throws Exception {
        SupervisionLogActivity list = Robolectric.buildActivity(SupervisionLogActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Only today has a work record, so exactly one log entry is expected.
        TestApp.waitFor(() -> Forms.count(rv) == 1);
        // The row itself is a TextView, and its text starts with two spaces.
        assertEquals("  监理拍日志-" + Store.today(), ((TextView) Forms.row(rv, 0)).getText().toString());
        Forms.tap(rv, 0);
        // The intent started by the tap. The detail screen is built from it, so it carries the log
        // id that is read at the end.
        Intent next = TestApp.nextStarted(list);
        assertEquals(SupervisionLogDetailActivity.class.getName(), next.getComponent().getClassName());

        SupervisionLogDetailActivity detail = Robolectric.buildActivity(SupervisionLogDetailActivity.class, next).setup().get();
        TextView construction = detail.findViewById(R.id.tv_road_work_case);
        // Waits until the asynchronously loaded construction text is non-empty.
        TestApp.waitFor(() -> construction.getText().length() > 0);
        assertTrue(construction.getText().toString().contains("3号楼基础"));
        assertEquals("李监理", ((TextView) detail.findViewById(R.id.tv_supervisor_personnel)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_environment)).setText("晴，场地干燥");
        ((EditText) detail.findViewById(R.id.et_other)).setText("无");
        // Saving finishes the activity, so the store is read only after isFinishing.
        detail.findViewById(R.id.btn_confirm).performClick();
        TestApp.waitFor(detail::isFinishing);
        // The record's key is the id extra that the list passed to the detail screen.
        JsonObject log = TestApp.server().store().get("supervisionLogs", next.getStringExtra("id"));
        assertEquals("晴，场地干燥", Store.s(log, "environment"));
        assertEquals("无", Store.s(log, "other"));

        // The top-right menu icon opens the generated document.
        detail.findViewById(R.id.iv_menu_right_main).performClick();
        Intent file = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewFileViewActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("监理日志-" + Store.today() + ".docx", file.getStringExtra("file_name"));
        // file_path holds a URL string, which java.net.URL opens. A .docx is a ZIP package, and
        // ZIP data begins with the bytes P and K.
        try (InputStream in = new URL(file.getStringExtra("file_path")).openStream()) {
            assertEquals('P', in.read());
            assertEquals('K', in.read());
        }
    }
}
