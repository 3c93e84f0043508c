/*
 * Three tests work on MaterialsActivity and the record list under one user and project. The first
 * builds one batch through MaterialInfoActivity and its dictionary pickers and saves it. It then
 * reads the entry back from the server store and from the detail screen reached through the record
 * list. The second posts a two-batch entry through twoBatches, opens and saves it unchanged, and
 * checks the update payload with assertSpecsKept. The third checks that the date row shows the
 * time CalendarActivity returned, in the yyyy.MM.dd HH:mm pattern.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.march_into.MarchIntoRecordActivity;
import com.nordatec.shoot.ui.project.march_into.act.MaterialInfoActivity;
import com.nordatec.shoot.ui.project.march_into.act.MaterialsActivity;
import com.nordatec.shoot.utils.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import replacement.server.Store;

/** Material entry inspection, a record with one batch made on the form and its pickers; an edit keeps its batches. */
@RunWith(RobolectricTestRunner.class)
public class MaterialEntryTest {
    /**
     * Static, unlike pid, so it survives between test instances and is handed back to Forms.signIn
     * on each setUp.
     */
    private static UserInfo me;
    private String pid;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800000044", "材料员");
        // The entries saved by each test are read back from the store under this project id with
        // Forms.saved.
        pid = Forms.project(me, "一号楼", 2);
    }

    /**
     * Each pair is one batch's spec and quantity as text. twoBatches writes them and
     * assertSpecsKept checks them in the same order.
     */
    private static final String[][] SPECS = {{"HRB400 Φ16", "12"}, {"HRB400 Φ20", "8"}};

    /** An entry of two batches as MaterialsActivity submits it: each batch's spec and quantity in its one model row. */
    static void twoBatches(String token) throws Exception {
        JsonArray batches = new JsonArray();
        for (String[] spec : SPECS) {
            JsonObject batch = TestApp.json("name", "钢筋", "brand", "沙钢", "unit", "吨");
            JsonArray models = new JsonArray();
            // Each batch carries exactly one model row.
            models.add(TestApp.json("modelName", spec[0], "num", spec[1]));
            batch.add("materialModelDtos", models);
            batches.add(batch);
        }
        JsonObject entry = TestApp.json("usePart", "三层楼板");
        entry.add("materialDetailDto", batches);
        JsonObject body = new JsonObject();
        body.add("materialEntryCreateDtos", entry);
        // The same entry object goes under both the create key and the update key of the request
        // body.
        body.add("materialEntryUpdateDtoDtos", entry);
        TestApp.call("POST", "api/materialinfo/submitInsert", token, body);
    }

    /** The saved batches still hold twoBatches' specs and quantities. */
    static void assertSpecsKept(JsonArray batches) {
        // Batch i must carry SPECS[i], and only the first model row of each batch is compared.
        assertEquals(SPECS.length, batches.size());
        for (int i = 0; i < SPECS.length; i++) {
            JsonObject model = batches.get(i).getAsJsonObject().getAsJsonArray("materialModelDtos").get(0).getAsJsonObject();
            assertEquals(SPECS[i][0], Store.s(model, "modelName"));
            assertEquals(SPECS[i][1], Store.s(model, "num"));
        }
    }

    @Test
    public void createEntryWithOneBatch() throws Exception {
        MaterialsActivity form = Robolectric.buildActivity(MaterialsActivity.class).setup().get();
        // The push-unit row showing its default text is taken as the sign that the form has
        // loaded.
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        Forms.type(form.findViewById(R.id.eiv_position), "三层楼板");

        form.findViewById(R.id.tiv_material_info).performClick();
        MaterialInfoActivity info = Forms.open(form, MaterialInfoActivity.class);
        // The title bar's right action is clicked before row 0 is read, so the list has a first
        // row to fill.
        info.findViewById(R.id.tv_right).performClick();
        View row = Forms.row(info.findViewById(R.id.rv_detail), 0);
        WorkProject.pickMaterialDict(info, row.findViewById(R.id.tiv_name), "钢筋", true);
        WorkProject.pickMaterialDict(info, row.findViewById(R.id.tiv_brand), "沙钢", true);
        WorkProject.pickMaterialDict(info, row.findViewById(R.id.tiv_unit), "吨", false);
        Forms.type(row.findViewById(R.id.eiv_variety_specifications), "HRB400 Φ16");
        Forms.type(row.findViewById(R.id.eiv_count), "12");
        info.findViewById(R.id.btn_sure).performClick();
        // Forms.answer delivers the info screen's result to the form; the batch counts only after
        // that, before saving.
        Forms.answer(form, info);

        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> saved = Forms.saved("materials", pid);
        // A new entry is stored under the create key, with its batches in materialDetailDto.
        JsonObject entry = saved.get(0).getAsJsonObject("materialEntryCreateDtos");
        assertEquals("三层楼板", Store.s(entry, "usePart"));
        JsonObject batch = entry.getAsJsonArray("materialDetailDto").get(0).getAsJsonObject();
        assertEquals("沙钢", Store.s(batch, "brand"));
        assertEquals("吨", Store.s(batch, "unit"));

        MarchIntoRecordActivity list = Robolectric.buildActivity(MarchIntoRecordActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list fills from the server, and exactly one entry exists.
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View first = Forms.row(rows, 0);
        // The row's title is the material name chosen in the batch.
        assertEquals("钢筋", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        MaterialsActivity detail = Forms.open(list, MaterialsActivity.class);
        TestApp.waitFor(() -> "钢筋".equals(WorkProject.shown(detail, R.id.tiv_material_info)));
        assertEquals("三层楼板", WorkProject.shown(detail, R.id.eiv_position));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_bottom).getVisibility()); // 创建者可修改
    }

    @Test
    public void editKeepsBothBatchesSpecsAndQuantities() throws Exception {
        // Created through the API with the signed-in user's token, so the record list shows it.
        twoBatches(me.token);
        MarchIntoRecordActivity list = Robolectric.buildActivity(MarchIntoRecordActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Forms.row(rows, 0).performClick();
        MaterialsActivity detail = Forms.open(list, MaterialsActivity.class);
        TestApp.waitFor(() -> "三层楼板".equals(WorkProject.shown(detail, R.id.eiv_position)));
        // Saved without changes, so the update must keep whatever the detail screen loaded.
        detail.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(detail::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        assertSpecsKept(Forms.saved("materials", pid).get(0).getAsJsonObject("materialEntryUpdateDtoDtos").getAsJsonArray("materialDetailDto"));
    }

    @Test
    public void dateRowPicksTheInspectionDate() throws Exception {
        MaterialsActivity form = Robolectric.buildActivity(MaterialsActivity.class).setup().get();
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        form.findViewById(R.id.tiv_date).performClick();
        CalendarActivity day = Forms.open(form, CalendarActivity.class);
        // The right action confirms the calendar without choosing a day; the test reads back
        // whatever time was returned.
        day.findViewById(R.id.tv_right).performClick();
        Forms.answer(form, day);
        // The result's time defaults to 0 if the extra is absent, and the row must show the same
        // time formatted in the form's pattern.
        long picked = shadowOf(day).getResultIntent().getLongExtra("time", 0);
        assertEquals(StringUtil.formatTimeToString(picked, "yyyy.MM.dd HH:mm"), WorkProject.shown(form, R.id.tiv_date));
    }
}
