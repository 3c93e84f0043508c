/*
 * Checks the profile screen against the test server: each test signs a user in, builds
 * PersonalInfosActivity and compares the shown values with the server's users record and with
 * UserManager. The name is edited on ModifyNameActivity, and the profile screen sees the change
 * only after Forms.answer passes that screen's result back. Sex, job title and birthday are chosen
 * in dialogs on the profile screen itself. The test waits for each change to reach the stored user
 * before it checks the label.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.value;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.ModifyNameActivity;
import com.nordatec.shoot.ui.personal_center.PersonalInfosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Edit my profile (name on its own screen; sex, job title and birthday by picking), saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfosTest {

    @Test
    public void editNameOnModifyNameScreen() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000071", "周工");
        PersonalInfosActivity info = Robolectric.buildActivity(PersonalInfosActivity.class).setup().get();
        assertEquals("周工", value(info, R.id.tstv_personal_infos_name));

        info.findViewById(R.id.tstv_personal_infos_name).performClick();
        ModifyNameActivity edit = Forms.open(info, ModifyNameActivity.class);
        EditText name = edit.findViewById(R.id.et_modify_name_text);
        assertEquals("周工", name.getText().toString());
        name.setText("周总工");
        edit.findViewById(R.id.tv_right).performClick();

        // Waiting for the edit screen to finish and then reading the server record shows the save
        // reached the server before the result is handed back to the profile screen.
        TestApp.waitFor(edit::isFinishing);
        assertEquals("周总工", user("13800000071").get("username").getAsString());
        Forms.answer(info, edit);
        assertEquals("周总工", value(info, R.id.tstv_personal_infos_name));
        assertEquals("周总工", UserManager.getInstance().getUserName());
    }

    @Test
    public void pickSexJobTitleAndBirthday() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000072", "吴工");
        JsonObject u = user("13800000072");
        PersonalInfosActivity info = Robolectric.buildActivity(PersonalInfosActivity.class).setup().get();

        info.findViewById(R.id.tstv_personal_infos_sex).performClick();
        pickItem(ShadowDialog.getLatestDialog(), 2);
        // List position 2 is stored as the value 2, and the label then reads 女.
        TestApp.waitFor(() -> u.get("sex").getAsInt() == 2);
        assertEquals("女", value(info, R.id.tstv_personal_infos_sex));

        info.findViewById(R.id.tstv_personal_infos_title).performClick();
        pickItem(ShadowDialog.getLatestDialog(), 2);
        TestApp.waitFor(() -> u.get("jobTitle").getAsInt() == 2);
        assertEquals("工程师", value(info, R.id.tstv_personal_infos_title));

        info.findViewById(R.id.tstv_personal_infos_birthday).performClick();
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so updateDate(1990, 4, 12) means the twelfth of May and
        // must come back as 1990-05-12.
        Forms.first(date.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> u.has("birthday") && "1990-05-12".equals(u.get("birthday").getAsString()));
        assertEquals("1990-05-12", value(info, R.id.tstv_personal_infos_birthday));
        // The cached personal user is polled on its own rather than assumed to be updated when the
        // label is.
        TestApp.waitFor(() -> "1990-05-12".equals(UserManager.getInstance().getPersonalUser().birthday));
        assertEquals(2, UserManager.getInstance().getPersonalUser().sex);
        assertEquals(2, UserManager.getInstance().getPersonalUser().jobTitle);
    }

    /**
     * Finds the record by its phone field in the users collection, which is how each test reaches
     * the stored profile of the account it signed in.
     */
    private static JsonObject user(String phone) throws Exception {
        return TestApp.server().store().find("users", "phone", phone);
    }

    /** Taps the item at the position in the dialog's list. */
    private static void pickItem(Dialog dialog, int position) {
        // Forms.first finds the ListView in the dialog's view tree; a fresh row view from the
        // adapter is passed because performItemClick takes a view, and the position doubles as the
        // row id.
        ListView list = Forms.first(dialog.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

}
