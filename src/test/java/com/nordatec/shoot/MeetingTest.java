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
import com.nordatec.shoot.ui.chat.MyMessageFragment;
import com.nordatec.shoot.ui.chat.MyTeamMessageActivity;
import com.nordatec.shoot.ui.chat.SeeMeetingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** Job 77: A schedules a meeting from the team chat's action, inviting B; B sees the invitation in the chat and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private UserInfo a;
    private UserInfo b;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        b = TestApp.signIn("13800000772", "施工乙");
        a = TestApp.signIn("13800000771", "监理甲");
        projectId = Forms.project(a, "八号楼");
        Forms.addMember(projectId, b, 1);
    }

    @Test
    public void meetingIsScheduledInTeamChatAndInviteeAccepts() throws Exception {
        AppCompatActivity host = ChatTest.chatTab();
        RecyclerView teams = ChatTest.recentList(host, 0);
        Forms.rows(teams, 1);
        MyTeamMessageActivity chat = ChatTest.openRow(host, teams);
        MyMessageFragment messages = (MyMessageFragment) chat.getSupportFragmentManager().getFragments().get(0);
        Forms.text(messages.getView(), chat.getString(R.string.do_meeting)).performClick();
        DoMeetingActivity form = Forms.open(chat, DoMeetingActivity.class);
        RecyclerView people = Forms.rows(form.findViewById(R.id.rvContent), 1);
        assertEquals(1, people.getAdapter().getItemCount());
        Forms.tap(people, 0);
        assertEquals("1/1", ((TextView) form.findViewById(R.id.tv_person_math)).getText().toString());
        ((EditText) form.findViewById(R.id.et_meeting_name)).setText("进度协调会");
        ((EditText) form.findViewById(R.id.et_meeting_content)).setText("主体结构进度");
        form.findViewById(R.id.iv_menu_right_main).performClick();
        TestApp.waitFor(form::isFinishing);
        Store st = TestApp.server().store();
        JsonObject meeting = st.all("meetings").get(0);
        assertEquals(projectId, Store.s(meeting, "projectId"));
        assertEquals(a.user.id, Store.s(meeting, "creatorId"));
        Forms.answer(chat, form);
        TestApp.waitFor(() -> st.all("im_messages").size() == 1);
        assertTrue(Store.s(st.all("im_messages").get(0), "attach").contains(Store.s(meeting, "id")));

        UserManager.getInstance().saveUserInfo(b);
        AppCompatActivity other = ChatTest.chatTab();
        RecyclerView bTeams = ChatTest.recentList(other, 0);
        Forms.rows(bTeams, 1);
        MyTeamMessageActivity bChat = ChatTest.openRow(other, bTeams);
        MyMessageFragment bMessages = (MyMessageFragment) bChat.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = Forms.rows(Forms.first(bMessages.getView(), RecyclerView.class), 1);
        assertTrue(ChatTest.texts(list.getChildAt(0)).contains(bChat.getString(R.string.if_join_meeting)));
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        SeeMeetingActivity see = Robolectric.buildActivity(SeeMeetingActivity.class, TestApp.nextStarted(bChat)).setup().get();
        View buttons = see.findViewById(R.id.ll_dai_attend);
        TestApp.waitFor(() -> buttons.getVisibility() == View.VISIBLE);
        assertEquals("进度协调会", ((TextView) see.findViewById(R.id.tv_meeting_name)).getText().toString());
        ((ViewGroup) buttons).getChildAt(0).performClick();
        TestApp.waitFor(() -> Store.i(Store.arr(meeting, "members").get(0).getAsJsonObject(), "status") == 1);
        TestApp.waitFor(() -> see.findViewById(R.id.tv_yes_attend).getVisibility() == View.VISIBLE);
    }

}
