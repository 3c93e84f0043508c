/*
 * Robolectric tests for the organization screens: unit projects, their divisions and items, and
 * construction units. setUp signs in a new user for each test, creates a project and posts one
 * root unitEngineering record of type 1. Lower levels go into the same table and are linked by
 * parentId. The tests open the list screens, add or edit through a dialog filled by fillDialog,
 * select a row, commit, and then read either the activity's result intent or the store. list()
 * waits for an exact row count, because each list loads asynchronously.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.organization.ItemProjectActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.SubprojectActivity;
import com.nordatec.shoot.ui.project.organization.UnitProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.server.Store;

/** Pick and edit unit projects, add divisions and items under them, add / pick / delete construction units. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    /**
     * Counter that gives each setUp a new phone number: the first is 13800005500, the next
     * 13800005501.
     */
    private static int users;
    private String projectId;
    private String unitId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        projectId = Forms.project(TestApp.signIn("1380000550" + users++, "孙监理"), "滨江花园");
        // The root unit is posted with UserManager's current token and type 1, and its returned id
        // becomes the parent of every level below.
        unitId = TestApp.post("api/unitEngineering", UserManager.getInstance().getUserInfo().token, "projectId", projectId, "type", "1",
                "name", "1号楼", "constructionManager", "张三", "supervisorManager", "孙监理").getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Waits until the screen's recycler_view holds exactly the given number of rows, then returns
     * it.
     */
    private static RecyclerView list(Activity a, int rows) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(rv) == rows);
        return rv;
    }

    /** Fills the add/edit dialog that is showing (name, then construction and supervision managers when it has them). */
    private static void fillDialog(String... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Values fill et_one, et_two and et_three in order, so at most three can be given, and
        // fields beyond the values passed are left as they are.
        int[] ids = {R.id.et_one, R.id.et_two, R.id.et_three};
        for (int k = 0; k < values.length; k++) ((EditText) d.findViewById(ids[k])).setText(values[k]);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void editAndPickUnitProject() throws Exception {
        OrganizationProjectActivity units = Robolectric.buildActivity(OrganizationProjectActivity.class).setup().get();
        RecyclerView rv = list(units, 1);
        // The right-hand icon on a row opens that unit's edit dialog.
        Forms.row(rv, 0).findViewById(R.id.iv_right).performClick();
        fillDialog("1号楼（主楼）", "张三", "孙监理");
        Store store = TestApp.server().store();
        // The rename is checked on the server record before the row is picked.
        TestApp.waitFor(() -> "1号楼（主楼）".equals(Store.s(store.get("unitEngineering", unitId), "name")));
        Forms.tap(rv, 0);
        units.findViewById(R.id.btn_commit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(units).getResultCode());
        // The picked unit comes back as a parcelable under "datas" and carries the new name.
        OrganizationProjectBean.Data picked = shadowOf(units).getResultIntent().getParcelableExtra("datas");
        assertEquals(unitId, picked.getId());
        assertEquals("1号楼（主楼）", picked.getName());
    }

    @Test
    public void addDivisionAndItemFromUnitProjectForm() throws Exception {
        UnitProjectActivity form = Robolectric.buildActivity(UnitProjectActivity.class).setup().get();
        RecyclerView rows = form.findViewById(R.id.rv_unit_project);
        // Tapping the unit name cell opens the unit picker, and its result is delivered back to
        // the form by Forms.answer.
        Forms.row(rows, 0).findViewById(R.id.tv_item_unit_project_name).performClick();
        OrganizationProjectActivity units = Forms.open(form, OrganizationProjectActivity.class);
        Forms.tap(list(units, 1), 0);
        units.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, units);
        assertEquals("1号楼", ((TextView) Forms.row(rows, 0).findViewById(R.id.tv_item_unit_project_name)).getText().toString());

        String[] names = {"主体结构", "钢筋工程"};
        int[] cells = {R.id.tv_item_subproject_name, R.id.tv_item_item_project_name};
        List<Class<? extends Activity>> screens = java.util.Arrays.asList(SubprojectActivity.class, ItemProjectActivity.class);
        // Pass 0 adds and picks a division, and pass 1 adds and picks an item under it.
        for (int k = 0; k < 2; k++) {
            int cell = cells[k];
            Forms.row(rows, 0).findViewById(cell).performClick();
            Activity level = Forms.open(form, screens.get(k));
            // The empty-state text appears only once the first load is back, so the add is not
            // overwritten by a late first load.
            Forms.whenShown(Forms.root(level), "暂无数据");   // the page's first load has come back
            level.findViewById(R.id.iv_menu_right_main).performClick();
            fillDialog(names[k], "张三", "孙监理");
            TestApp.waitFor(() -> Forms.text(Forms.root(level), "暂无数据") == null);   // the reload after the add has come back
            RecyclerView rv = list(level, 1);
            Forms.tap(rv, 0);
            level.findViewById(R.id.btn_commit).performClick();
            Forms.answer(form, level);
            assertEquals(names[k], ((TextView) Forms.row(rows, 0).findViewById(cell)).getText().toString());
        }
        // Every record of this project except the root; the test expects the division first and
        // the item second.
        List<JsonObject> made = TestApp.server().store().where("unitEngineering",
                u -> projectId.equals(Store.s(u, "projectId")) && !unitId.equals(Store.s(u, "id")));
        // The division is stored with type 2 under the root unit, and the item with type 3 under
        // the division.
        assertEquals(2, Store.i(made.get(0), "type"));
        assertEquals(unitId, Store.s(made.get(0), "parentId"));
        assertEquals(3, Store.i(made.get(1), "type"));
        assertEquals(Store.s(made.get(0), "id"), Store.s(made.get(1), "parentId"));
    }

    @Test
    public void addPickAndDeleteConstructionUnits() throws Exception {
        WorkOrganizationActivity units = Robolectric.buildActivity(WorkOrganizationActivity.class).setup().get();
        Forms.whenShown(Forms.root(units), "暂无数据");   // the page's first load has come back
        units.findViewById(R.id.iv_menu_right_main).performClick();
        // Construction units take only a name and a manager, so two values are given.
        fillDialog("中建三局", "周经理");
        units.findViewById(R.id.iv_menu_right_main).performClick();
        fillDialog("华东安装", "吴经理");
        RecyclerView rv = list(units, 2);
        assertEquals(2, TestApp.server().store().all("constructionUnits").size());

        // The minor menu button is tapped before rows are selected for deletion.
        units.findViewById(R.id.iv_menu_right_minor).performClick();
        Forms.tap(rv, 0);
        units.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        list(units, 1);
        // Deleting row 0 leaves 中建三局, so the top row was 华东安装, the later add.
        assertEquals("中建三局", Store.s(TestApp.server().store().all("constructionUnits").get(0), "name"));

        Forms.tap(rv, 0);
        units.findViewById(R.id.btn_commit).performClick();
        ArrayList<WorkOrganizationBean.ArrayBean> picked = shadowOf(units).getResultIntent().getParcelableArrayListExtra("datas");
        assertEquals("中建三局", picked.get(0).getName());
        // Committing a pick also finishes the screen.
        assertTrue(units.isFinishing());
    }

    @Test
    public void loadMorePastTheLastDivisionKeepsTheList() throws Exception {
        String token = UserManager.getInstance().getUserInfo().token;
        // Twenty children of the root unit fill the first page.
        for (int k = 0; k < 20; k++) {
            TestApp.post("api/unitEngineering", token, "type", "3", "parentId", unitId, "name", "分部" + k,
                    "constructionManager", "张三", "supervisorManager", "孙监理");
        }
        // The parent is passed in the parent_id extra, so this screen lists the children of the
        // root unit.
        SubprojectActivity level = Forms.start(SubprojectActivity.class, new Intent().putExtra("parent_id", unitId));
        RecyclerView rv = list(level, 20);
        Forms.pullUp(level.findViewById(R.id.tr_refresh_layout));
        assertTrue(rv.getTranslationY() < 0);   // the footer shows while the next page loads
        TestApp.waitFor(() -> rv.getTranslationY() == 0);   // the next page has come back
        // The list still holds the same 20 rows after the load-more returns, and no toast was
        // shown.
        assertEquals(20, Forms.count(rv));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editLeftEmptyKeepsThePickedUnitName() throws Exception {
        OrganizationProjectActivity units = Robolectric.buildActivity(OrganizationProjectActivity.class).setup().get();
        RecyclerView rv = list(units, 1);
        Forms.row(rv, 0).findViewById(R.id.iv_right).performClick();
        // An empty name is submitted; the picked result must still carry the original name.
        fillDialog("", "张三", "孙监理");
        Forms.tap(rv, 0);
        units.findViewById(R.id.btn_commit).performClick();
        OrganizationProjectBean.Data picked = shadowOf(units).getResultIntent().getParcelableExtra("datas");
        assertEquals("1号楼", picked.getName());
    }
}
