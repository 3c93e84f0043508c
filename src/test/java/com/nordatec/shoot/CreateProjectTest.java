/*
 * Drives the project-creation screen under Robolectric against the in-process test server, then
 * checks the outcome in the server's Store and in UserManager. Each test builds a fresh
 * ProjectCreateActivity, fills it through view ids and presses create. Where the screen should
 * close, the test polls until it is finishing before it reads the store, because saving does not
 * finish inside the click. The field me holds the user made in setUp; its id and token tie the
 * assertions and the company call to that user.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.ProjectCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** Create a project with cover, name and contract name; it becomes the current project. */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectTest {
    /**
     * Set anew before every test; its user id finds the server-side user record, and its token
     * authorises the company creation request.
     */
    private UserInfo me;

    @Before
    public void setUp() throws Exception {
        me = TestApp.newUser("王工");
    }

    @Test
    public void createdProjectBecomesCurrent() throws Exception {
        // setup() carries the activity through create, start and resume, so its views exist before
        // they are found and clicked.
        ProjectCreateActivity a = Robolectric.buildActivity(ProjectCreateActivity.class).setup().get();
        // Tapping the cover container starts the photo picker that pickPhoto answers next.
        a.findViewById(R.id.fl_create_project_upload_cover_container).performClick();
        // The file name carries System.nanoTime(), so each run gives the picker a photo with a
        // name no earlier run used.
        Forms.pickPhoto(a, Forms.photo(a, "photo" + System.nanoTime() + ".jpg"));
        ((EditText) a.findViewById(R.id.dlet_create_project_project_name).findViewById(R.id.et_double_line_edit_value)).setText("滨江花园");
        ((EditText) a.findViewById(R.id.dlet_create_project_contract_name).findViewById(R.id.et_double_line_edit_value)).setText("滨江监理合同");
        a.findViewById(R.id.tv_btn_create_project_create).performClick();
        // Creation runs asynchronously; without this wait the store reads below could run before
        // the project exists.
        TestApp.waitFor(a::isFinishing);

        Store st = TestApp.server().store();
        JsonObject p = st.find("projects", "projectName", "滨江花园");
        assertEquals("滨江监理合同", Store.s(p, "contractName"));
        // The cover key must name a file the server actually holds, which shows the cover was
        // uploaded and linked to the project.
        assertNotNull(st.files.get(Store.s(p, "coverKey")));
        // The new project must be current both in the app's UserManager and, on the next line, on
        // the user's own server record.
        assertEquals(Store.s(p, "id"), UserManager.getInstance().getCurrentProjectId());
        assertEquals(Store.s(p, "id"), Store.s(st.get("users", me.user.id), "currentProjectId"));
    }

    @Test
    public void projectInMyOwnCompanyIsAttachedAtOnce() throws Exception {
        // A company is made first with the user's token, so the company picker on the form has an
        // entry to offer.
        TestApp.post("api/company/create", me.token, "companyName", "宏达监理公司");
        ProjectCreateActivity a = Robolectric.buildActivity(ProjectCreateActivity.class).setup().get();
        a.findViewById(R.id.fl_create_project_upload_cover_container).performClick();
        Forms.pickPhoto(a, Forms.photo(a, "photo" + System.nanoTime() + ".jpg"));
        ((EditText) a.findViewById(R.id.dlet_create_project_project_name).findViewById(R.id.et_double_line_edit_value)).setText("宏达大厦");
        // The company row is expected on the form here, and the next assertion checks that it
        // still shows its hint because nothing is picked yet.
        assertNotNull(Forms.text(Forms.root(a), "所属公司"));
        assertEquals("请选择所属公司", ((TextView) a.findViewById(R.id.tv_item_two_side_value)).getHint().toString());
        a.findViewById(R.id.tv_item_two_side_value).performClick();
        ProjectScreens.pickCompany(a, "宏达监理公司");
        // After picking, the same view shows the company name in place of the hint.
        assertEquals("宏达监理公司", ((TextView) a.findViewById(R.id.tv_item_two_side_value)).getText().toString());
        a.findViewById(R.id.tv_btn_create_project_create).performClick();
        TestApp.waitFor(a::isFinishing);

        Store st = TestApp.server().store();
        JsonObject company = st.find("companies", "companyName", "宏达监理公司");
        // The stored project's companyId must equal the company's id, so the project is attached
        // to that company when it is created.
        assertEquals(Store.s(company, "id"), Store.s(st.find("projects", "projectName", "宏达大厦"), "companyId"));
        assertEquals("宏达监理公司", UserManager.getInstance().getCurrentProject().companyName);
    }

    @Test
    public void noCoverIsRefused() throws Exception {
        // No cover is picked in this test; only the project name is filled.
        ProjectCreateActivity a = Robolectric.buildActivity(ProjectCreateActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.dlet_create_project_project_name).findViewById(R.id.et_double_line_edit_value)).setText("无封面项目");
        a.findViewById(R.id.tv_btn_create_project_create).performClick();
        // The refusal is checked straight after the click with no waiting, so the toast comes from
        // a check made before any request.
        assertEquals("请上传封面", ShadowToast.getTextOfLatestToast());
        // No project with this name may reach the store.
        assertNull(TestApp.server().store().find("projects", "projectName", "无封面项目"));
    }
}
