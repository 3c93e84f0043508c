package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.search.WorkSearchActivity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 39: search the current project's work records by any of their text; a hit opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkSearchTest {
    private UserInfo me;
    private String patrolId;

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
        me = TestApp.signIn("13800003901", "郑监理");
        String elsewhere = Forms.project(me, "老城改造");
        record("patrols", elsewhere, "position", "5号楼钢筋");
        String pid = Forms.project(me, "滨江花园");
        patrolId = record("patrols", pid, "position", "3号楼钢筋绑扎").get("id").getAsString();
        JsonObject station = record("stations", pid, "workProcedureName", "混凝土浇筑");
        station.addProperty("constructionSituation", "2层梁板钢筋验收后浇筑");
        record("accepts", pid, "acceptContent", "基槽验收");
    }

    @Test
    public void searchAndOpen() throws Exception {
        WorkSearchActivity search = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_text)).setText("钢筋");
        RecyclerView rv = search.findViewById(R.id.rv_content);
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
}
