/*
 * Robolectric tests of the task lifecycle, with two users in one project owned by the second one
 * created. The first test fills TaskActivity's form through its picker activities and popups, then
 * checks the saved task on the server. Each picker is taken from the started intent with
 * Forms.open and handed back with Forms.answer before the form continues. The other two tests
 * create a task through the API and open TaskActivity with its id. In one, the executor accepts,
 * comments and completes the task. In the other, the creator deletes it after confirming a dialog.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.answer;
import static com.nordatec.shoot.Forms.open;
import static com.nordatec.shoot.Forms.popupRow;
import static com.nordatec.shoot.TestApp.call;
import static com.nordatec.shoot.TestApp.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.task.act.ChooseSrartEndTimeActivity;
import com.nordatec.shoot.ui.task.act.TaskActivity;
import com.nordatec.shoot.ui.task.act.TaskFinishActivity;
import com.nordatec.shoot.ui.task.comment.TaskCommentActivity;
import com.nordatec.shoot.ui.task.relationWork.TourSelectActivity;
import com.nordatec.shoot.views.EditItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Create a task for a colleague with linked work; the executor accepts it, comments and completes it. */
@RunWith(RobolectricTestRunner.class)
public class TaskFlowTest {
    private UserInfo colleague;
    private UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        colleague = TestApp.newUser("李工");
        me = TestApp.newUser("张工");
        projectId = Forms.project(me, "任务项目");
        // The colleague must be a member to appear in ChooseMemberActivity's list.
        Forms.addMember(projectId, colleague, 1);
    }

    @Test
    public void createTaskForColleagueWithLinkedInspection() throws Exception {
        // Created before the form opens, so it is listed in TourSelectActivity. Its id is also the
        // newest patrol that the final assertion compares against.
        call("POST", "api/patrol", me.token, json("typeName", "日常巡视", "position", "3号楼外架"));
        TaskActivity act = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ((EditItemView) act.findViewById(R.id.eiv_task_title)).setContentText("检查塔吊");
        // Opens the member picker. The colleague's row is chosen by its displayed name.
        act.findViewById(R.id.tiv_task_people).performClick();
        ChooseMemberActivity members = open(act, ChooseMemberActivity.class);
        Forms.clickText(members.findViewById(R.id.recycler_view), "李工");
        members.findViewById(R.id.btn_commit).performClick();
        answer(act, members);
        act.findViewById(R.id.tiv_task_type).performClick();
        // Picks the popup's first row, which the saved task must record as taskType 1.
        popupRow(0);
        act.findViewById(R.id.tiv_start_and_end_date).performClick();
        ChooseSrartEndTimeActivity times = open(act, ChooseSrartEndTimeActivity.class);
        // Each date field opens a dialog. The main looper is idled so the dialog is showing before
        // getLatestDialog reads it, and then its default date is accepted.
        for (int id : new int[]{R.id.tiv_start_date, R.id.tiv_end_date}) {
            times.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        }
        // Confirms the date range before handing it back to the form.
        times.findViewById(R.id.btn_sure).performClick();
        answer(act, times);
        act.findViewById(R.id.tiv_task_frequency).performClick();
        popupRow(0);
        act.findViewById(R.id.tiv_remind_date).performClick();
        popupRow(0);
        // The remind-time field opens an AlertDialog, which is accepted through its positive
        // button.
        act.findViewById(R.id.tiv_remind_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        act.findViewById(R.id.tiv_related_work).performClick();
        // The first related-work row leads to TourSelectActivity.
        popupRow(0);
        TourSelectActivity tours = open(act, TourSelectActivity.class);
        // The patrol is chosen by its position text on the picker's first page.
        Forms.clickText(pageList(tours), "3号楼外架");
        tours.findViewById(R.id.btn_confirm).performClick();
        // Idles the looper so the picker's confirm is processed before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();

        act.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(act::isFinishing);
        // The task just created is the newest one in the store.
        JsonObject t = TestApp.server().store().get("tasks", Forms.newest("tasks"));
        assertEquals("检查塔吊", t.get("title").getAsString());
        assertEquals(colleague.user.id, t.get("executorId").getAsString());
        assertEquals(1, t.get("taskType").getAsInt());
        // The task's first linked work must point at the patrol created above.
        assertEquals(Forms.newest("patrols"), t.getAsJsonArray("works").get(0).getAsJsonObject().get("workId").getAsString());
    }

    @Test
    public void executorAcceptsCommentsAndCompletes() throws Exception {
        // The colleague creates the task with the other user as executor, so the screen shows the
        // executor's actions.
        JsonObject body = json("title", "复核钢筋", "executorId", me.user.id, "taskType", "2", "frequency", "0");
        call("POST", "api/task", colleague.token, body);
        String id = Forms.newest("tasks");
        TaskActivity act = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("id", id)).setup().get();
        Button sure = act.findViewById(R.id.btn_sure);
        // The button's text arrives with the async task load, so the test polls for it.
        TestApp.waitFor(() -> "接受".contentEquals(sure.getText()));
        sure.performClick();
        TestApp.waitFor(() -> "去完成".contentEquals(sure.getText()));
        // After acceptance the server status is 1, and the same button now reads 去完成.
        assertEquals(1, TestApp.server().store().get("tasks", id).get("status").getAsInt());

        act.findViewById(R.id.ll_comment).performClick();
        TaskCommentActivity comments = open(act, TaskCommentActivity.class);
        // The comment input is a dialog, found as the latest one shown.
        comments.findViewById(R.id.ll_comment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View bar = sheet.getWindow().getDecorView();
        Forms.first(bar, EditText.class).setText("已到现场");
        // The send button is found by its text inside the dialog's window.
        Forms.text(bar, "发送").performClick();
        View root = comments.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            // Settles the layout on every poll so a newly loaded comment row becomes findable.
            Forms.settle(root);
            return Forms.text(root, "已到现场") != null;
        });

        // After acceptance the same button opens the finish screen instead.
        sure.performClick();
        TaskFinishActivity finish = open(act, TaskFinishActivity.class);
        ((EditText) finish.findViewById(R.id.riv_task_completion).findViewById(R.id.et_remark)).setText("钢筋间距合格");
        finish.findViewById(R.id.btn_finish).performClick();
        TestApp.waitFor(finish::isFinishing);
        JsonObject t = TestApp.server().store().get("tasks", id);
        // Completion sets status 2 and stores the remark in a separate taskFinishes record keyed
        // by taskId.
        assertEquals(2, t.get("status").getAsInt());
        assertEquals("钢筋间距合格", TestApp.server().store().find("taskFinishes", "taskId", id).get("completion").getAsString());
    }

    @Test
    public void creatorDeletesTaskAfterConfirming() throws Exception {
        // Created by the session user for the colleague, so the screen shows the creator's view.
        call("POST", "api/task", me.token, json("title", "整理资料", "executorId", colleague.user.id, "taskType", "5", "frequency", "0"));
        String id = Forms.newest("tasks");
        TaskActivity act = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The delete action is the menu bar's right-hand text, and it appears only after the task
        // loads.
        View delete = act.findViewById(R.id.layout_menu).findViewById(R.id.tv_right);
        TestApp.waitFor(() -> delete.isShown() && "删除".contentEquals(((TextView) delete).getText()));
        // The bottom action area stays hidden for a creator who is not the executor.
        assertFalse(act.findViewById(R.id.fl_button).isShown());
        delete.performClick();
        // Deletion happens only after the confirmation dialog's confirm view is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(act::isFinishing);
        // A null lookup shows the task was removed on the server.
        assertNull(TestApp.server().store().get("tasks", id));
    }

    /**
     * Reads the view of the fragment the adapter returns for page 0 and looks up its list there.
     */
    private static RecyclerView pageList(TourSelectActivity tours) {
        androidx.viewpager.widget.ViewPager pager = tours.findViewById(R.id.pager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
    }
}
