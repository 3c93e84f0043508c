/*
 * Robolectric tests of the concealed-work acceptance form. Before each test, the API builds a
 * project tree of a unit, a division under it and a sub-item under that, plus a construction unit
 * and an acceptance-content category, so each picker on the form has an entry to choose. The pick
 * helper opens a picker from a form row, taps entries by label, confirms, and hands the result
 * back before the next row is touched. One test files a record from a site photo and reopens it
 * from the records list; the others check that reopening the partial-project picker keeps the
 * sub-item, and that the date row takes a picked date.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.receipts.ReceiptsRecordActivity;
import com.nordatec.shoot.ui.project.receipts.act.ChoosePartialProjectActivity;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import replacement.server.Store;

/** Concealed-work acceptance filed from a site photo, with the project's breakdown and units picked on the form. */
@RunWith(RobolectricTestRunner.class)
public class ConcealedAcceptanceTest {
    /**
     * Static, so its value outlives each test instance and is passed back into Forms.signIn on the
     * next setUp.
     */
    private static UserInfo me;
    /**
     * Id of the division created in setUp; a test adds a second sub-item under it.
     */
    private String division;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        String pid = Forms.project(me = Forms.signIn(me, "13800000049", "监理甲"), "六号楼", 2);
        // The token for the following posts is read from UserManager after sign-in, not from the
        // returned user.
        String token = UserManager.getInstance().getToken();
        // Each level is created under the id returned for the level above, so the division hangs
        // off the unit and the sub-item off the division.
        String unit = id(TestApp.post("api/unitEngineering", token, "type", "1", "parentId", pid, "name", "1#楼"));
        division = id(TestApp.post("api/unitEngineering", token, "type", "2", "parentId", unit, "name", "主体结构"));
        TestApp.post("api/unitEngineering", token, "type", "4", "parentId", division, "name", "钢筋工程");
        // One construction unit and one category give the unit and content pickers a single label
        // each to tap.
        TestApp.post("api/constructionUnit", token, "name", "中建一局");
        TestApp.post("api/category", token, "type", "3", "content", "钢筋隐蔽验收");
    }

    @Test
    public void acceptanceFromSitePhoto() throws Exception {
        // A real 64 by 48 JPEG is written to a temp file so the form has a decodable photo to
        // upload.
        File jpg = File.createTempFile("site", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        Photo photo = new Photo();
        photo.mPath = jpg.getPath();
        ArrayList<Photo> shots = new ArrayList<>();
        shots.add(photo);
        // The photo list is passed to the form as a parcelable list in the list extra.
        ConcealedEngineeringAcceptanceActivity form = Robolectric.buildActivity(ConcealedEngineeringAcceptanceActivity.class,
                new Intent().putParcelableArrayListExtra("list", shots)).setup().get();
        // The push-unit row reading 不推送 is taken as the sign that the form has finished its first
        // load.
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));

        // The unit is picked first, because the partial-project picker lists divisions under it.
        pick(form, R.id.tiv_unit_project, OrganizationProjectActivity.class, R.id.btn_commit, "1#楼");
        // The division and then its sub-item are tapped in the same picker before confirming.
        pick(form, R.id.tiv_partial_project, ChoosePartialProjectActivity.class, R.id.btn_sure, "主体结构", "钢筋工程");
        Forms.type(form.findViewById(R.id.eiv_position), "二层梁板");
        pick(form, R.id.tiv_acceptance_content, CategoryActivity.class, R.id.btn_commit, "钢筋隐蔽验收");
        pick(form, R.id.tiv_construction_unit, WorkOrganizationActivity.class, R.id.btn_commit, "中建一局");
        pick(form, R.id.tiv_acceptor, ChooseMemberActivity.class, R.id.btn_commit, "监理甲");
        // Submitting must finish the form and show the success toast.
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // Only one acceptance record exists, so the first one stored is the record just filed.
        JsonObject rec = TestApp.server().store().all("accepts").get(0);
        assertEquals("二层梁板", Store.s(rec, "position"));
        assertEquals("钢筋隐蔽验收", Store.s(rec, "acceptContent"));
        assertTrue(Store.s(rec, "pictures").length() > 4); // 照片已上传，存的是它的 key

        // The records list must show the new entry by its position text, and tapping it opens the
        // same form type with the saved values.
        ReceiptsRecordActivity list = Robolectric.buildActivity(ReceiptsRecordActivity.class).setup().get();
        Forms.whenShown(Forms.root(list), "二层梁板");
        Forms.clickText(Forms.root(list), "二层梁板");
        ConcealedEngineeringAcceptanceActivity detail = Forms.open(list, ConcealedEngineeringAcceptanceActivity.class);
        TestApp.waitFor(() -> "二层梁板".equals(WorkProject.shown(detail, R.id.eiv_position)));
        // The reopened record shows the unit chosen on the form.
        assertEquals("1#楼", WorkProject.shown(detail, R.id.tiv_unit_project));
    }

    @Test
    public void reopenedPartialProjectPickerKeepsTheChosenSubItem() throws Exception {
        // A second sub-item under the same division gives the picker an entry other than the first
        // one to keep.
        TestApp.post("api/unitEngineering", UserManager.getInstance().getToken(), "type", "4", "parentId", division, "name", "模板工程");
        ConcealedEngineeringAcceptanceActivity form = Robolectric.buildActivity(ConcealedEngineeringAcceptanceActivity.class).setup().get();
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        pick(form, R.id.tiv_unit_project, OrganizationProjectActivity.class, R.id.btn_commit, "1#楼");
        pick(form, R.id.tiv_partial_project, ChoosePartialProjectActivity.class, R.id.btn_sure, "主体结构", "模板工程");
        // The second pick taps only the division and confirms, so the row must still carry the
        // sub-item chosen before.
        pick(form, R.id.tiv_partial_project, ChoosePartialProjectActivity.class, R.id.btn_sure, "主体结构");
        // The row shows the division and sub-item joined by a spaced dash.
        assertEquals("主体结构 — 模板工程", WorkProject.shown(form, R.id.tiv_partial_project));
    }

    @Test
    public void dateRowPicksTheAcceptanceDate() throws Exception {
        ConcealedEngineeringAcceptanceActivity form = Robolectric.buildActivity(ConcealedEngineeringAcceptanceActivity.class).setup().get();
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        // Picks.firstOfMonth returns the text of the date it chose; startsWith lets the row show
        // more than that text.
        String picked = Picks.firstOfMonth(form, R.id.tiv_date, 1);
        assertTrue(WorkProject.shown(form, R.id.tiv_date).startsWith(picked));
    }

    /** Opens a picker from a form row, taps the labelled entries and confirms. */
    private static void pick(android.app.Activity form, int row, Class<? extends android.app.Activity> type, int confirm,
                             String... labels) throws Exception {
        form.findViewById(row).performClick();
        // The picker is the activity that the row click started; labels are tapped in the order
        // given.
        android.app.Activity picker = Forms.open(form, type);
        for (String label : labels) {
            Forms.clickText(Forms.root(picker), label);
        }
        picker.findViewById(confirm).performClick();
        // The result goes back to the form before Forms.loaded, because any loading it waits for
        // follows the result.
        Forms.answer(form, picker);
        Forms.loaded(form); // 有的结果会引起加载（如选了单位工程后读回记住的输入，覆盖表单），用户等它的转圈结束再继续
    }

    /**
     * Reads data.id from a response envelope, and throws if the response has no data object.
     */
    private static String id(JsonObject envelope) {
        return envelope.getAsJsonObject("data").get("id").getAsString();
    }
}
