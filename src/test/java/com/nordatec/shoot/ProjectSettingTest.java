/*
 * Drives the project settings screens under Robolectric and checks what each save writes to the
 * project record in the server store. Each test starts from setUp, which creates an owner and a
 * project, makes that project current and keeps the store. openSettings and openAddress then walk
 * from the main screen down to the screen under test. A test picks or types values, presses the
 * title's right button, and waits for the store or for the screen to finish. It then asserts on
 * the record that stored() reads back.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectAddressActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectCooperationOrgActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDateActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectInfoSettingActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectSettingActivity;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.main.SingleChoiceCheckActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.server.Store;

/**
 * Project settings and information, edited by the owner from the detail screen's menu (the log creation time and
 * the project type picked from the config lists the app ships).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectSettingTest {
    /**
     * Id of the project created in setUp; stored() and every assertion look the project up by it.
     */
    private String projectId;
    private Store store;

    @Before
    public void setUp() throws Exception {
        // The project is created with this user's token and made current for it, so the settings
        // are edited as the project's creator.
        UserInfo owner = TestApp.newUser("吴工");
        projectId = ProjectScreens.createProject(owner.token, "东湖隧道");
        Forms.makeCurrent(owner.token, projectId);
        store = TestApp.server().store();
    }

    /**
     * Looks the project up in the store on each call, and the tests call it again after every save
     * rather than holding one result across steps.
     */
    private JsonObject stored() {
        return store.get("projects", projectId);
    }

    /** From the main screen (which stores the app's config lists): the Project tab's cover card, then 项目设置. */
    private ProjectSettingActivity openSettings() throws Exception {
        MainActivity main = Forms.start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.card_view).performClick();
        ProjectDetailActivity detail = Forms.open(main, ProjectDetailActivity.class);
        // Waits until the detail screen shows its member field, so the project has loaded before
        // the 项目设置 menu item is chosen.
        TestApp.waitFor(() -> !Forms.value(detail, R.id.tstv_project_detail_member).isEmpty());
        return ProjectScreens.openFromMenu(detail, "项目设置", ProjectSettingActivity.class);
    }

    @Test
    public void markProjectDoneAndLogCreatedNightly() throws Exception {
        ProjectSettingActivity s = openSettings();
        // Every single-choice pick in this file uses the same three steps: tap the option text,
        // press tv_right on the choice screen, then call Forms.answer with both screens.
        s.findViewById(R.id.tstv_project_setting_project_status).performClick();
        SingleChoiceCheckActivity choice = Forms.open(s, SingleChoiceCheckActivity.class);
        Forms.clickText(Forms.root(choice), "已完成");
        choice.findViewById(R.id.tv_right).performClick();
        Forms.answer(s, choice);

        // The test waits for the stored status to reach 2, the value it expects for 已完成, before
        // checking that the label shows the choice.
        TestApp.waitFor(() -> Store.i(stored(), "projectStatus") == 2);
        assertEquals("已完成", Forms.value(s, R.id.tstv_project_setting_project_status));

        s.findViewById(R.id.tstv_project_setting_log_create_time).performClick();
        SingleChoiceCheckActivity times = Forms.open(s, SingleChoiceCheckActivity.class);
        Forms.clickText(Forms.root(times), "每晚生成");
        times.findViewById(R.id.tv_right).performClick();
        Forms.answer(s, times);
        // The log creation time is checked the same way, with 每晚生成 expected to be stored as 1.
        TestApp.waitFor(() -> Store.i(stored(), "logGenTime") == 1);
        assertEquals("每晚生成", Forms.value(s, R.id.tstv_project_setting_log_create_time));
    }

    @Test
    public void renameWithNewCoverAndType() throws Exception {
        ProjectSettingActivity s = openSettings();
        s.findViewById(R.id.tstv_project_setting_project_info).performClick();
        ProjectInfoSettingActivity info = Forms.open(s, ProjectInfoSettingActivity.class);
        info.findViewById(R.id.iv_project_info_setting_cover).performClick();
        // A file name built from System.nanoTime() gives each run's photo a different name.
        Forms.pickPhoto(info, Forms.photo(info, "photo" + System.nanoTime() + ".jpg"));
        ProjectScreens.setValue(info, R.id.dlet_project_info_setting_name, "东湖隧道二期");
        ProjectScreens.setValue(info, R.id.dlet_project_info_setting_abbr, "东湖二期");
        info.findViewById(R.id.tstv_project_info_setting_project_type).performClick();
        SingleChoiceCheckActivity types = Forms.open(info, SingleChoiceCheckActivity.class);
        Forms.clickText(Forms.root(types), "桥隧");
        types.findViewById(R.id.tv_right).performClick();
        Forms.answer(info, types);
        // One press of the info screen's save button sends the cover, both names and the type
        // together, so the test waits for the screen to finish instead of polling each field.
        info.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(info::isFinishing);

        JsonObject p = stored();
        assertEquals("东湖隧道二期", Store.s(p, "projectName"));
        assertEquals("东湖二期", Store.s(p, "projectShortName"));
        assertEquals("4", Store.s(p, "engineeringType"));   // 桥隧
        // The record holds only a key for the cover, and the uploaded image must exist in the
        // store's file map under that key.
        assertNotNull(store.files.get(Store.s(p, "coverKey")));
        // The new name must also reach the app's cached current project, not only the server
        // record.
        assertEquals("东湖隧道二期", UserManager.getInstance().getCurrentProject().projectName);
    }

    @Test
    public void foreignAddress() throws Exception {
        ProjectSettingActivity s = openSettings();
        s.findViewById(R.id.tstv_project_setting_project_info).performClick();
        ProjectInfoSettingActivity info = Forms.open(s, ProjectInfoSettingActivity.class);
        info.findViewById(R.id.tstv_project_info_setting_project_address).performClick();
        ProjectAddressActivity addr = Forms.open(info, ProjectAddressActivity.class);
        addr.findViewById(R.id.tstv_project_addr_project_type).performClick();
        // The address type is chosen in a dialog rather than on its own screen, so the option is
        // tapped inside Forms.dialog().
        Forms.clickText(Forms.dialog(), "国外");
        ProjectScreens.setValue(addr, R.id.dlet_project_addr_location, "新加坡裕廊东");
        addr.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(addr::isFinishing);

        assertEquals("新加坡裕廊东", Store.s(stored(), "location"));
        // The typed text goes to the top-level location field, while the foreign flag is set
        // inside the nested locationConfig object.
        assertTrue(Store.b(stored().getAsJsonObject("locationConfig"), "ifForeign"));
    }

    @Test
    public void datesAndCooperatingOrganisations() throws Exception {
        ProjectSettingActivity s = openSettings();
        s.findViewById(R.id.tstv_project_setting_project_date).performClick();
        ProjectDateActivity dates = Forms.open(s, ProjectDateActivity.class);
        dates.findViewById(R.id.tstv_project_date_join).performClick();
        // Only the join date is picked, and it must be stored as year-month-day with a two-digit
        // month and day.
        ProjectScreens.pickDate(2024, 3, 15);
        dates.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(dates::isFinishing);
        assertEquals("2024-03-15", Store.s(stored(), "approachTime"));

        // The settings screen is still open after the date screen finishes, so the organisation
        // screen is opened from it directly.
        s.findViewById(R.id.tstv_project_setting_cooperation_org).performClick();
        ProjectCooperationOrgActivity orgs = Forms.open(s, ProjectCooperationOrgActivity.class);
        ProjectScreens.setValue(orgs, R.id.dlet_cooperation_org_owner, "东湖投资公司");
        ProjectScreens.setValue(orgs, R.id.dlet_cooperation_org_design, "市政设计院");
        orgs.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(orgs::isFinishing);
        assertEquals("东湖投资公司", Store.s(stored(), "ownerUnit"));
        assertEquals("市政设计院", Store.s(stored(), "designUnit"));
    }

    /** Saving the address screen without picking again keeps the stored province and city codes. */
    @Test
    public void addressSavedAsShownKeepsItsCodes() throws Exception {
        // The record is edited before any screen opens, so the address screen has to load these
        // codes from the stored project rather than from a fresh pick.
        stored().addProperty("location", "浙江省 杭州市");
        stored().add("locationConfig", JsonParser.parseString(
                "{\"provinceCode\":\"330000\",\"provinceName\":\"浙江省\",\"cityCode\":\"330100\",\"cityName\":\"杭州市\"}"));
        ProjectAddressActivity addr = openAddress();
        addr.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(addr::isFinishing);
        // The city code seeded above must still be in locationConfig after a save with no changes.
        assertEquals("330100", Store.s(stored().getAsJsonObject("locationConfig"), "cityCode"));
    }

    /** A stored foreign address is edited and saved as foreign, without choosing the type again. */
    @Test
    public void storedForeignAddressIsEdited() throws Exception {
        stored().addProperty("location", "新加坡裕廊东");
        // Only the foreign flag and text are seeded, and the test never opens the type dialog, so
        // an ifForeign of true afterwards must come from the loaded record.
        stored().add("locationConfig", JsonParser.parseString("{\"ifForeign\":true,\"foreignAddress\":\"新加坡裕廊东\"}"));
        ProjectAddressActivity addr = openAddress();
        ProjectScreens.setValue(addr, R.id.dlet_project_addr_location, "新加坡樟宜");
        addr.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(addr::isFinishing);
        assertEquals("新加坡樟宜", Store.s(stored(), "location"));
        assertTrue(Store.b(stored().getAsJsonObject("locationConfig"), "ifForeign"));
    }

    /**
     * Walks from settings to project info to the address item, the same path that foreignAddress
     * takes step by step.
     */
    private ProjectAddressActivity openAddress() throws Exception {
        ProjectSettingActivity s = openSettings();
        s.findViewById(R.id.tstv_project_setting_project_info).performClick();
        ProjectInfoSettingActivity info = Forms.open(s, ProjectInfoSettingActivity.class);
        info.findViewById(R.id.tstv_project_info_setting_project_address).performClick();
        return Forms.open(info, ProjectAddressActivity.class);
    }
}
