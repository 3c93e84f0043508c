/*
 * The two users and the project are created once, on the first setUp, and kept in static fields;
 * every test then starts as a. Each test opens a chat from ChatTest's chat tab and uses schedule
 * to fill DoMeetingActivity. schedule checks the stored meeting and the chat message that carries
 * its id. The test then makes b the current user, opens the matching chat and calls accepts, which
 * waits for b's member status in the stored meeting to become 1. The team chat is addressed by the
 * project id, the one-to-one chat by b's neteaseAccid.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.chat.DoMeetingActivity;
import com.nordatec.shoot.ui.chat.MyBaseMessageActivity;
import com.nordatec.shoot.ui.chat.MyMessageFragment;
import com.nordatec.shoot.ui.chat.MyP2PMessageActivity;
import com.nordatec.shoot.ui.chat.MyTeamMessageActivity;
import com.nordatec.shoot.ui.chat.SeeMeetingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** A schedules a meeting from a chat's action (the team chat, a one-to-one chat), inviting B; B sees the invitation in the chat and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private static UserInfo a;
    private static UserInfo b;
    private static String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        // The null check runs the creation only on the first test, because the static fields keep
        // their values between instances.
        if (a == null) {
            b = TestApp.signIn("13800000772", "施工乙");
            a = TestApp.signIn("13800000771", "监理甲");
            projectId = Forms.project(a, "八号楼");
            Forms.addMember(projectId, b, 1);
        }
        // a is made current in every setUp, since each test ends with b as the current user.
        UserManager.getInstance().saveUserInfo(a);
    }

    @Test
    public void meetingIsScheduledInTeamChatAndInviteeAccepts() throws Exception {
        AppCompatActivity host = ChatTest.chatTab();
        RecyclerView teams = ChatTest.recentList(host, 0);
        Forms.rows(teams, 1);
        MyTeamMessageActivity chat = ChatTest.openRow(host, teams);
        JsonObject meeting = schedule(chat, "进度协调会", projectId);
        // A meeting from the team chat is tied to the project.
        assertEquals(projectId, Store.s(meeting, "projectId"));

        UserManager.getInstance().saveUserInfo(b);
        AppCompatActivity other = ChatTest.chatTab();
        RecyclerView bTeams = ChatTest.recentList(other, 0);
        Forms.rows(bTeams, 1);
        accepts(ChatTest.openRow(other, bTeams), meeting);
    }

    @Test
    public void meetingIsScheduledInOneToOneChatAndInviteeAccepts() throws Exception {
        AppCompatActivity host = ChatTest.chatTab();
        // a finds the one-to-one chat through recent list 0 and the contact name.
        MyP2PMessageActivity talk = ChatTest.talk(host, Forms.rows(ChatTest.recentList(host, 0), 1), "施工乙");
        JsonObject meeting = schedule(talk, "图纸会审", b.user.neteaseAccid);

        UserManager.getInstance().saveUserInfo(b);
        AppCompatActivity other = ChatTest.chatTab();
        // b opens row 0 of recent list 1, the conversation with a.
        Forms.tap(Forms.rows(ChatTest.recentList(other, 1), 1), 0);
        accepts(Forms.open(other, MyP2PMessageActivity.class), meeting);
    }

    /** A schedules a meeting from the chat's 发起会议, inviting B, the one other member listed; it is sent into the chat (session id to). */
    private JsonObject schedule(MyBaseMessageActivity chat, String title, String to) throws Exception {
        // The chat's first fragment is its message view, which holds the meeting action.
        MyMessageFragment messages = (MyMessageFragment) chat.getSupportFragmentManager().getFragments().get(0);
        Forms.text(messages.getView(), chat.getString(R.string.do_meeting)).performClick();
        DoMeetingActivity form = Forms.open(chat, DoMeetingActivity.class);
        RecyclerView people = Forms.rows(form.findViewById(R.id.rvContent), 1);
        // b must be the only person offered.
        assertEquals(1, people.getAdapter().getItemCount());
        assertTrue(ChatTest.texts(people.getChildAt(0)).contains("施工乙"));
        Forms.tap(people, 0);
        // Reads one selected out of one listed.
        assertEquals("1/1", ((TextView) form.findViewById(R.id.tv_person_math)).getText().toString());
        ((EditText) form.findViewById(R.id.et_meeting_name)).setText(title);
        ((EditText) form.findViewById(R.id.et_meeting_content)).setText("主体结构进度");
        form.findViewById(R.id.iv_menu_right_main).performClick();
        TestApp.waitFor(form::isFinishing);
        Store st = TestApp.server().store();
        // The meeting is found by title, so the two tests use different titles.
        JsonObject meeting = st.find("meetings", "title", title);
        assertEquals(a.user.id, Store.s(meeting, "creatorId"));
        // The chat receives the form's result before the invitation message is expected on the
        // server.
        Forms.answer(chat, form);
        TestApp.waitFor(() -> !st.where("im_messages", m -> to.equals(Store.s(m, "to"))).isEmpty());
        // The first message addressed to the session must carry the meeting's id in its attach
        // field.
        assertTrue(Store.s(st.where("im_messages", m -> to.equals(Store.s(m, "to"))).get(0), "attach").contains(Store.s(meeting, "id")));
        return meeting;
    }

    /** B opens the invitation, the chat's only message, and taps 参加, which is stored. */
    private void accepts(MyBaseMessageActivity bChat, JsonObject meeting) throws Exception {
        MyMessageFragment bMessages = (MyMessageFragment) bChat.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = Forms.rows(Forms.first(bMessages.getView(), RecyclerView.class), 1);
        assertTrue(ChatTest.texts(list.getChildAt(0)).contains(bChat.getString(R.string.if_join_meeting)));
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        // Built from the intent the chat started, so the screen receives that intent's extras.
        SeeMeetingActivity see = Robolectric.buildActivity(SeeMeetingActivity.class, TestApp.nextStarted(bChat)).setup().get();
        View buttons = see.findViewById(R.id.ll_dai_attend);
        // The attend buttons become visible once the meeting is loaded.
        TestApp.waitFor(() -> buttons.getVisibility() == View.VISIBLE);
        assertEquals(Store.s(meeting, "title"), ((TextView) see.findViewById(R.id.tv_meeting_name)).getText().toString());
        ((ViewGroup) buttons).getChildAt(0).performClick();
        // Polls the meeting object that st.find returned, so the check depends on the store
        // updating that same object. members[0] is b, the only invitee.
        TestApp.waitFor(() -> Store.i(Store.arr(meeting, "members").get(0).getAsJsonObject(), "status") == 1);
        TestApp.waitFor(() -> see.findViewById(R.id.tv_yes_attend).getVisibility() == View.VISIBLE);
    }
}
