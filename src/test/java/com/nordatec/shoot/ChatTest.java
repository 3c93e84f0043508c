/*
 * Shares two users and one project across every test of the class: B signs in first, then A, who
 * owns the project and adds B as a member. A test switches sides by saving one user's info into
 * UserManager and opening the chat tab again, which logs into IM as that user, so one process
 * plays both ends. Sent messages are checked in the store's im_messages collection and in the rows
 * the other user sees. The static helpers find the team or one-to-one recent list, open a team
 * chat or a member's one-to-one chat, and flatten a view tree into its texts.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.chat.MyAdvancedTeamMemberActivity;
import com.nordatec.shoot.ui.chat.MyMessageFragment;
import com.nordatec.shoot.ui.chat.MyP2PMessageActivity;
import com.nordatec.shoot.ui.chat.MyRecentContactsFragment;
import com.nordatec.shoot.ui.chat.MyTeamMessageActivity;
import com.nordatec.shoot.ui.chat.TeamMemberMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** IM chat. The chat tab logs into IM, lists the project's team; A's message in the team chat reaches B's client. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Static, so they are set on the first setUp only and then reused by every test; the store
     * keeps what earlier tests sent.
     */
    private static UserInfo a;
    private static UserInfo b;
    private static String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        // True only on the first setUp, because the fields are never cleared.
        if (a == null) {
            b = TestApp.signIn("13800000762", "监理乙");
            a = TestApp.signIn("13800000761", "监理甲");
            projectId = Forms.project(a, "七号楼");
            // B becomes a member of A's project, so the project's team also appears in B's team
            // list.
            Forms.addMember(projectId, b, 1);
        }
    }

    @Test
    public void teamMessageFromAReachesB() throws Exception {
        UserManager.getInstance().saveUserInfo(a);
        AppCompatActivity host = chatTab();
        RecyclerView teams = recentList(host, 0);
        Forms.rows(teams, 1);
        // The team row's first nested text is the team name, which is the project's name.
        assertEquals("七号楼", ((TextView) ((ViewGroup) ((ViewGroup) teams.getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString());
        MyTeamMessageActivity chat = openRow(host, teams);
        TestApp.waitFor(() -> "七号楼".equals(((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString()));
        MyMessageFragment messages = (MyMessageFragment) chat.getSupportFragmentManager().getFragments().get(0);
        EditText input = Forms.first(messages.getView(), EditText.class);
        input.setText("明天九点验收");
        Forms.first(messages.getView(), Button.class).performClick();
        Store st = TestApp.server().store();
        // The message counts as sent once the store holds it; its "to" is the project id, so the
        // team is addressed by that id.
        TestApp.waitFor(() -> st.all("im_messages").size() == 1);
        JsonObject sent = st.all("im_messages").get(0);
        assertEquals(projectId, Store.s(sent, "to"));
        assertEquals(a.user.neteaseAccid, Store.s(sent, "from"));

        // From here on the client is B; a new chat tab logs into IM as B.
        UserManager.getInstance().saveUserInfo(b);
        AppCompatActivity other = chatTab();
        RecyclerView bTeams = recentList(other, 0);
        Forms.rows(bTeams, 1);
        ViewGroup row = (ViewGroup) bTeams.getChildAt(0);
        // The second text in the row's second group is the unread count, which must reach 1 once
        // A's message arrives, with the team red dot shown.
        TestApp.waitFor(() -> "1".equals(((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(1)).getText().toString()));
        assertEquals(View.VISIBLE, other.findViewById(R.id.team_red).getVisibility());
        MyTeamMessageActivity bChat = openRow(other, bTeams);
        MyMessageFragment bMessages = (MyMessageFragment) bChat.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = Forms.rows(Forms.first(bMessages.getView(), RecyclerView.class), 1);
        // Received rows show the sender's name before the text, joined by a full-width colon.
        assertTrue(texts(list.getChildAt(0)).contains("监理甲：明天九点验收"));
        // B's reply, his own message: its text ends at the right, beside his avatar there
        Forms.first(bMessages.getView(), EditText.class).setText("收到");
        Forms.first(bMessages.getView(), Button.class).performClick();
        TestApp.waitFor(() -> st.all("im_messages").size() == 2);
        // The reply is the second row; in it, child 1 is the bubble frame and child 2 is the
        // own-side avatar, which must be visible.
        ViewGroup own = (ViewGroup) Forms.rows(list, 2).getChildAt(1);
        View frame = own.getChildAt(1);
        View text = ((ViewGroup) frame).getChildAt(0);
        assertEquals(View.VISIBLE, own.getChildAt(2).getVisibility());
        // The text ends at the frame's right edge and starts off its left, which is how the right
        // alignment is checked.
        assertTrue(text.getLeft() > 0 && text.getRight() == frame.getWidth());
    }

    @Test
    public void memberProfileOpensOneToOneChat() throws Exception {
        UserManager.getInstance().saveUserInfo(b);
        AppCompatActivity host = chatTab();
        RecyclerView teams = recentList(host, 0);
        Forms.rows(teams, 1);
        // talk goes through the team's member list and A's profile, so the chat's title is A's
        // name.
        MyP2PMessageActivity talk = talk(host, teams, "监理甲");
        assertEquals("监理甲", ((TextView) talk.findViewById(R.id.tv_toolbar_title)).getText().toString());
        MyMessageFragment messages = (MyMessageFragment) talk.getSupportFragmentManager().getFragments().get(0);
        Forms.first(messages.getView(), EditText.class).setText("图纸已更新");
        Forms.first(messages.getView(), Button.class).performClick();
        Store st = TestApp.server().store();
        // Only P2P session messages satisfy the wait, so team messages left in the store by other
        // tests do not count.
        TestApp.waitFor(() -> !st.where("im_messages", m -> "P2P".equals(Store.s(m, "sessionType"))).isEmpty());

        UserManager.getInstance().saveUserInfo(a);
        AppCompatActivity mine = chatTab();
        // Page 1 of recentList is the one-to-one list; A's first row carries B's name and the last
        // message.
        RecyclerView talks = Forms.rows(recentList(mine, 1), 1);
        String shown = texts(talks.getChildAt(0));
        assertTrue(shown, shown.contains("监理乙") && shown.contains("图纸已更新"));
    }

    /** A member who has not set his name yet is listed under "#" beside the others (his empty name broke the sorting). */
    @Test
    public void memberWithoutNameIsListed() throws Exception {
        // Signing in with an empty name gives the unnamed member; the owner is a new user with a
        // project of his own.
        UserInfo unnamed = TestApp.signIn("13800000763", "");
        UserInfo owner = TestApp.newUser("监理丙");
        String other = Forms.project(owner, "八号楼");
        Forms.addMember(other, unnamed, 1);
        MyAdvancedTeamMemberActivity members = Forms.start(MyAdvancedTeamMemberActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyAdvancedTeamMemberActivity.class)
                        .putExtra("EXTRA_ID", other));
        // Once four rows are listed, the owner's name and the "#" section must both appear among
        // their texts.
        RecyclerView list = Forms.rows(members.findViewById(R.id.rv_content), 4);
        assertTrue(texts(list).contains("监理丙") && texts(list).contains("#"));
    }

    /** A member's details that arrive after his profile was left are not bound to the gone screen (its avatar load failed). */
    @Test
    public void profileLeftBeforeTheMemberArrives() throws Exception {
        UserManager.getInstance().saveUserInfo(b);
        // As B, the profile of A is opened within the project's team; the extra keys are the ones
        // the screen reads.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TeamMemberMessageActivity.class)
                .putExtra("account", a.user.neteaseAccid).putExtra("seesionid", projectId);
        // The activity goes through its whole lifecycle to destroy while the store's lock is held;
        // if the server's handlers lock the same store, the member details can only arrive after
        // the screen is gone.
        synchronized (TestApp.server().store()) {
            Robolectric.buildActivity(TeamMemberMessageActivity.class, open).setup().pause().stop().destroy();
        }
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The success toast shows that the late reply was handled without binding to the destroyed
        // screen.
        assertEquals("获取群成员信息成功!", ShadowToast.getTextOfLatestToast());
    }

    /** The chat page (消息 on the Project tab), which logs into IM. */
    static AppCompatActivity chatTab() throws Exception {
        return Forms.mainPage("消息");
    }

    static RecyclerView recentList(AppCompatActivity host, int page) throws InterruptedException {
        // A one-element array carries the matching fragment out of the lambda.
        Fragment[] f = new Fragment[1];
        TestApp.waitFor(() -> {
            // The chat tab's first fragment hosts the lists as child fragments; the wanted one has
            // a view and a "type" argument of "Team" for page 0, otherwise "P2P".
            for (Fragment x : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (x instanceof MyRecentContactsFragment && x.getView() != null
                        && ((MyRecentContactsFragment) x).getArguments().getSerializable("type").toString().equals(page == 0 ? "Team" : "P2P")) f[0] = x;
            }
            return f[0] != null;
        });
        return Forms.first(f[0].getView(), RecyclerView.class);
    }

    static MyTeamMessageActivity openRow(AppCompatActivity host, RecyclerView rows) throws Exception {
        // Tapping the first row starts the team chat from the host activity.
        Forms.tap(rows, 0);
        return Forms.open(host, MyTeamMessageActivity.class);
    }

    /** The one-to-one chat with a member, opened from the first team's member list and his profile. */
    static MyP2PMessageActivity talk(AppCompatActivity host, RecyclerView teams, String name) throws Exception {
        MyTeamMessageActivity chat = openRow(host, teams);
        // Menu item 1 of the team chat opens its member list.
        shadowOf(chat).clickMenuItem(1);
        MyAdvancedTeamMemberActivity members = Forms.open(chat, MyAdvancedTeamMemberActivity.class);
        RecyclerView list = Forms.rows(members.findViewById(R.id.rv_content), 3);
        int row = 0;
        while (!texts(list.getChildAt(row)).contains(name)) row++;
        list.getChildAt(row).performClick();
        TeamMemberMessageActivity profile = Forms.open(members, TeamMemberMessageActivity.class);
        TestApp.waitFor(() -> name.equals(((TextView) profile.findViewById(R.id.tv_name)).getText().toString()));
        // The send button on the profile starts the one-to-one chat with that member.
        profile.findViewById(R.id.b_send).performClick();
        return Forms.open(profile, MyP2PMessageActivity.class);
    }

    /**
     * Depth-first: a TextView gives its text and a newline, a group joins its children in order,
     * other views give nothing; a row holding a name and a message gives "name\nmessage\n".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
