/*
 * Checks that the message reminder switches start from the server's saved settings, and that
 * turning one off is written back both to the server's messageSettings record and to local
 * preferences once the screen is left through its back icon.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.ui.personal_center.MessageReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.ielse.view.SwitchView;
import replacement.server.Store;

/** The switches show the server's settings; a change is saved to the server when the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class MessageReminderTest {

    @Test
    public void showsAndSavesSettings() throws Exception {
        Store store = TestApp.server().store();
        UserInfo me = TestApp.signIn("13800001301", "提醒人");
        // Project messages are turned off through the API before the screen opens, so the project
        // switch must come up closed while the system switch stays open.
        TestApp.post("api/user/message/setting", me.token, "projectMessageOn", "false");

        MessageReminderActivity screen = Robolectric.buildActivity(MessageReminderActivity.class).setup().get();
        SwitchView system = screen.findViewById(R.id.sv_message_reminder_system_message);
        SwitchView project = screen.findViewById(R.id.sv_message_reminder_project_message);
        TestApp.waitFor(() -> !project.isOpened());
        assertTrue(system.isOpened());

        system.performClick();
        screen.findViewById(R.id.iv_menu_left).performClick();
        JsonObject set = store.find("messageSettings", "userId", me.user.id);
        // The save follows the back tap, so the store is polled for it; the settings left
        // untouched must keep their values.
        TestApp.waitFor(() -> !Store.b(set, "systemMessageOn"));
        assertFalse(Store.b(set, "projectMessageOn"));
        assertTrue(Store.b(set, "companyMessageOn"));
        // The local flag is read with a default of true, so the wait ends only once a false value
        // has been stored under that key.
        TestApp.waitFor(() -> !PreferenceManager.getBoolean("notification_message_system", true));
    }
}
