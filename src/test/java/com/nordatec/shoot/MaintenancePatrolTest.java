/*
 * setUp builds the whole patrol setup on the test server. It stores a blank 400×300 PNG under the
 * file key named by the equipment's pictures field. It registers one machine with a single point
 * at (100, 100) carrying the beacon number A1B2C3D4E5F6, keeps the returned equipment id, and
 * grants Bluetooth and location permissions. The test then walks from MainActivity through the
 * equipment screens to CreateMaintenanceActivity and SubmitMaintenanceActivity. It fakes the
 * beacon with an ACTION_FOUND broadcast and taps the point with real touch events. Finally it
 * checks the one stored maintenance record.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.project.equipment_manage.EquipmentManageRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.CreateMaintenanceActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.SpecialEquipmentMaintenanceRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.SubmitMaintenanceActivity;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.MaintenanceRecordFragment;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.SpecialEquipmentFragment;
import com.nordatec.shoot.views.ZoomBlueprintView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import replacement.server.Store;

/**
 * The Bluetooth maintenance patrol. The office has registered a machine with its blueprint and one beacon point
 * on the project; from the Project tab's 设备管理 → 特种机械设备 the maintainer starts today's patrol, the beacon is found
 * by the Bluetooth scan, the point is recorded without problems and the patrol is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenancePatrolTest {
    /**
     * Set by setUp from the register response and compared with the submitted record's
     * equipmentId.
     */
    private String equipmentId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        UserInfo me = TestApp.signIn("13800000048", "维保员");
        String pid = Forms.project(me, "五号楼", 2);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Written through ImageIO, so the stored bytes are a decodable PNG whose 400×300 size
        // matches the wide and high sent with the equipment.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", png);
        TestApp.server().store().files.put("blueprint/tower.png", png.toByteArray()); // the blueprint the office uploaded
        JsonObject eq = TestApp.json("projectId", pid, "equipmentTypeName", "塔式起重机", "specification", "QTZ80",
                "pictures", "blueprint/tower.png", "maintenanceUnit", "塔吊维保公司");
        eq.addProperty("wide", 400);
        eq.addProperty("high", 300);
        JsonObject p = TestApp.json("bluetoothNumber", "A1B2C3D4E5F6", "locationName", "标准节");
        p.addProperty("number", 1);
        // The point at (100, 100) lies inside the 400×300 blueprint.
        p.addProperty("xCoordinate", 100);
        p.addProperty("yCoordinate", 100);
        JsonArray points = new JsonArray();
        points.add(p);
        eq.add("points", points);
        // The register response is read as an object, and its equipmentId is kept for the final
        // check.
        equipmentId = TestApp.call("POST", "api/riskEquipment/register", me.token, eq).getAsJsonObject().get("equipmentId").getAsString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void patrolOnePointAndSubmit() throws Exception {
        MainActivity main = Forms.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.iv_equipment_management).performClick();
        EquipmentManageRecordActivity records = Forms.open(main, EquipmentManageRecordActivity.class);
        ((ViewPager) records.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView machines = Forms.tab(records, SpecialEquipmentFragment.class);
        // The list fills from the server after the screen opens, hence the wait; exactly one
        // machine was registered.
        TestApp.waitFor(() -> machines.getAdapter().getItemCount() == 1);
        Forms.row(machines, 0).performClick();
        SpecialEquipmentMaintenanceRecordActivity machine = Forms.open(records, SpecialEquipmentMaintenanceRecordActivity.class);
        RecyclerView days = Forms.tab(machine, MaintenanceRecordFragment.class);
        TestApp.waitFor(() -> days.getAdapter().getItemCount() == 1);
        // One day row whose not-started count is 1, matching the single point.
        assertEquals("1", ((TextView) Forms.row(days, 0).findViewById(R.id.tv_unstart_count)).getText().toString());
        Forms.row(days, 0).findViewById(R.id.tv_start).performClick();
        CreateMaintenanceActivity patrol = Forms.open(machine, CreateMaintenanceActivity.class);

        ZoomBlueprintView blueprint = patrol.findViewById(R.id.blueprint_view);
        TextView count = patrol.findViewById(R.id.tv_maintenance_count_record);
        // Both conditions must hold before the scan result is sent: the point must be loaded into
        // the view and the count must read 0 of 1.
        TestApp.waitFor(() -> blueprint.getPoints().size() == 1 && "0/1个部位".equals(count.getText().toString()));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering()); // 扫描已开始
        // The address is the point's bluetoothNumber with colons between byte pairs. The test
        // expects the activity to match the two and record the point as detected.
        BluetoothDevice beacon = ShadowBluetoothDevice.newInstance("A1:B2:C3:D4:E5:F6");
        // EXTRA_RSSI is put as a short, the type the platform uses for this extra.
        patrol.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, beacon)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -55));
        Forms.frame();
        // Selects the point so that its form shows, with the point's name filled in.
        tap(blueprint, blueprint.getPoints().get(0));
        assertEquals("标准节", ((TextView) patrol.findViewById(R.id.tv_point_name)).getText().toString());
        CompoundButton problem = patrol.findViewById(R.id.sciv_problem).findViewById(R.id.cb_yes);
        // The form is ready once the problem box shows its default of yes; clicking no then
        // records the point as without problems.
        TestApp.waitFor(problem::isChecked); // 点位表单就绪（默认“有问题”）
        ((CompoundButton) patrol.findViewById(R.id.sciv_problem).findViewById(R.id.cb_no)).performClick();
        Forms.frame();
        patrol.findViewById(R.id.tv_sure).performClick();
        // The count rising to 1 of 1 confirms the point was recorded.
        TestApp.waitFor(() -> "1/1个部位".equals(count.getText().toString()));

        patrol.findViewById(R.id.tv_submit).performClick();
        SubmitMaintenanceActivity submit = Forms.open(patrol, SubmitMaintenanceActivity.class);
        RecyclerView saved = submit.findViewById(R.id.rv_detail);
        TestApp.waitFor(() -> saved.getAdapter().getItemCount() == 1);
        submit.findViewById(R.id.tv_submit).performClick();
        // Submitting has to close both the submit screen and the patrol screen behind it.
        TestApp.waitFor(() -> submit.isFinishing() && patrol.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one record is expected in the server's maintenanceRecords.
        List<JsonObject> done = TestApp.server().store().all("maintenanceRecords");
        assertEquals(1, done.size());
        assertEquals(1, Store.i(done.get(0), "status"));          // 合格
        assertEquals(1, Store.i(done.get(0), "bluetoothStatus")); // 蓝牙检测到
        assertEquals(equipmentId, Store.s(done.get(0), "equipmentId"));
    }

    /** A finger tap just inside a point's marker on the blueprint. */
    private static void tap(ZoomBlueprintView v, Point p) {
        // Both events share one uptime base. The up comes 50 ms after the down at the same spot,
        // so the pair reads as a tap rather than a drag.
        long t = SystemClock.uptimeMillis();
        // Offsets the touch by 2 in each direction from the point's coordinates. A point reported
        // at (100, 100), for example, is touched at (102, 102).
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x + 2, p.y + 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x + 2, p.y + 2, 0));
        Forms.frame();
    }
}
