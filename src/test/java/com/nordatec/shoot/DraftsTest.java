/*
 * Exercises drafts kept on the device in Room for the daily inspection form. The first test fills
 * the form and answers the save prompt shown on back. It then finds the draft in
 * DraftsActivity_v2, reopens it to see the text restored, and deletes it through the edit menu.
 * The second test writes a WorkModuleData row twice through WorkModuleDataDBHelper and queries
 * SQLite directly, to show the second save updates the same row.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.db.AppDatabase;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Leaving an unsent daily inspection form offers to keep it as a draft (Room, on the device); the drafts
 * box lists it, reopens the form filled in, and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        Forms.project(TestApp.newUser("草工"), "草稿项目");
    }

    @Test
    public void savedDraftIsListedReopenedAndDeleted() throws Exception {
        DailyTourActivity form = Robolectric.buildActivity(DailyTourActivity.class).setup().get();
        EditText position = form.findViewById(R.id.eiv_tour_position).findViewById(R.id.auto_et_content);
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // project units loaded
        position.setText("三层楼面东侧");
        // Runs the main looper's pending work, so whatever setText triggered is handled before
        // back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Back on a form with unsent input must ask whether to keep a draft instead of closing at
        // once.
        form.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否保存为草稿？", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());
        // Confirming saves the draft and closes the form.
        ask.findViewById(R.id.tv_confirm).performClick();
        assertTrue(form.isFinishing());

        DraftsActivity_v2 drafts = Robolectric.buildActivity(DraftsActivity_v2.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        // The drafts list fills asynchronously; it must hold exactly the one draft just saved.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lays out the RecyclerView so getChildAt returns row views.
        Forms.layOut(list);
        assertEquals("日常巡视", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();

        DailyTourActivity reopened = Forms.open(drafts, DailyTourActivity.class);
        EditText restored = reopened.findViewById(R.id.eiv_tour_position).findViewById(R.id.auto_et_content);
        // The reopened form fills its fields asynchronously, so the test polls until the saved
        // position text is back.
        TestApp.waitFor(() -> "三层楼面东侧".equals(restored.getText().toString()));

        // The menu icon is pressed before the row tap, so the tap selects the row for btn_delete
        // instead of opening it again.
        drafts.findViewById(R.id.layout_menu).findViewById(R.id.iv_menu_right_main).performClick();
        Forms.layOut(list);
        list.getChildAt(0).performClick();
        drafts.findViewById(R.id.btn_delete).performClick();
        // The adapter drops the row at once on delete.
        assertEquals(0, list.getAdapter().getItemCount());
        // A fresh drafts screen reloads from the database and must show the empty tip, so the row
        // was removed from storage as well as from the list.
        DraftsActivity_v2 again = Robolectric.buildActivity(DraftsActivity_v2.class).setup().get();
        TestApp.waitFor(() -> "暂无数据".equals(((TextView) again.findViewById(R.id.l_empty)
                .findViewById(R.id.tv_empty_tip)).getText().toString()));
    }

    @Test
    public void draftSavedAgainUpdatesItsRow() throws Exception {
        WorkModuleData draft = new WorkModuleData();
        // A project_id no other test uses keeps this test's rows apart, so titles() sees only
        // them.
        draft.project_id = "两次保存";
        draft.title = "日常巡视";
        WorkModuleDataDBHelper.getInstance().insertOrUpdate(draft);
        TestApp.waitFor(() -> draft.id != 0);   // the helper keeps the new row id once the insert returns
        // One row after the first save.
        assertEquals("日常巡视", titles(draft.project_id));
        draft.title = "专项巡视";
        // Saving the same object again, now that it carries an id, goes through insertOrUpdate
        // once more.
        WorkModuleDataDBHelper.getInstance().insertOrUpdate(draft);
        // The write happens off the calling thread, so the test polls until the new title appears.
        TestApp.waitFor(() -> titles(draft.project_id).contains("专项巡视"));
        // An exact match with no comma proves a single row was updated and no second row was
        // added.
        assertEquals("专项巡视", titles(draft.project_id));
    }

    /**
     * Reads Room's SQLite directly and joins every title stored under projectId with commas. It
     * returns an empty string when there is no row, and the cursor is closed by
     * try-with-resources.
     */
    private static String titles(String projectId) {
        try (Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT title FROM WorkModuleData WHERE project_id = ?", new Object[]{projectId})) {
            StringBuilder titles = new StringBuilder();
            while (c.moveToNext()) titles.append(titles.length() > 0 ? "," : "").append(c.getString(0));
            return titles.toString();
        }
    }
}
