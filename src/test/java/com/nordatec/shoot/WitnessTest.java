/*
 * Covers the witness-test forms against the in-process server: a plain witness saved and later
 * listed as unqualified, a picked date kept through a draft, and a material witness built from a
 * material entry's batches. Each form is first waited on until its push-unit row shows the no-push
 * value, which is taken as the form having loaded. Results are read from the server's
 * witnessOthers and witnessMaterials tables. The unqualified state is set by changing the stored
 * record directly, as the form never sets it.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.march_into.act.MaterialInfoActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.map_select1.MapSelect1Activity;
import com.nordatec.shoot.ui.project.witness_test.WitnessTestRecordActivity;
import com.nordatec.shoot.ui.project.witness_test.act.ChooseMaterialActivity;
import com.nordatec.shoot.ui.project.witness_test.act.MaterialWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.act.OtherWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.fragment.DisqualificationTreatmentListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import replacement.server.Store;

/**
 * A witness test recorded on the form; once the office marks it unqualified it is listed for handling; a
 * material witness takes the batches of a material entry.
 */
@RunWith(RobolectricTestRunner.class)
public class WitnessTest {
    /**
     * Static so it outlives each test's instance and is handed back to Forms.signIn in the next
     * setUp.
     */
    private static UserInfo me;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800000045", "见证员");
        Forms.project(me, "二号楼", 2);
    }

    @Test
    public void witnessRecordedThenListedAsUnqualified() throws Exception {
        OtherWitnessActivity form = Robolectric.buildActivity(OtherWitnessActivity.class).setup().get();
        // The push-unit row is filled in only once loading is done, so typing before this could be
        // lost.
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        Forms.type(form.findViewById(R.id.eiv_position), "地下室外墙");
        Forms.type(form.findViewById(R.id.eiv_detect_name), "防水卷材拉力");
        Forms.type(form.findViewById(R.id.eiv_count), "3");
        // The count unit is picked from the material dictionary rather than typed; the saved
        // record must hold it under unit.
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
        // The list's fragment is found by type among the pager's fragments, as the tab's view has
        // no id of its own to look up.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof DisqualificationTreatmentListFragment) rows = f.getView().findViewById(R.id.recycler_view);
        }
        // rows is reassigned in the loop, so a single-assignment copy is needed for the lambda.
        RecyclerView list = rows;
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = Forms.row(list, 0);
        // The row's type label marks it as an "other" witness, the kind the first form creates.
        assertEquals("其他见证", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.performClick();
        OtherWitnessActivity detail = Forms.open(records, OtherWitnessActivity.class);
        // Result and status are shown only once the record has loaded, so waiting on the result
        // first makes the two checks after it read loaded values.
        TestApp.waitFor(() -> "不合格".equals(WorkProject.shown(detail, R.id.tiv_detection_result)));
        assertEquals("已处理", WorkProject.shown(detail, R.id.tiv_detection_status));
        assertEquals("地下室外墙", WorkProject.shown(detail, R.id.eiv_position));
    }

    @Test
    public void pickedWitnessDateIsKeptInADraft() throws Exception {
        OtherWitnessActivity form = Robolectric.buildActivity(OtherWitnessActivity.class).setup().get();
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        // The date field may carry more than the picked day, which is why the checks compare only
        // its start.
        String picked = Picks.firstOfMonth(form, R.id.tiv_date, 1);
        assertTrue(WorkProject.shown(form, R.id.tiv_date).startsWith(picked));
        // Leaving the unsaved form raises a dialog, and confirming it keeps the form as a draft.
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        DraftsActivity_v2 drafts = Robolectric.buildActivity(DraftsActivity_v2.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        // Exactly one draft must exist: the one just kept.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Forms.tap(list, 0);
        OtherWitnessActivity reopened = Forms.open(drafts, OtherWitnessActivity.class);
        TestApp.waitFor(() -> WorkProject.shown(reopened, R.id.tiv_date).startsWith(picked));
    }

    @Test
    public void materialWitnessTakesAnEntrysBatches() throws Exception {
        // Puts a material entry with two batches on the server before the form starts.
        MaterialEntryTest.twoBatches(me.token);
        // The sample location map below needs a device position to list nearby places.
        TaskAttendanceSupport.placeAt(31.2304, 121.4737);
        MaterialWitnessActivity form = Robolectric.buildActivity(MaterialWitnessActivity.class).setup().get();
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        form.findViewById(R.id.tiv_material_info).performClick();
        MaterialInfoActivity info = Forms.open(form, MaterialInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // 添加批次的选择框随后弹出
        Forms.popupRow(0); // 选择 材料进场 记录
        ChooseMaterialActivity entries = Forms.open(info, ChooseMaterialActivity.class);
        Forms.tap(Forms.rows(entries.findViewById(R.id.recycler_view), 1), 0);
        entries.findViewById(R.id.btn_sure).performClick();
        Forms.answer(info, entries);
        // Choosing the entry brings in both of its batches.
        TestApp.waitFor(() -> Forms.count(info.findViewById(R.id.rv_detail)) == 2);
        info.findViewById(R.id.btn_sure).performClick();
        Forms.answer(form, info);

        Forms.type(form.findViewById(R.id.eiv_position), "三层楼板");
        Forms.type(form.findViewById(R.id.eiv_sample_name), "钢筋原材");
        Forms.type(form.findViewById(R.id.eiv_sample_count), "2");
        WorkProject.pickMaterialDict(form, form.findViewById(R.id.tiv_sample_count_unit), "组", false);
        form.findViewById(R.id.tiv_sample_location).performClick();
        MapSelect1Activity map = Forms.open(form, MapSelect1Activity.class);
        // The map's place list is waited on so its confirm button has a place to return.
        TestApp.waitFor(() -> ((ListView) map.findViewById(R.id.main_pois)).getCount() > 0);
        map.findViewById(R.id.tv_right).performClick();
        Forms.answer(form, map);
        Forms.type(form.findViewById(R.id.eiv_sampler), "李取样");
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);

        // The batches' specifications must be kept in the stored witness's material detail list.
        MaterialEntryTest.assertSpecsKept(TestApp.server().store().all("witnessMaterials").get(0).getAsJsonArray("materialDetailDtos"));
    }
}
