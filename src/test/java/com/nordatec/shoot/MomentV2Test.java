/*
 * Robolectric tests for the v2 project feed, which shows rows the tests insert directly into the
 * patrols and stations store tables with record(). Comments are kept in the dynamicComments table,
 * linked to a record by dynamicId. The comment bar is a dialog that send() fills and submits.
 * commentRows lays the list out again on each poll, because a row is redrawn when the server
 * answers. Unlike MomentTest, no second member is added to the project, and every record is
 * created by me.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.momentV2.MomentV2Activity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import replacement.server.Store;

/** The project feed lists the project's work records; comments and replies are posted from it. */
@RunWith(RobolectricTestRunner.class)
public class MomentV2Test {
    /**
     * Static and signed in only while null; it is used here only as the author of the seeded
     * comment.
     */
    private static UserInfo other;
    private static UserInfo me;
    private String projectId;
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.server().store();
        if (other == null) other = TestApp.signIn("13800000682", "李监理");
        me = Forms.signIn(me, "13800000681", "王工");
        // A new project per test keeps each feed down to the records that test inserts.
        projectId = Forms.project(me, "滨江花园");
    }

    @Test
    public void commentAndReplyOnARecord() throws Exception {
        // The returned object carries the id that comments use as their dynamicId.
        JsonObject patrol = record("patrols", "3层东侧");
        JsonObject theirs = new JsonObject();
        theirs.addProperty("dynamicId", Store.s(patrol, "id"));
        theirs.addProperty("comment", "模板支撑间距偏大");
        theirs.addProperty("commenterId", other.user.id);
        theirs.addProperty("commenter", "李监理");
        // This comment is placed straight in the store, so the first comment sent from the UI
        // makes a total of two.
        store.insert("dynamicComments", theirs);

        // setup() runs the activity through its create, start and resume steps, so its first load
        // begins here.
        MomentV2Activity feed = Robolectric.buildActivity(MomentV2Activity.class).setup().get();
        // There is no header row here, so child 0 is the record itself.
        RecyclerView list = Forms.rows(feed.findViewById(R.id.rv_content), 1);
        View row = list.getChildAt(0);
        assertEquals("3层东侧", text(row, R.id.tv_item_moment_content));
        // The name shown is the record's creator, me, not the author of any comment.
        assertEquals("王工", text(row, R.id.tv_item_moment_name));

        row.findViewById(R.id.iv_item_moment_comment).performClick();
        send("已通知施工单位整改");
        TestApp.waitFor(() -> comments(patrol).size() == 2);

        RecyclerView comments = commentRows(list, 2);
        assertEquals("王工: 已通知施工单位整改", ((TextView) comments.getChildAt(1)).getText().toString());
        // Tapping other's comment at index 0 turns the next send into a reply to them.
        comments.getChildAt(0).performClick();
        send("收到，明天复查");
        TestApp.waitFor(() -> comments(patrol).size() == 3);
        // The third comment is read as the reply; its replyId is other's user id and its
        // commenterId is mine.
        JsonObject reply = comments(patrol).get(2);
        assertEquals(other.user.id, Store.s(reply, "replyId"));
        assertEquals(me.user.id, Store.s(reply, "commenterId"));
        // Replies render as commenter, 回复, target, a colon and the text.
        assertEquals("王工 回复 李监理: 收到，明天复查", ((TextView) commentRows(list, 3).getChildAt(2)).getText().toString());
    }

    @Test
    public void searchKeepsMatchingRecordsAndOpensTheirFile() throws Exception {
        record("patrols", "地下室顶板");
        // The two records sit in different tables, and only the station's position contains the
        // search term.
        record("stations", "屋面防水");
        MomentV2Activity feed = Robolectric.buildActivity(MomentV2Activity.class).setup().get();
        RecyclerView list = Forms.rows(feed.findViewById(R.id.rv_content), 2);

        EditText search = feed.findViewById(R.id.et_search_text);
        search.setText("防水");
        // The search runs on the send editor action; typing alone is not relied on.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // After the adapter shrinks to one item, the list is laid out again so child 0 is the
        // match.
        Forms.rows(list, 1);
        View row = list.getChildAt(0);
        assertEquals("屋面防水", text(row, R.id.tv_item_moment_content));
        TextView file = row.findViewById(R.id.tv_item_moment_view_files);
        // For a record from the stations table, the file button is labelled 旁站.
        assertEquals("旁站", file.getText().toString());
        file.performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(NewFileViewActivity.class.getName(), open.getComponent().getClassName());
        // The opened file path is built on the test server's base URL.
        assertTrue(open.getStringExtra("file_path").startsWith(TestApp.server().baseUrl()));
    }

    /**
     * Inserts a bare record with only projectId, creatorId and position, and returns the stored
     * object that callers use for its id.
     */
    private JsonObject record(String table, String position) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", me.user.id);
        x.addProperty("position", position);
        return store.insert(table, x);
    }

    /**
     * Comments whose dynamicId equals the record's id, in the order the store returns them.
     */
    private List<JsonObject> comments(JsonObject rec) {
        return store.where("dynamicComments", c -> Store.s(rec, "id").equals(Store.s(c, "dynamicId")));
    }

    /** Types into the bottom comment bar that is showing and taps its send button. */
    private static void send(String comment) {
        Dialog bar = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog is not the open comment bar.
        assertTrue(bar.isShowing());
        ViewGroup root = (ViewGroup) bar.getWindow().getDecorView();
        Forms.first(root, EditText.class).setText(comment);
        Forms.first(root, Button.class).performClick();
    }

    /** The first row's comment list once it shows n comments (the app redraws the row when its answer arrives). */
    private static RecyclerView commentRows(RecyclerView list, int n) throws InterruptedException {
        // A one-element array holds the result, because the lambda cannot assign a local variable.
        RecyclerView[] rows = new RecyclerView[1];
        TestApp.waitFor(() -> {
            Forms.layOut(list);
            rows[0] = list.getChildAt(0).findViewById(R.id.rv_item_moment_comment);
            Forms.layOut(rows[0]);
            // At least n rows are required, not exactly n.
            return rows[0].getChildCount() >= n;
        });
        return rows[0];
    }

}
