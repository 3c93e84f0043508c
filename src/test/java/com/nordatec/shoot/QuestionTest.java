/*
 * Runs the problem-record flow under Robolectric. A problem is added to a daily inspection form
 * and saved, then shown on the 问题记录 page and opened back to its inspection. Other tests filter the
 * list by creator or delete rows from it. setUp starts the server, signs in and creates a project.
 * The question helper inserts problem records straight into the store for tests that do not need
 * the form. Results are checked in the store or in RecyclerView rows.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.question.AddQuestionActivity;
import com.nordatec.shoot.ui.project.questonRecord.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.filtrate.FiltrateRelationSheetActivity;
import com.nordatec.shoot.ui.project.relation_sheet.filtrate.FiltrateRelationSheetResultActivity;
import com.nordatec.shoot.ui.project.tour.TourRecordActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** A problem found on an inspection is recorded with it, listed under 问题记录, opens its inspection and filters by creator. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    /**
     * Static, so the account signed in during one test is passed back to Forms.signIn in the next
     * setUp.
     */
    private static UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800000042", "监理甲");
        projectId = Forms.project(me, "二号楼");
    }

    @Test
    public void problemIsRecordedListedAndOpensItsInspection() throws Exception {
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.findViewById(R.id.btn_creat).performClick();
        DailyTourActivity form = Forms.open(records, DailyTourActivity.class);
        Forms.type(form, R.id.eiv_tour_position, "外架");
        Forms.type(form, R.id.eiv_construction_stage, "主体施工");
        Forms.type(form, R.id.riv_content_record, "外架检查");
        // The problem is added from inside the inspection form, before the form itself is saved.
        form.findViewById(R.id.tiv_problem).performClick();
        AddQuestionActivity problem = Forms.open(form, AddQuestionActivity.class);
        ((EditText) problem.findViewById(R.id.et_problem)).setText("脚手架缺扣件");
        problem.findViewById(R.id.btn_sure).performClick();
        // Saving with only the problem text is refused with a toast asking for the rectification
        // content, and the screen stays usable for the second attempt.
        assertEquals("请输入整改内容", ShadowToast.getTextOfLatestToast());
        ((EditText) problem.findViewById(R.id.et_requirements)).setText("当日补齐");
        problem.findViewById(R.id.btn_sure).performClick();
        Forms.answer(form, problem);
        // After Forms.answer, the form's problem list holds exactly one problem.
        assertEquals(1, form.<RecyclerView>findViewById(R.id.recycler_question).getAdapter().getItemCount());
        TestApp.waitFor(() -> true);
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);

        // The saved record keeps the requirement text under rectification.
        JsonObject saved = Forms.saved("questions", projectId).get(0);
        assertEquals("当日补齐", Store.s(saved, "rectification"));
        // Pager index 3 is the problem-record tab whose fragment is read next.
        records.<ViewPager>findViewById(R.id.pager).setCurrentItem(3);
        RecyclerView list = Forms.rows(Forms.tab(records, QuestionRecordFragment.class), 1);
        assertEquals("脚手架缺扣件", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Each row shows the problem text and the name of its inspection type.
        assertEquals("日常巡视", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        Forms.tap(list, 0);
        DailyTourActivity shown = Forms.open(records, DailyTourActivity.class);
        RecyclerView problems = shown.findViewById(R.id.recycler_question);
        // Tapping the row opens a DailyTourActivity for the inspection, and that screen must load
        // its one problem.
        TestApp.waitFor(() -> problems.getAdapter().getItemCount() == 1);
    }

    @Test
    public void filterByCreatorKeepsOnlyTheirProblems() throws Exception {
        UserInfo other = TestApp.signIn("13800000043", "监理乙");
        // Saves the first supervisor as the app's user, so the screens below run as that user even
        // though the second one has signed in.
        UserManager.getInstance().saveUserInfo(me);
        Forms.addMember(projectId, other, 1);
        question(me, "临边防护缺失");
        question(other, "模板支撑松动");

        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.<ViewPager>findViewById(R.id.pager).setCurrentItem(3);
        // The minor right menu icon on the problem-record tab opens the filter screen.
        records.findViewById(R.id.iv_menu_right_minor).performClick();
        FiltrateRelationSheetActivity filter = Forms.open(records, FiltrateRelationSheetActivity.class);
        filter.findViewById(R.id.tv_creator).performClick();
        CreatorActivity creators = Forms.open(filter, CreatorActivity.class);
        RecyclerView people = Forms.rows(creators.findViewById(R.id.recycler_view), 2);
        // Rows are matched by name because the test does not fix the order of the two creators in
        // the list, and only the second supervisor is tapped.
        for (int i = 0; i < 2; i++) {
            if ("监理乙".contentEquals(((TextView) people.getChildAt(i).findViewById(R.id.tv_name)).getText())) Forms.tap(people, i);
        }
        creators.findViewById(R.id.btn_commit).performClick();
        Forms.answer(filter, creators);
        filter.findViewById(R.id.btn_confirm).performClick();

        FiltrateRelationSheetResultActivity result = Forms.open(filter, FiltrateRelationSheetResultActivity.class);
        RecyclerView list = Forms.rows(result.findViewById(R.id.recycler_view), 1);
        // Only the problem created by the second supervisor is left.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("模板支撑松动", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void deletePressedAgainWithoutChoosingOffersNoDelete() throws Exception {
        question(me, "临边防护缺失");
        question(me, "模板支撑松动");
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.<ViewPager>findViewById(R.id.pager).setCurrentItem(3);
        RecyclerView list = Forms.rows(Forms.tab(records, QuestionRecordFragment.class), 2);
        // The main right menu icon is pressed before a row can be chosen for deletion.
        records.findViewById(R.id.layout_menu).findViewById(R.id.iv_menu_right_main).performClick();
        Forms.tap(list, 0);
        records.findViewById(R.id.tv_question_delete).performClick();
        Forms.confirmDialog().findViewById(R.id.tv_confirm).performClick();
        // The delete is confirmed in the dialog, and the test waits for the list to drop from two
        // rows to one.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Pressing delete again with nothing chosen must not show a dialog with a confirm button;
        // the check searches every dialog that is showing.
        records.findViewById(R.id.tv_question_delete).performClick();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_confirm) != null));
    }

    /**
     * Inserts a problem record directly, with the given creator and a fixed inspection type name,
     * without going through the form.
     */
    private void question(UserInfo by, String content) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("projectId", projectId);
        q.addProperty("creatorId", by.user.id);
        q.addProperty("workType", 1);
        q.addProperty("patrolTypeName", "日常巡视");
        q.addProperty("content", content);
        TestApp.server().store().insert("questions", q);
    }
}
