/*
 * Robolectric tests that drive the moment screens against the test server and check its Store
 * tables to confirm that each action reached it. setUp signs both users in, creates a project
 * owned by me and adds other to it, so both users' moments appear in one project feed. Moments are
 * seeded through publish or TestApp.post, the feed is reached through the discover tab by feed(),
 * and clicks, key events and dialog choices are checked against view text and store rows. Server
 * answers arrive asynchronously, so results are polled with TestApp.waitFor instead of being
 * asserted at once.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.chat.MyMessageFragment;
import com.nordatec.shoot.ui.chat.MyP2PMessageActivity;
import com.nordatec.shoot.ui.discover.MemberInfoActivity;
import com.nordatec.shoot.ui.discover.MessageDeteilsActivity;
import com.nordatec.shoot.ui.discover.MomenLogDetailActivity;
import com.nordatec.shoot.ui.discover.MomentActivity;
import com.nordatec.shoot.ui.discover.MomentDetailActivity;
import com.nordatec.shoot.ui.discover.MomentLogActivity;
import com.nordatec.shoot.ui.discover.MomentMessageActivity;
import com.nordatec.shoot.ui.main.MainPageActivity;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** The project's moments (v1): comment and delete a comment, comment notifications, the operation log, a member's one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class MomentTest {
    /**
     * Static and signed in only while still null, so later tests in the run reuse the same
     * account.
     */
    private static UserInfo other;
    /**
     * Handed back to Forms.signIn on every setUp together with its phone number and name, and
     * replaced by what that call returns.
     */
    private static UserInfo me;
    /**
     * A new project is created for each test, so feeds and tables filtered by this id hold only
     * that test's moments.
     */
    private String projectId;
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.server().store();
        // The null check keeps a second sign-in of this phone number from happening on later
        // tests.
        if (other == null) other = TestApp.signIn("13800000702", "李监理");
        me = Forms.signIn(me, "13800000701", "王工");
        projectId = Forms.project(me, "滨江花园");
        // Without this membership, moments published by other would not be part of this project's
        // feed.
        Forms.addMember(projectId, other, 1);
    }

    @Test
    public void commentOnAMomentThenDeleteTheComment() throws Exception {
        publish(other, "二层梁钢筋间距不符", "2号楼二层");
        MomentActivity feed = feed();
        // Two rows are awaited: position 0 holds the feed header and position 1 holds the single
        // published moment.
        RecyclerView list = Forms.rows(feed.findViewById(R.id.rv_content), 2);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李监理", text(row, R.id.tv_item_moment_name));
        assertEquals("二层梁钢筋间距不符", text(row, R.id.tv_item_moment_content));

        // The comment icon opens the bottom input bar, and the next assertion checks that the bar
        // is showing.
        row.findViewById(R.id.iv_item_moment_comment).performClick();
        assertTrue(feed.findViewById(R.id.fl_moment_comment_bottom_input).isShown());
        EditText input = feed.findViewById(R.id.et_moment_comment_input);
        input.setText("已要求返工");
        // Enter sends the comment. No send button is tapped.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The comment is first confirmed on the server, and the redraw is awaited after that.
        TestApp.waitFor(() -> store.all("comments").size() == 1);
        // the answer redraws the row in a new holder: wait for it before taking the row's comment list
        TestApp.waitFor(() -> feed.getString(R.string.success_comment).equals(ShadowToast.getTextOfLatestToast()));
        // The holder at position 1 is looked up again, because the row found earlier belongs to
        // the holder that was replaced.
        RecyclerView comments = Forms.rows(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_item_moment_comment), 1);
        // Comment rows render as the commenter's name, a colon and the text.
        assertEquals("王工: 已要求返工", ((TextView) comments.getChildAt(0)).getText().toString());

        comments.getChildAt(0).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ListView items = Forms.first(choice.getWindow().getDecorView(), ListView.class);
        // Picks the second entry, position 1 with id 1, of the choice list shown for a comment of
        // my own.
        items.performItemClick(items.getChildAt(1), 1, 1);
        // The delete only goes to the server after this confirm button in the same dialog is
        // pressed.
        Forms.text(choice.getWindow().getDecorView(), "确定").performClick();
        TestApp.waitFor(() -> store.all("comments").isEmpty());
    }

    @Test
    public void aCommentOnMyMomentShowsAsANewMessage() throws Exception {
        // The moment is mine, so a comment from other on it must count as a new message for me.
        JsonObject mine = publish(me, "外墙脚手架连墙件缺失", "3号楼北侧");
        // The supervision id sits under data.supervision in the object that publish returns.
        String id = Store.s(mine.getAsJsonObject("supervision"), "id");
        // Other comments straight through the API, so only the receiving side's screens are
        // exercised.
        TestApp.post("api/supervision/comment/save", other.token, "supervisionId", id, "content", "已安排补设");

        MomentActivity feed = feed();
        TextView news = feed.findViewById(R.id.tv_moment_header_new_message);
        TestApp.waitFor(() -> "1条新消息".equals(news.getText().toString()));
        // opening the feed again must not count the same comment twice
        MomentActivity again = feed();
        TestApp.waitFor(() -> "1条新消息".equals(((TextView) again.findViewById(R.id.tv_moment_header_new_message)).getText().toString()));
        // Tapping the header's new-message container opens the message list.
        feed.findViewById(R.id.ll_moment_header_new_message_container).performClick();
        MomentMessageActivity messages = Forms.open(feed, MomentMessageActivity.class);
        RecyclerView list = Forms.rows(messages.findViewById(R.id.rv_content), 1);
        assertEquals("已安排补设", text(list.getChildAt(0), R.id.tv_moment_msg_comment));

        // Tapping the message opens the moment it refers to, and the detail screen loads that
        // moment's content asynchronously.
        Forms.tap(list, 0);
        MomentDetailActivity detail = Forms.open(messages, MomentDetailActivity.class);
        TestApp.waitFor(() -> "外墙脚手架连墙件缺失".equals(text(detail.findViewById(R.id.layout_item_moment), R.id.tv_item_moment_content)));
    }

    @Test
    public void theOperationLogListsTheDayAndWhatWasDone() throws Exception {
        // This one publish is the only action in the test, so it alone yields the single day row
        // and the single entry checked below.
        publish(other, "楼梯间临边防护缺失", "1号楼楼梯间");
        assertTrue(store.all("supervisionLogs").isEmpty()); // that table holds the supervision logs (ReportRoutes)
        MainPageActivity discover = Forms.mainPage("发现");
        discover.findViewById(R.id.tv_discover_log).performClick();
        MomentLogActivity logs = Forms.open(discover, MomentLogActivity.class);
        RecyclerView days = Forms.rows(logs.findViewById(R.id.rv_content), 1);
        // The day row reads today's date, taken from Store.today(), followed by the log label.
        assertEquals(Store.today() + " 操作日志", text(days.getChildAt(0), R.id.tv_search_content));

        Forms.tap(days, 0);
        MomenLogDetailActivity detail = Forms.open(logs, MomenLogDetailActivity.class);
        RecyclerView entries = Forms.rows(detail.findViewById(R.id.rv_content), 1);
        // Entries show who acted and the action, here other's publish.
        assertEquals("李监理 发布", text(entries.getChildAt(0), R.id.tv_action_name));
        assertEquals("滨江花园", ((TextView) detail.findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals(Store.today(), ((TextView) detail.findViewById(R.id.tv_log_time)).getText().toString());
    }

    @Test
    public void viewFilesShowsTheScanAMomentWasPublishedWith() throws Exception {
        // This moment carries a scan key as a JSON array string and has no position field.
        TestApp.post("api/supervision/save", other.token, "projectId", projectId, "subCategoryKey", "a-1", "businessGrade", "1",
                "content", "隐蔽验收记录", "scanimgKeys", "[\"publish/scan1.jpg\"]", "ifPublished", "true");
        MomentActivity feed = feed();
        RecyclerView list = Forms.rows(feed.findViewById(R.id.rv_content), 2);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_moment_view_files).performClick();
        // The click changes the row, so the list is laid out again before the row is read.
        Forms.rows(list, 2);
        // the scan joins the row's pictures and the button goes; without its URL a "file not ready" toast comes instead
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_moment_view_files).getVisibility());
    }

    @Test
    public void aMembersProfileOpensAOneToOneChat() throws Exception {
        publish(other, "塔吊基础积水", "塔吊旁");
        MomentActivity feed = feed();
        RecyclerView list = Forms.rows(feed.findViewById(R.id.rv_content), 2);
        // Tapping the author's avatar opens a MomentActivity limited to that member's moments.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item_moment_avatar).performClick();
        MomentActivity his = Forms.open(feed, MomentActivity.class);   // 李监理's moments: his cover opens his profile
        Forms.rows(his.findViewById(R.id.rv_content), 1).getChildAt(0).findViewById(R.id.iv_moment_header_avatar).performClick();
        MemberInfoActivity member = Forms.open(his, MemberInfoActivity.class);
        TestApp.waitFor(() -> "李监理".equals(((TextView) member.findViewById(R.id.tv_name)).getText().toString()));
        member.findViewById(R.id.b_send).performClick();
        MyP2PMessageActivity talk = Forms.open(member, MyP2PMessageActivity.class);
        // The chat screen's first fragment is the message fragment, which holds the input and the
        // send button.
        MyMessageFragment messages = (MyMessageFragment) talk.getSupportFragmentManager().getFragments().get(0);
        Forms.first(messages.getView(), EditText.class).setText("请补拍照片");
        Forms.first(messages.getView(), Button.class).performClick();
        // The message is found by its "to" field matching other's NetEase accid, and exactly one
        // is expected.
        TestApp.waitFor(() -> store.where("im_messages", m -> other.user.neteaseAccid.equals(Store.s(m, "to"))).size() == 1);
    }

    @Test
    public void myCommentDeletedOnTheDetailScreenLeavesItsList() throws Exception {
        JsonObject mine = publish(me, "基坑支护位移超限", "基坑东侧");
        String id = Store.s(mine.getAsJsonObject("supervision"), "id");
        TestApp.post("api/supervision/comment/save", me.token, "supervisionId", id, "content", "已通知施工方");
        // The detail screen is started directly, with the moment's id passed in the supervision_id
        // extra.
        MomentDetailActivity detail = Forms.start(MomentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra("supervision_id", id));
        RecyclerView comments = Forms.rows(detail.findViewById(R.id.layout_item_moment).findViewById(R.id.rv_item_moment_comment), 1);
        comments.getChildAt(0).performClick();
        ListView items = Forms.first(Forms.dialog(), ListView.class);
        // Unlike the feed test, no confirm button is pressed after this choice.
        items.performItemClick(items.getChildAt(1), 1, 1);   // 删除
        TestApp.waitFor(() -> store.all("comments").isEmpty());
        // The RecyclerView obtained before the delete is polled, so the detail screen updates that
        // same list in place.
        TestApp.waitFor(() -> Forms.count(comments) == 0);
    }

    /** On the message detail screen the comment icon turns a reply back into a comment on the moment, and 查看文件 opens the scan. */
    @Test
    public void messageDetailCommentIconAndViewFiles() throws Exception {
        // The whole response comes back, and the supervision object is taken from data, which also
        // carries the scan URL checked at the end.
        JsonObject sv = TestApp.post("api/supervision/save", other.token, "projectId", projectId, "subCategoryKey", "a-1", "businessGrade", "1",
                "content", "隐蔽验收记录", "scanimgKeys", "[\"publish/scan1.jpg\"]", "ifPublished", "true").getAsJsonObject("data").getAsJsonObject("supervision");
        String id = Store.s(sv, "id");
        TestApp.post("api/supervision/comment/save", other.token, "supervisionId", id, "content", "请复核");
        MessageDeteilsActivity detail = Forms.start(MessageDeteilsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MessageDeteilsActivity.class).putExtra("projectId", projectId).putExtra("supervisionId", id));
        // Tapping other's comment turns the input into a reply to them, as the hint shows.
        Forms.rows(detail.findViewById(R.id.rv_item_moment_comment), 1).getChildAt(0).performClick();
        EditText input = detail.findViewById(R.id.et_moment_comment_input);
        assertEquals("回复李监理：", input.getHint().toString());
        // The comment icon sets the hint back to the plain comment hint.
        detail.findViewById(R.id.iv_item_moment_comment).performClick();
        assertEquals(detail.getString(R.string.hint_input_moment_comment), input.getHint().toString());
        input.setText("已复核");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestApp.waitFor(() -> store.where("comments", c -> "已复核".equals(Store.s(c, "content"))).size() == 1);
        // A null targetUserId on the stored comment shows that it was saved as a comment on the
        // moment and not as a reply.
        assertNull(Store.s(store.where("comments", c -> "已复核".equals(Store.s(c, "content"))).get(0), "targetUserId"));

        detail.findViewById(R.id.tv_item_moment_view_files).performClick();
        // TestApp.nextStarted returns the intent that the 查看文件 tap started from this activity.
        Intent file = TestApp.nextStarted(detail);
        assertEquals(FileViewActivity.class.getName(), file.getComponent().getClassName());
        // The file path is the scanpdfUrl the server returned when the moment was saved.
        assertEquals(Store.s(sv, "scanpdfUrl"), file.getStringExtra("file_path"));
    }

    /** The project's whole feed: 发现 → 监理动态. */
    private static MomentActivity feed() throws Exception {
        // Opens the main page on the 发现 tab, where the moment entry is tapped.
        MainPageActivity discover = Forms.mainPage("发现");
        discover.findViewById(R.id.tv_discover_moment).performClick();
        return Forms.open(discover, MomentActivity.class);
    }

    /**
     * Publishes with a fixed subcategory and grade 3 and returns the response's data object, whose
     * supervision member holds the new id.
     */
    private JsonObject publish(UserInfo who, String content, String position) throws Exception {
        return TestApp.post("api/supervision/save", who.token, "projectId", projectId, "subCategoryKey", "a-1",
                "businessGrade", "3", "content", content, "supervisePosition", position, "ifPublished", "true").getAsJsonObject("data");
    }

}
