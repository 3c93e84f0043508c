/*
 * Each test signs in a new account, makes a project for it and posts one unit engineering under
 * that project and one construction unit, then drives the bill screens as that user. Forms are
 * filled through pick, which opens a picker from a form row, taps an entry by its label, confirms,
 * and waits for the result and any load it causes before the next field. Every store check finds
 * the bill by the project id kept in pid. A new project per test means only that test's bills
 * match.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.question.AddQuestionActivity;
import com.nordatec.shoot.ui.project.relation_sheet.RelationRecordActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ChooseReceivingUnitActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.project.tour.TourRecordActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/**
 * By the project's creator: a contact order issued to a construction unit, numbered by the server, then listed,
 * reopened and exported; one raised from two problems of an inspection; a suspension order (only 总监/管理员 issue it,
 * and the creator as 管理员) is refused until the paused part is given.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * Static, so it survives across test instances; appended to the phone prefix it gives 0, then
     * 1 and so on, a different account for each test.
     */
    private static int run;
    private String pid;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        // Forms.project returns the new project's id, which the unit-engineering post below and
        // every store lookup use.
        pid = Forms.project(TestApp.signIn("1380000050" + run++, "总监乙"), "七号楼", 3);
        String token = UserManager.getInstance().getToken();
        // Type 1 with parentId set to the project posts the unit engineering that the pick calls
        // later select by the label "2#楼".
        TestApp.post("api/unitEngineering", token, "type", "1", "parentId", pid, "name", "2#楼");
        TestApp.post("api/constructionUnit", token, "name", "中建三局");
    }

    @Test
    public void issueContactOrder() throws Exception {
        RelationRecordActivity bills = Robolectric.buildActivity(RelationRecordActivity.class).setup().get();
        bills.findViewById(R.id.btn_creat).performClick();
        ContactOrderActivity form = Forms.open(bills, ContactOrderActivity.class);
        // The push-unit row showing "不推送" is taken as the form having finished its first load, so
        // the picks that follow are not overwritten by it.
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        pick(form, R.id.tiv_unit_project, OrganizationProjectActivity.class, R.id.btn_commit, "2#楼");
        pick(form, R.id.tiv_receiving_unit, ChooseReceivingUnitActivity.class, R.id.btn_sure, "中建三局");
        Forms.type(form.findViewById(R.id.riv_billing_content), "请于本周五前完成二层模板支撑加固。");
        form.findViewById(R.id.btn_sure).performClick();
        // The form finishes only after a successful create, so isFinishing is the point at which
        // the store can be read.
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // get(0) reads the project's only bill; the project was made in this test's setUp.
        JsonObject bill = TestApp.server().store().where("bills", b -> pid.equals(Store.s(b, "projectId"))).get(0);
        assertEquals(1, Store.i(bill, "type"));
        assertEquals("中建三局", Store.s(bill, "ccOrganize"));
        // The order number comes from the server, so the list row is found by text built from it,
        // title and number joined by a newline.
        String no = Store.s(bill, "orderNo");
        RelationRecordActivity list = Robolectric.buildActivity(RelationRecordActivity.class).setup().get();
        Forms.clickText(Forms.root(list), "联系单\n联系单编号:" + no);
        ContactOrderActivity detail = Forms.open(list, ContactOrderActivity.class);
        TestApp.waitFor(() -> "中建三局".equals(WorkProject.shown(detail, R.id.tiv_receiving_unit)));
        assertEquals("2#楼", WorkProject.shown(detail, R.id.tiv_unit_project));
        // Export succeeds when the next started activity is NewFileViewActivity with a file name
        // ending in ".doc".
        detail.findViewById(R.id.iv_menu_right_main).performClick(); // 导出
        Intent file = TestApp.nextStarted(detail);
        assertEquals(NewFileViewActivity.class.getName(), file.getComponent().getClassName());
        assertTrue(file.getStringExtra("file_name").endsWith(".doc"));
    }

    @Test
    public void contactOrderFromTwoProblemsOfAnInspection() throws Exception {
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.findViewById(R.id.btn_creat).performClick();
        DailyTourActivity tour = Forms.open(records, DailyTourActivity.class);
        // The bottom bar being shown is taken as the inspection form being ready for input.
        TestApp.waitFor(() -> tour.findViewById(R.id.fl_bottom).isShown());
        Forms.type(tour, R.id.eiv_tour_position, "二层楼板");
        Forms.type(tour, R.id.eiv_construction_stage, "主体施工");
        Forms.type(tour, R.id.riv_content_record, "模板支撑检查");
        // Each problem is typed in its own AddQuestionActivity and delivered back through
        // Forms.answer, so the inspection holds two problems before the bill is raised.
        for (String p : new String[]{"立杆间距过大", "扫地杆缺失"}) {
            tour.findViewById(R.id.tiv_problem).performClick();
            AddQuestionActivity problem = Forms.open(tour, AddQuestionActivity.class);
            ((EditText) problem.findViewById(R.id.et_problem)).setText(p);
            ((EditText) problem.findViewById(R.id.et_requirements)).setText("当日整改");
            problem.findViewById(R.id.btn_sure).performClick();
            Forms.answer(tour, problem);
        }
        // Forms.frame lets the popup lay out before row 1, the contact order, is picked.
        Forms.touch(tour.findViewById(R.id.tiv_billing)); // 发单类型：监理岗位与管理员可选
        Forms.frame();
        Forms.popupRow(1); // 联系单
        tour.findViewById(R.id.btn_sure).performClick();

        ContactOrderActivity form = Forms.open(tour, ContactOrderActivity.class);
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        // Both problems of the inspection are carried into the contact order as rows of its list.
        assertEquals(2, form.<RecyclerView>findViewById(R.id.recycler_view).getAdapter().getItemCount());
        assertTrue(form.findViewById(R.id.tiv_push_unit).isClickable());
        pick(form, R.id.tiv_unit_project, OrganizationProjectActivity.class, R.id.btn_commit, "2#楼");
        pick(form, R.id.tiv_receiving_unit, ChooseReceivingUnitActivity.class, R.id.btn_sure, "中建三局");
        Forms.type(form.findViewById(R.id.riv_billing_content), "请按问题整改模板支撑。");
        assertTrue(form.findViewById(R.id.btn_sure).isShown());
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        JsonObject bill = TestApp.server().store().where("bills", b -> pid.equals(Store.s(b, "projectId"))).get(0);
        assertEquals(1, Store.i(bill, "type"));
        // questionId holds the problem ids joined by commas, so two problems split into two parts.
        assertEquals(2, Store.s(bill, "questionId").split(",").length);
    }

    @Test
    public void suspensionOrderNeedsPausedPart() throws Exception {
        RelationRecordActivity bills = Robolectric.buildActivity(RelationRecordActivity.class).setup().get();
        ((ViewPager) bills.findViewById(R.id.pager)).setCurrentItem(3);
        Forms.frame();
        bills.findViewById(R.id.btn_creat).performClick(); // 管理员在暂停令页也能开单
        SuspensionOrderActivity form = Forms.open(bills, SuspensionOrderActivity.class);
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        pick(form, R.id.tiv_unit_project, OrganizationProjectActivity.class, R.id.btn_commit, "2#楼");
        pick(form, R.id.tiv_receiving_unit, ChooseReceivingUnitActivity.class, R.id.btn_sure, "中建三局");
        Forms.type(form.findViewById(R.id.riv_billing_content), "二层楼板浇筑暂停，整改后复工。");
        form.findViewById(R.id.btn_sure).performClick();
        // Without a paused part the form refuses with this toast and stays open, so no bill
        // reaches the store yet.
        assertEquals("暂停部位 不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        Forms.type(form.findViewById(R.id.eiv_pause_position), "二层楼板");
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        JsonObject bill = TestApp.server().store().where("bills", b -> pid.equals(Store.s(b, "projectId"))).get(0);
        // Type 4 marks a suspension order, against 1 for the contact orders above, and its server
        // number starts with "暂停令-".
        assertEquals(4, Store.i(bill, "type"));
        assertEquals("二层楼板", Store.s(bill, "suspensionParts"));
        assertTrue(Store.s(bill, "orderNo").startsWith("暂停令-"));
        Forms.whenShown(Forms.root(bills), t -> t.endsWith(Store.s(bill, "orderNo"))); // 列表刷新回来再离开，免得它的回答落到下一个测试
    }

    @Test
    public void rememberedInputsStayWithTheirUnitEngineering() throws Exception {
        // A second unit engineering under the same project, which has no remembered inputs yet.
        TestApp.post("api/unitEngineering", UserManager.getInstance().getToken(), "type", "1", "parentId", pid, "name", "3#楼");
        // 一张给 2#楼；再一张先选 2#楼（读回它记住的输入），又改选还没有记住输入的 3#楼
        for (String[] bill : new String[][]{{"二号楼的发单内容", "2#楼"}, {"三号楼的发单内容", "2#楼", "3#楼"}}) {
            // copyOfRange drops the content at index 0 and leaves the units to pick in order;
            // {"三号楼的发单内容", "2#楼", "3#楼"} picks 2#楼, then 3#楼.
            ContactOrderActivity form = newContactOrder(Arrays.copyOfRange(bill, 1, bill.length));
            pick(form, R.id.tiv_receiving_unit, ChooseReceivingUnitActivity.class, R.id.btn_sure, "中建三局");
            Forms.type(form.findViewById(R.id.riv_billing_content), bill[0]);
            form.findViewById(R.id.btn_sure).performClick();
            TestApp.waitFor(form::isFinishing);
        }
        // A third form for 2#楼 must read back the first bill's content. Had the second bill's
        // content been remembered under 2#楼, where it was first picked, it would show "三号楼的发单内容"
        // here.
        ContactOrderActivity form = newContactOrder("2#楼");
        // The content row is a container, and its first EditText holds the text read back.
        assertEquals("二号楼的发单内容", Forms.first(form.findViewById(R.id.riv_billing_content), EditText.class).getText().toString());
    }

    /** Opens a new contact order and picks the unit engineerings in turn. */
    private static ContactOrderActivity newContactOrder(String... units) throws Exception {
        // The push-unit wait comes before any pick, so the form's first load cannot replace a
        // chosen unit.
        RelationRecordActivity bills = Robolectric.buildActivity(RelationRecordActivity.class).setup().get();
        bills.findViewById(R.id.btn_creat).performClick();
        ContactOrderActivity form = Forms.open(bills, ContactOrderActivity.class);
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        // Units are picked in the order given, and each pick waits for the load it triggers, so
        // the form ends up holding the inputs read back for the last unit.
        for (String unit : units) {
            pick(form, R.id.tiv_unit_project, OrganizationProjectActivity.class, R.id.btn_commit, unit);
        }
        return form;
    }

    /** Opens a picker from a form row, taps the labelled entry and confirms. */
    private static void pick(Activity form, int row, Class<? extends Activity> type, int confirm, String label) throws Exception {
        form.findViewById(row).performClick();
        // The picker must be the activity that the row click started, of the given type.
        Activity picker = Forms.open(form, type);
        Forms.clickText(Forms.root(picker), label);
        picker.findViewById(confirm).performClick();
        // Forms.answer carries the picker's result back into the form before the form is checked
        // or edited again.
        Forms.answer(form, picker);
        Forms.loaded(form); // 有的结果会引起加载（如选了单位工程后读回记住的输入，覆盖表单），用户等它的转圈结束再继续
    }
}
