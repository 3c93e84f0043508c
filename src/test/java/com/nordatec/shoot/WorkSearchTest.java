/*
 * Checks the work-record search screen against one user's records, seeded straight into the
 * server's store or posted through the submit API. setUp makes two projects and fills patrols,
 * stations and accepts with text. The first test expects a search for 钢筋 to list two hits from
 * 滨江花园 and a tap on the patrol to start TourDetailActivity with its id. The second expects a
 * material entry to be found by its second batch's name, listed under its first batch's name, with
 * both batches on its detail.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.march_into.MaterialsDetailActivity;
import com.nordatec.shoot.ui.project.search.WorkSearchActivity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search the current project's work records by any of their text; a hit opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkSearchTest {
    /**
     * Static, so the user from the previous test is handed back to Forms.signIn in each setUp.
     */
    private static UserInfo me;
    private String patrolId;

    /**
     * Inserts a row in table holding the project, the signed-in user as creator and one text
     * field, and returns what the store's insert gives back.
     */
    private JsonObject record(String table, String projectId, String field, String text) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", me.user.id);
        x.addProperty(field, text);
        return TestApp.server().store().insert(table, x);
    }

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800003901", "郑监理");
        String elsewhere = Forms.project(me, "老城改造");
        record("patrols", elsewhere, "position", "5号楼钢筋");
        String pid = Forms.project(me, "滨江花园");
        patrolId = record("patrols", pid, "position", "3号楼钢筋绑扎").get("id").getAsString();
        JsonObject station = record("stations", pid, "workProcedureName", "混凝土浇筑");
        // For the station, 钢筋 appears only in this field, added after insert returns, so the first
        // test expects the search to see it.
        station.addProperty("constructionSituation", "2层梁板钢筋验收后浇筑");
        record("accepts", pid, "acceptContent", "基槽验收");
    }

    @Test
    public void searchAndOpen() throws Exception {
        WorkSearchActivity search = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_text)).setText("钢筋");
        RecyclerView rv = search.findViewById(R.id.rv_content);
        // Three seeded records contain 钢筋, but the 5号楼钢筋 patrol belongs to 老城改造, so exactly 2 rows
        // are expected, the station before the patrol.
        TestApp.waitFor(() -> Forms.count(rv) == 2);
        assertEquals("混凝土浇筑", text(Forms.row(rv, 0), R.id.tv_title));
        assertEquals("旁站", text(Forms.row(rv, 0), R.id.tv_type_name));
        assertEquals("3号楼钢筋绑扎", text(Forms.row(rv, 1), R.id.tv_title));
        assertEquals("郑监理", text(Forms.row(rv, 1), R.id.tv_name));

        Forms.tap(rv, 1);
        Intent next = TestApp.nextStarted(search);
        assertEquals(TourDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(patrolId, next.getStringExtra("id"));
    }

    @Test
    public void materialEntryFoundByABatchNameOpens() throws Exception {
        JsonObject entry = TestApp.json("usePart", "地下室底板");
        entry.addProperty("isBookingBrand", 1);
        JsonArray batches = new JsonArray();
        batches.add(TestApp.json("name", "防水卷材", "brand", "东方雨虹"));
        batches.add(TestApp.json("name", "止水钢板", "brand", "宝钢"));
        entry.add("materialDetailDto", batches);
        JsonObject body = new JsonObject();
        body.add("materialEntryCreateDtos", entry);
        TestApp.call("POST", "api/materialinfo/submitInsert", me.token, body);

        WorkSearchActivity search = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_text)).setText("止水钢板");
        RecyclerView rv = search.findViewById(R.id.rv_content);
        // Both batches belong to one entry and only 止水钢板 matches, so there is one row, titled by
        // the first batch, 防水卷材.
        TestApp.waitFor(() -> Forms.count(rv) == 1);
        assertEquals("防水卷材", text(Forms.row(rv, 0), R.id.tv_title));
        assertEquals("材料进场", text(Forms.row(rv, 0), R.id.tv_type_name));

        Forms.tap(rv, 0);
        MaterialsDetailActivity detail = Forms.open(search, MaterialsDetailActivity.class);
        RecyclerView shown = detail.findViewById(R.id.recycler_view);
        // Four rows: row 0 carries the creator, rows 1 and 2 one batch each as name | brand; row 3
        // is not checked.
        TestApp.waitFor(() -> Forms.count(shown) == 4);
        assertEquals("防水卷材 | 东方雨虹", text(Forms.row(shown, 1), R.id.tv_materials_info));
        assertEquals("止水钢板 | 宝钢", text(Forms.row(shown, 2), R.id.tv_materials_info));
        assertEquals("郑监理", text(Forms.row(shown, 0), R.id.tv_creator));
    }
}
