/*
 * Checks that the older detail screens still open with their record, reached two ways. One is from
 * the rows of a work search. The other is from the jump data a push message carries, handled by
 * JpushDumpUtil. Records are written straight into the test server's tables in the shape those
 * screens read. The shows helper then builds each started screen from its intent and waits until
 * the record's creator is displayed, which proves the record loaded.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.service.JpushDumpUtil;
import com.nordatec.shoot.ui.project.march_into.MaterialsDetailActivity;
import com.nordatec.shoot.ui.project.receipts.ReceiptsDetailActivity;
import com.nordatec.shoot.ui.project.relation_sheet.RelationSheetDetailActivity;
import com.nordatec.shoot.ui.project.search.WorkSearchActivity;
import com.nordatec.shoot.ui.project.side.SideDetailActivity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import replacement.server.Store;

/** The old (v1) detail screens open with their record from work search and from a message's jump data. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTest {
    /**
     * Static, so its value carries from one test to the next and is handed back to Forms.signIn
     * each time.
     */
    private static UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800000054", "老监理");
        // Each test gets a fresh project owned by the signed-in user, and every record below is
        // tied to it.
        projectId = Forms.project(me, "四号楼");
    }

    @Test
    public void searchResultsOpenTheOldDetailScreens() throws Exception {
        // Each table gets one record with "北区" in a different field, so the single search should
        // return three rows of three kinds.
        record("patrols", "position", "北区外架");
        record("stations", "workProcedureName", "北区浇筑");
        record("accepts", "acceptContent", "北区钢筋隐蔽");
        WorkSearchActivity search = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_text)).setText("北区");
        search.findViewById(R.id.iv_search).performClick();
        // Expects exactly three result rows before tapping.
        RecyclerView results = Forms.rows(search.findViewById(R.id.rv_content), 3);

        Set<Class<?>> opened = new HashSet<>();
        // The screens are collected in a set, so the test passes whatever order the rows come in.
        // It only needs each of the three detail classes to open.
        for (int i = 0; i < 3; i++) {
            Forms.tap(results, i);
            Intent next = TestApp.nextStarted(search);
            opened.add(shows(next));
        }
        assertEquals(new HashSet<>(Arrays.asList(TourDetailActivity.class, SideDetailActivity.class, ReceiptsDetailActivity.class)), opened);
    }

    @Test
    public void messageJumpsOpenTheOldBillAndMaterialDetails() throws Exception {
        String bill = record("bills", "content", "请按时整改");
        String material = record("materialsV1", "remark", "钢筋进场");
        Activity host = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        // Jump type 5 with a bill id is expected to open the relation-sheet detail.
        JpushDumpUtil.dumpNoExt("{\"id\":\"" + bill + "\",\"type\":5,\"data\":\"\"}");
        // The message handler starts its screen from the application, so the intent is read there
        // rather than from the host.
        assertEquals(RelationSheetDetailActivity.class, shows(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // Jump type 3 with a material id is expected to open the materials detail.
        JpushDumpUtil.dumpNoExt("{\"id\":\"" + material + "\",\"type\":3,\"data\":\"\"}");
        assertEquals(MaterialsDetailActivity.class, shows(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // Handling the jumps leaves the open host screen in place.
        assertFalse(host.isFinishing());
    }

    /** Opens the screen the intent names and waits until it shows the record's creator; answers the screen's class. */
    @SuppressWarnings("unchecked")
    private static Class<?> shows(Intent intent) throws Exception {
        // Builds the activity named in the intent's component, passing the intent on so the screen
        // gets its id extra.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        TextView creator = a.findViewById(R.id.tv_creator);
        TestApp.waitFor(() -> "老监理".contentEquals(creator.getText()));
        assertFalse(a.isFinishing());
        return c;
    }

    /** A record as the old create screens stored it (their create calls are no longer reached). */
    private String record(String table, String field, String value) throws Exception {
        // Fills projectId and the creator fields the detail screens read, plus the one searchable
        // field. insert returns the stored object, and its "id" is answered.
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", me.user.id);
        x.addProperty("creatorName", "老监理");
        x.addProperty("username", "老监理");
        x.addProperty(field, value);
        return Store.s(TestApp.server().store().insert(table, x), "id");
    }
}
