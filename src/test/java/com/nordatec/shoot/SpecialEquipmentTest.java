/*
 * Creates a maintenance record for special machinery and then reopens it. setUp registers one
 * accepted machine entry on the project, so that the machine picker lists exactly that machine.
 * The test fills the maintenance form, including the part picked on MaintenancePartActivity, and
 * checks the server's mechanicals record. It then opens SpecialEquipmentActivity with the record's
 * id and checks that the saved values load back.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.device.SelectSpecialDeviceModelActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.MaintenancePartActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.SpecialEquipmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** A maintenance record for special machinery already accepted on site, then opened again. */
@RunWith(RobolectricTestRunner.class)
public class SpecialEquipmentTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        UserInfo me = TestApp.signIn("13800000047", "机管员");
        Forms.project(me, "四号楼", 2);
        // Registers one accepted machine with equipmentId 7; the picker and the saved record are
        // both checked against this entry.
        TestApp.call("POST", "api/equipment/entry/create", me.token,
                "{\"equipmentEntryDto\":[{\"equipmentId\":\"7\",\"equipmentName\":\"施工升降机\",\"equipmentModel\":\"SC200\"}]}");
    }

    @Test
    public void maintenanceRecordForAcceptedMachine() throws Exception {
        SpecialEquipmentActivity form = Robolectric.buildActivity(SpecialEquipmentActivity.class).setup().get();
        form.findViewById(R.id.tiv_equipment_info).performClick();
        SelectSpecialDeviceModelActivity machines = Forms.open(form, SelectSpecialDeviceModelActivity.class);
        RecyclerView list = machines.findViewById(R.id.rv_select_device);
        // The list is filled from the server, so the test waits for its single item.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Forms.row(list, 0).performClick();
        machines.findViewById(R.id.tv_device_confirm).performClick();
        Forms.answer(form, machines);
        // After the picker returns, the form's field must show the chosen machine's name.
        assertEquals("施工升降机", WorkProject.shown(form, R.id.tiv_equipment_info));
        Forms.type(form.findViewById(R.id.eiv_maintenance_unit), "安装维保公司");
        Forms.type(form.findViewById(R.id.eiv_maintenance_personnel), "王维保");
        form.findViewById(R.id.tiv_maintenance_part).performClick();
        MaintenancePartActivity part = Forms.open(form, MaintenancePartActivity.class);
        Forms.type(part.findViewById(R.id.eiv_maintenance_part_name), "导轨架");
        part.findViewById(R.id.btn_sure).performClick();
        // The part screen hands its entry back to the form through its result.
        Forms.answer(form, part);

        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject rec = TestApp.server().store().all("mechanicals").get(0);
        // The machine's equipmentId 7 from the entry is stored on the record as equipmentNameId.
        assertEquals("7", Store.s(rec, "equipmentNameId"));
        // The part name is stored on the first element of the record's mechanicalUnitDtos array.
        assertEquals("导轨架", Store.s(rec.getAsJsonArray("mechanicalUnitDtos").get(0).getAsJsonObject(), "maintenancePartsName"));

        // Passing the stored id as the "id" extra opens the saved record instead of an empty form.
        SpecialEquipmentActivity detail = Robolectric.buildActivity(SpecialEquipmentActivity.class,
                new android.content.Intent().putExtra("id", Store.s(rec, "id"))).setup().get();
        // Saved values load after the screen opens, so the machine name is polled for before the
        // other fields are read.
        TestApp.waitFor(() -> "施工升降机".equals(WorkProject.shown(detail, R.id.tiv_equipment_info)));
        assertEquals("王维保", WorkProject.shown(detail, R.id.eiv_maintenance_personnel));
    }
}
