/*
 * Runs equipment entry acceptance against the test server. setUp signs in and creates a project.
 * The test fills the equipment detail through EquipmentInfoActivity, adding a device name and
 * model to the catalogue through the pickers' add dialogs, and picks the user as joint acceptor.
 * After submitting, it checks the stored record's nested equipment list. It then reopens the
 * record from EquipmentManageRecordActivity and checks the shown fields. addAndPick holds the
 * shared add-tap-confirm steps that both pickers need.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.ui.project.device.SelectDeviceActivity;
import com.nordatec.shoot.ui.project.device.SelectDeviceModelActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.EquipmentApproachAcceptActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.EquipmentInfoActivity;
import com.nordatec.shoot.ui.project.equipment_manage.EquipmentManageRecordActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** Equipment entry acceptance, a record made with the project's device catalogue and a joint acceptor, then listed and opened. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentEntryTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        Forms.project(TestApp.signIn("13800000046", "设备员"), "三号楼", 2);
    }

    @Test
    public void acceptEquipmentFromCatalogue() throws Exception {
        EquipmentApproachAcceptActivity form = Robolectric.buildActivity(EquipmentApproachAcceptActivity.class).setup().get();
        // The push-unit field shows its value once the form's data has loaded; the test waits for
        // it before touching other fields.
        TestApp.waitFor(() -> "不推送".equals(WorkProject.shown(form, R.id.tiv_push_unit)));
        form.findViewById(R.id.tiv_equipment_info).performClick();
        EquipmentInfoActivity info = Forms.open(form, EquipmentInfoActivity.class);
        // The first row of the equipment detail list holds the fields filled below.
        View row = Forms.row(info.findViewById(R.id.rv_detail), 0);
        // Name and model each go through addAndPick, because the catalogue starts empty and must
        // gain the entry before it can be picked.
        addAndPick(info, row.findViewById(R.id.tiv_equipment_name), SelectDeviceActivity.class, "塔式起重机");
        addAndPick(info, row.findViewById(R.id.tiv_equipment_model), SelectDeviceModelActivity.class, "QTZ80");
        Forms.type(row.findViewById(R.id.eiv_count), "1");
        WorkProject.pickMaterialDict(info, row.findViewById(R.id.tiv_count_unit), "台", false);
        info.findViewById(R.id.btn_sure).performClick();
        // Passes the equipment detail back to the form, which then shows the equipment name in its
        // info field.
        Forms.answer(form, info);
        assertEquals("塔式起重机", WorkProject.shown(form, R.id.tiv_equipment_info));
        form.findViewById(R.id.tiv_joint_acceptor).performClick();
        ChooseMemberActivity members = Forms.open(form, ChooseMemberActivity.class);
        // The signed-in user is chosen as joint acceptor by tapping the row that shows their name.
        Forms.clickText(Forms.root(members), "设备员");
        members.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, members);

        form.findViewById(R.id.btn_sure).performClick();
        // Creation is asynchronous; the toast and the store are read only after the form is
        // finishing.
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject rec = TestApp.server().store().all("equipmentEntries").get(0);
        // The stored record nests its equipment in the equipmentEntryDto array; the first element
        // carries the picked model.
        JsonObject eq = rec.getAsJsonArray("equipmentEntryDto").get(0).getAsJsonObject();
        assertEquals("QTZ80", Store.s(eq, "equipmentModel"));

        EquipmentManageRecordActivity list = Robolectric.buildActivity(EquipmentManageRecordActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The list row's title is the equipment name.
        assertEquals("塔式起重机", ((TextView) Forms.row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
        Forms.row(rows, 0).performClick();
        EquipmentApproachAcceptActivity detail = Forms.open(list, EquipmentApproachAcceptActivity.class);
        // The detail loads asynchronously; waiting for the equipment name shows it is filled
        // before the acceptor is checked.
        TestApp.waitFor(() -> "塔式起重机".equals(WorkProject.shown(detail, R.id.tiv_equipment_info)));
        assertEquals("设备员", WorkProject.shown(detail, R.id.tiv_joint_acceptor)); // 联合验收人
    }

    /** On the device or model picker: adds the entry through its dialog, taps it and confirms. */
    private static void addAndPick(Activity from, View field, Class<? extends Activity> type, String name) throws Exception {
        field.performClick();
        Activity picker = Forms.open(from, type);
        // The picker's right menu icon opens the dialog that adds a new catalogue entry.
        picker.findViewById(R.id.iv_menu_right_main).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_one)).setText(name);
        d.findViewById(R.id.tv_confirm).performClick();
        RecyclerView list = picker.findViewById(R.id.rv_select_device);
        // The list reloads after the add, so the test waits for the one new entry.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Forms.row(list, 0).performClick();
        // Confirming the picker is needed as well; tapping the row only selects it.
        picker.findViewById(R.id.tv_device_confirm).performClick();
        // Returns the picker's choice to the calling screen.
        Forms.answer(from, picker);
    }
}
