package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

/** Job 47: a maintenance record for special machinery already accepted on site, then opened again. */
@RunWith(RobolectricTestRunner.class)
public class SpecialEquipmentTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.signIn("13800000047", "机管员");
        WorkProject.open("四号楼", 2);
        WorkProject.postJson("api/equipment/entry/create",
                "{\"equipmentEntryDto\":[{\"equipmentId\":\"7\",\"equipmentName\":\"施工升降机\",\"equipmentModel\":\"SC200\"}]}");
    }

    @Test
    public void maintenanceRecordForAcceptedMachine() throws Exception {
        SpecialEquipmentActivity form = Robolectric.buildActivity(SpecialEquipmentActivity.class).setup().get();
        form.findViewById(R.id.tiv_equipment_info).performClick();
        SelectSpecialDeviceModelActivity machines = WorkProject.opened(form, SelectSpecialDeviceModelActivity.class);
        RecyclerView list = machines.findViewById(R.id.rv_select_device);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        WorkProject.row(list, 0).performClick();
        machines.findViewById(R.id.tv_device_confirm).performClick();
        WorkProject.back(machines, form);
        assertEquals("施工升降机", WorkProject.shown(form, R.id.tiv_equipment_info));
        WorkProject.type(form.findViewById(R.id.eiv_maintenance_unit), "安装维保公司");
        WorkProject.type(form.findViewById(R.id.eiv_maintenance_personnel), "王维保");
        form.findViewById(R.id.tiv_maintenance_part).performClick();
        MaintenancePartActivity part = WorkProject.opened(form, MaintenancePartActivity.class);
        WorkProject.type(part.findViewById(R.id.eiv_maintenance_part_name), "导轨架");
        part.findViewById(R.id.btn_sure).performClick();
        WorkProject.back(part, form);

        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject rec = TestApp.server().store().all("mechanicals").get(0);
        assertEquals("7", Store.s(rec, "equipmentNameId"));
        assertEquals("导轨架", Store.s(rec.getAsJsonArray("mechanicalUnitDtos").get(0).getAsJsonObject(), "maintenancePartsName"));

        SpecialEquipmentActivity detail = Robolectric.buildActivity(SpecialEquipmentActivity.class,
                new android.content.Intent().putExtra("id", Store.s(rec, "id"))).setup().get();
        TestApp.waitFor(() -> "施工升降机".equals(WorkProject.shown(detail, R.id.tiv_equipment_info)));
        assertEquals("王维保", WorkProject.shown(detail, R.id.eiv_maintenance_personnel));
    }
}
