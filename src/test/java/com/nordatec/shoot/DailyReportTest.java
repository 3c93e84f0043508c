/*
 * Walks the daily-report flow from the daily/weekly list against the test server. setUp prepares a
 * signed-in user, a project, one bill written straight into the Store and one unit project posted
 * through the API, so each picker has exactly one row. The test fills the form through child
 * pickers, and Forms.open and Forms.answer pass each picker's result back into the form. It then
 * checks the stored report, the list title and the read-only detail screen.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.daily_weekly.DailyOtherChooseActivity;
import com.nordatec.shoot.ui.project.daily_weekly.DailyWeeklyRecordActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.DailyReportActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.views.TextItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import replacement.server.Store;

/** Write a daily report (unit project, type, safety, a linked bill) from the daily/weekly screen; it is listed and opens read-only. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {
    @Before
    public void setUp() throws Exception {
        // The server is touched first, ahead of the sign-in and the writes that follow.
        TestApp.server();
        UserInfo me = TestApp.signIn("13800005201", "王监理");
        String pid = Forms.project(me, "滨江花园");
        // The bill is inserted directly with type 1 and number LXD-001, so the bill picker later
        // lists one row; the detail's linked row must show this number.
        JsonObject bill = new JsonObject();
        bill.addProperty("projectId", pid);
        bill.addProperty("creatorId", me.user.id);
        bill.addProperty("type", 1);
        bill.addProperty("orderNo", "LXD-001");
        TestApp.server().store().insert("bills", bill);
        // The unit project is created through the API with the current user's token; the unit
        // picker below must list only this one.
        TestApp.post("api/unitEngineering", UserManager.getInstance().getUserInfo().token, "projectId", pid, "type", "1",
                "name", "1号楼", "constructionManager", "张三", "supervisorManager", "王监理");
    }

    @Test
    public void writeDailyReport() throws Exception {
        DailyWeeklyRecordActivity records = Robolectric.buildActivity(DailyWeeklyRecordActivity.class).setup().get();
        records.findViewById(R.id.btn_creat).performClick();
        // Forms.open returns the activity that the create button's click started.
        DailyReportActivity form = Forms.open(records, DailyReportActivity.class);

        form.findViewById(R.id.tiv_unit_project).performClick();
        OrganizationProjectActivity units = Forms.open(form, OrganizationProjectActivity.class);
        RecyclerView rv = units.findViewById(R.id.recycler_view);
        // The unit list fills asynchronously, so the test waits for its one row before tapping it.
        TestApp.waitFor(() -> Forms.count(rv) == 1);
        Forms.tap(rv, 0);
        units.findViewById(R.id.btn_commit).performClick();
        // Hands the picker's result back to the form, after which the unit field must show the
        // chosen name.
        Forms.answer(form, units);
        assertEquals("1号楼", ((TextItemView) form.findViewById(R.id.tiv_unit_project)).getContentText());

        form.findViewById(R.id.tiv_report_type).performClick();
        // Row index 1 of the type popup is chosen; the stored type is then 2 and the list title
        // shows "午报", so here row 1 maps to type 2.
        Forms.popupRow(1);
        ((EditText) form.findViewById(R.id.eiv_safe_situation).findViewById(R.id.auto_et_content)).setText("安全文明施工良好");
        // Opens the "other" picker that lists bills for linking.
        form.findViewById(R.id.tiv_other).performClick();
        DailyOtherChooseActivity others = Forms.open(form, DailyOtherChooseActivity.class);
        RecyclerView bills = others.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(bills) == 1);
        Forms.tap(bills, 0);
        others.findViewById(R.id.btn_creat).performClick();
        Forms.answer(form, others);
        form.findViewById(R.id.btn_sure).performClick();
        // Submitting is asynchronous; the store is read only once the form is finishing.
        TestApp.waitFor(form::isFinishing);

        List<JsonObject> reports = TestApp.server().store().all("dailyReports");
        assertEquals(1, reports.size());
        assertEquals(2, Store.i(reports.get(0), "type"));
        assertEquals("安全文明施工良好", Store.s(reports.get(0), "safety"));
        // datetime is stored as epoch milliseconds in a string; formatted as yyyy-MM-dd in the
        // default zone, it must fall on Store.today().
        assertEquals(Store.today(), new java.text.SimpleDateFormat("yyyy-MM-dd").format(Long.parseLong(Store.s(reports.get(0), "datetime"))));

        // A fresh list activity reloads from the server and shows the new report.
        DailyWeeklyRecordActivity again = Robolectric.buildActivity(DailyWeeklyRecordActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(list) == 1);
        // The row title joins the unit name and the report type's label with a dash.
        assertEquals("1号楼—午报", ((TextView) Forms.row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        Forms.tap(list, 0);
        DailyReportActivity detail = Forms.open(again, DailyReportActivity.class);
        TextItemView type = detail.findViewById(R.id.tiv_report_type);
        // The detail screen loads the report asynchronously; waiting for the type text shows
        // loading is done before the other fields are checked.
        TestApp.waitFor(() -> "午报".equals(type.getContentText()));
        assertEquals("1号楼", ((TextItemView) detail.findViewById(R.id.tiv_unit_project)).getContentText());
        // When opened from the list, the button frame is gone, so the detail cannot be
        // resubmitted.
        assertEquals(View.GONE, detail.findViewById(R.id.fl_button).getVisibility());
        RecyclerView linked = detail.findViewById(R.id.rv_other);
        assertEquals(1, Forms.count(linked));
        // The one linked row must carry the bill number inserted in setUp.
        assertTrue(((TextView) Forms.row(linked, 0).findViewById(R.id.tv_title)).getText().toString().contains("LXD-001"));
    }
}
