package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.ui.project.witness_test.WitnessTestRecordActivity;
import com.nordatec.shoot.ui.project.witness_test.act.OtherWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.fragment.DisqualificationTreatmentListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** Job 45: a witness test recorded on the form; once the office marks it unqualified it is listed for handling. */
@RunWith(RobolectricTestRunner.class)
public class WitnessTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        Forms.project(TestApp.signIn("13800000045", "见证员"), "二号楼", 2);
    }

    @Test
    public void witnessRecordedThenListedAsUnqualified() throws Exception {
        OtherWitnessActivity form = Robolectric.buildActivity(OtherWitnessActivity.class).setup().get();
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        Forms.type(form.findViewById(R.id.eiv_position), "地下室外墙");
        Forms.type(form.findViewById(R.id.eiv_detect_name), "防水卷材拉力");
        Forms.type(form.findViewById(R.id.eiv_count), "3");
        WorkProject.pickMaterialDict(form, form.findViewById(R.id.tiv_count_unit), "组", false);
        Forms.type(form.findViewById(R.id.eiv_sampler), "李取样");
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject rec = TestApp.server().store().all("witnessOthers").get(0);
        assertEquals("组", Store.s(rec, "unit"));
        assertEquals(false, rec.has("examiningReport")); // 新记录还没有检测结果，不算不合格

        rec.addProperty("examiningReport", 0); // 检测结果由电脑端登记：不合格
        WitnessTestRecordActivity records = Robolectric.buildActivity(WitnessTestRecordActivity.class).setup().get();
        ((ViewPager) records.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView rows = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof DisqualificationTreatmentListFragment) rows = f.getView().findViewById(R.id.recycler_view);
        }
        RecyclerView list = rows;
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = Forms.row(list, 0);
        assertEquals("其他见证", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.performClick();
        OtherWitnessActivity detail = Forms.open(records, OtherWitnessActivity.class);
        TestApp.waitFor(() -> "不合格".equals(WorkProject.shown(detail, R.id.tiv_detection_result)));
        assertEquals("已处理", WorkProject.shown(detail, R.id.tiv_detection_status));
        assertEquals("地下室外墙", WorkProject.shown(detail, R.id.eiv_position));
    }
}
