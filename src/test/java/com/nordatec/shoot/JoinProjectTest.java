/*
 * Checks that a user can find a project by part of its name and apply to join it, and that the
 * application then sits in the test server's store for the owner. Setup creates an owner with a
 * project and then a second user. The test opens the shared search screen with the extras that
 * make it search projects. It follows the result into the join screen and taps apply. It then
 * asserts on the stored application and on the disabled button.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.ui.project.popmenu.JoinProjectActivity;
import com.nordatec.shoot.ui.project.search.ProjectSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.server.Store;

/** Search a project by name and apply to join it; the owner gets an application to assess. */
@RunWith(RobolectricTestRunner.class)
public class JoinProjectTest {
    /**
     * Id of the owner's project, set anew before each test.
     */
    private String projectId;
    /**
     * The applicant, created after the owner.
     */
    private UserInfo me;

    @Before
    public void setUp() throws Exception {
        UserInfo owner = TestApp.newUser("赵工");
        projectId = ProjectScreens.createProject(owner.token, "城南中学");
        me = TestApp.newUser("钱工");
    }

    @Test
    public void searchAndApply() throws Exception {
        // The title, the hint and activity_type 3 set up the generic single-search screen for this
        // case. With these extras, tapping its search field opens ProjectSearchActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleSearchActivity.class)
                .putExtra("activity_title_res", R.string.project_apply_join_project)
                .putExtra("hint_res", R.string.hint_input_project_name_for_search)
                .putExtra("activity_type", 3);
        SingleSearchActivity single = Robolectric.buildActivity(SingleSearchActivity.class, intent).setup().get();
        single.findViewById(R.id.layout_search).performClick();
        ProjectSearchActivity search = Forms.open(single, ProjectSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText("城南");
        // Waits until the results are loaded, shown by the "未加入" label on the matching project,
        // before tapping its row.
        Forms.whenShown(Forms.root(search), "未加入");
        Forms.clickText(Forms.root(search), "城南中学");
        JoinProjectActivity join = Forms.open(search, JoinProjectActivity.class);
        TextView apply = Forms.whenShown(Forms.root(join), "申请加入");
        apply.performClick();
        // The apply button turns disabled once the request is done. That is the signal the store
        // can be read.
        TestApp.waitFor(() -> !apply.isEnabled());

        JsonObject a = TestApp.server().store().find("applications", "applicantId", me.user.id);
        assertEquals(projectId, Store.s(a, "projectId"));
        // A new application is stored with status 0 and the applicant's id as the key to find it.
        assertEquals(0, Store.i(a, "status"));
        assertFalse(apply.isEnabled());
    }
}
