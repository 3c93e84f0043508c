/*
 * Checks the message centre against the test server. API calls made before any screen opens create
 * invitations, applications and a rejection for one user, and the tests then walk the screens that
 * show and answer them. Action rows are read back through rowAction, which renders a fresh row
 * from the adapter. Detail screens hand their result back to the centre through Forms.answer, so
 * the row can switch from 未处理 to 已处理. The second test also destroys and rebuilds the centre to see
 * what survives a reopen.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.personal_center.MessageCenterActivity;
import com.nordatec.shoot.ui.personal_center.MessageProjectApplicationActivity;
import com.nordatec.shoot.ui.personal_center.MessageProjectInvitationActivity;
import com.nordatec.shoot.ui.personal_center.PersonalMessageActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import replacement.server.Store;

/**
 * The message centre, opened from 我的 (which counts what came while the user was away), lists project
 * invitations and applications to act on, and system/project/company messages to read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /**
     * Creates a project as the given user and returns the id the server puts under data.projectId;
     * later API calls and store lookups match on it.
     */
    private static String create(UserInfo owner, String name) throws Exception {
        return TestApp.post("api/project/create", owner.token, "projectName", name)
                .getAsJsonObject("data").get("projectId").getAsString();
    }

    private static String rowAction(ListView list, int position) {
        // A null convertView makes the adapter build a new row from its current data, so the label
        // reflects the latest state rather than a recycled view.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_btn_message_center_action)).getText().toString();
    }

    @Test
    public void invitationAndApplicationSentWhileAway() throws Exception {
        Store store = TestApp.server().store();
        UserInfo owner = TestApp.signIn("13800001201", "业主甲");
        String pid = create(owner, "滨江花园三期");
        UserInfo builder = TestApp.signIn("13800001203", "施工丙");
        // This account is signed in after the other two, and the screens below belong to it. It
        // owns the project the builder applies to and is also the invitee, so two pending items
        // are waiting for it before MainActivity is built.
        UserInfo me = TestApp.signIn("13800001202", "监理乙");
        String mine = create(me, "城北学校");
        TestApp.post("api/project/user/submitJoinApplication", builder.token, "projectId", mine);
        TestApp.post("api/project/user/sendInvitation", owner.token, "projectId", pid, "inviteeId", me.user.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_four).performClick();   // 我的
        Forms.frame();
        TextView count = main.findViewById(R.id.cl_xxzx).findViewById(R.id.tv_red);
        // The badge is filled in later, so the test polls until it is both visible and reads 2.
        TestApp.waitFor(() -> count.isShown() && "2".equals(count.getText().toString()));
        main.findViewById(R.id.cl_xxzx).performClick();
        MessageCenterActivity center = Forms.open(main, MessageCenterActivity.class);
        ListView actions = center.findViewById(R.id.smlv_message_center_content);
        TestApp.waitFor(() -> actions.getAdapter().getCount() == 2);
        // The two rows can come in either order, so inv is the invitation's index, found by its
        // code a2. Example: if row 0 has code a3, inv is 1 and the application is at 1 - inv = 0.
        int inv = "a2".equals(((Message) actions.getAdapter().getItem(0)).code) ? 0 : 1;
        Message invitation = (Message) actions.getAdapter().getItem(inv);
        assertEquals("a2", invitation.code);
        assertTrue(invitation.getTransferContent().contains("业主甲") && invitation.getTransferContent().contains("滨江花园三期"));
        assertEquals("a3", ((Message) actions.getAdapter().getItem(1 - inv)).code);
        assertEquals("未处理", rowAction(actions, inv));

        // Clicking position inv opens the invitation's detail screen; no row view is passed.
        actions.performItemClick(null, inv, 0);
        MessageProjectInvitationActivity detail = Forms.open(center, MessageProjectInvitationActivity.class);
        TwoSideTextView name = detail.findViewById(R.id.tstv_my_application_project_company_name);
        TestApp.waitFor(() -> "滨江花园三期".equals(name.getValueText().getText().toString()));
        TextView accept = detail.findViewById(R.id.tv_btn_my_application_project_apply_action1);
        accept.performClick();
        // The accept button's own text changes to say the project was joined; after that, exactly
        // one members record must link this user and this project.
        TestApp.waitFor(() -> "已加入项目滨江花园三期".equals(accept.getText().toString()));
        assertEquals(1, store.where("members", m -> pid.equals(Store.s(m, "projectId"))
                && me.user.id.equals(Store.s(m, "userId"))).size());
        detail.onBackPressed();

        // The back press must set RESULT_OK. Forms.answer then passes that result to the centre,
        // and only after that must the row read 已处理.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Forms.answer(center, detail);
        assertEquals("已处理", rowAction(actions, inv));

        actions.performItemClick(null, 1 - inv, 0);
        MessageProjectApplicationActivity application = Forms.open(center, MessageProjectApplicationActivity.class);
        TextView agree = application.findViewById(R.id.tv_btn_member_detail_accept_application);
        agree.performClick();
        // Agreeing to the builder's application is checked the same way: first the button text,
        // then one members record for the builder in this user's own project.
        TestApp.waitFor(() -> "已同意".equals(agree.getText().toString()));
        assertEquals(1, store.where("members", m -> mine.equals(Store.s(m, "projectId"))
                && builder.user.id.equals(Store.s(m, "userId"))).size());
        application.onBackPressed();
        Forms.answer(center, application);
        assertEquals("已处理", rowAction(actions, 1 - inv));
    }

    @Test
    public void readProjectMessagesAndKeepThemAfterReopening() throws Exception {
        // The server is obtained before any sign-in, as in the other tests, even though its store
        // is not read here.
        TestApp.server();
        UserInfo owner = TestApp.signIn("13800001211", "业主丙");
        String pid = create(owner, "城南污水厂");
        UserInfo me = TestApp.signIn("13800001212", "监理丁");
        String aid = TestApp.post("api/project/user/submitJoinApplication", me.token, "projectId", pid)
                .getAsJsonObject("data").get("applicationId").getAsString();
        // The owner turns down this user's application, which should leave one project message for
        // this user.
        TestApp.post("api/project/user/assessApplication", owner.token, "applicationId", aid, "ifAgree", "false");

        ActivityController<MessageCenterActivity> first = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        View project = first.get().findViewById(R.id.mciv_message_center_project);
        TextView badge = project.findViewById(R.id.tv_message_center_count);
        // Polls until the project section's count badge is shown; it must then read 1, with the
        // rejection text as the content.
        TestApp.waitFor(() -> badge.isShown());
        assertEquals("1", badge.getText().toString());
        assertEquals("你加入项目 城南污水厂 的申请已被拒绝",
                ((TextView) project.findViewById(R.id.tv_message_center_content)).getText().toString());
        project.performClick();
        PersonalMessageActivity list = Forms.open(first.get(), PersonalMessageActivity.class);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        // After the list has been opened, the first centre is fully torn down so the next one is
        // built fresh; that one must still show the message text but no longer show the count.
        first.pause().stop().destroy();

        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView content = again.findViewById(R.id.mciv_message_center_project).findViewById(R.id.tv_message_center_content);
        TestApp.waitFor(() -> content.getText().toString().contains("城南污水厂"));
        assertFalse(again.findViewById(R.id.mciv_message_center_project).findViewById(R.id.tv_message_center_count).isShown());
    }

    @Test
    public void actionTextAcceptsInvitationInPlace() throws Exception {
        Store store = TestApp.server().store();
        UserInfo owner = TestApp.signIn("13800001221", "业主戊");
        String pid = create(owner, "城东公园");
        UserInfo me = TestApp.signIn("13800001222", "监理己");
        TestApp.post("api/project/user/sendInvitation", owner.token, "projectId", pid, "inviteeId", me.user.id);

        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView actions = center.findViewById(R.id.smlv_message_center_content);
        TestApp.waitFor(() -> actions.getAdapter().getCount() == 1);
        // The action label inside a freshly rendered row is clicked directly, without opening the
        // detail screen.
        View row = actions.getAdapter().getView(0, null, actions);
        TextView action = row.findViewById(R.id.tv_btn_message_center_action);
        assertEquals("未处理", action.getText().toString());
        action.performClick();
        // Rendering again through rowAction shows whether the adapter's data changed to handled;
        // the store must then hold the membership.
        TestApp.waitFor(() -> "已处理".equals(rowAction(actions, 0)));
        assertEquals(1, store.where("members", m -> pid.equals(Store.s(m, "projectId"))
                && me.user.id.equals(Store.s(m, "userId"))).size());
    }
}
