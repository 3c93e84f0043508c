/*
 * Each test makes a new user with a project and posts one attendance rule for him at fixed site
 * coordinates. The check-in screens are then driven with the device position set through
 * TaskAttendanceSupport, or the WiFi set through Robolectric shadows. Punches are read back from
 * the store's punches collection, mostly the newest by Forms.newest, and their state, type,
 * coordinates or WiFi are compared with what the device reported. The two WiFi tests also edit the
 * rule through its form and the WiFi picker, one before punching and one to check the rule's
 * stored WiFi list. The tab helper finds a page's fragment by class.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.settle;
import static com.nordatec.shoot.Forms.text;
import static com.nordatec.shoot.TestApp.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.CheckingInActivity;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.DaKaJiLuFragment;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.ShangXiaBanDaKaFragment;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.WaiChuDaKaFragment;
import com.nordatec.shoot.ui.project.punching_time_card.setting.CheckingInListActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.CreateCheckingInActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.SelectedWifiActivity;
import com.nordatec.shoot.ui.statistics.CheckInStatisticsFragment;
import com.nordatec.shoot.ui.statistics.StatisticsV2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Calendar;

import replacement.server.Store;

/**
 * Check in at the site (by GPS distance), on the rule's WiFi (picked in the rule form) and out of the
 * office; the punch shows in the day's records and the statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /**
     * The site the rule is posted with; the GPS tests place the device relative to these
     * coordinates.
     */
    private static final double SITE_LAT = 31.2304;
    private static final double SITE_LNG = 121.4737;
    private UserInfo me;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = TestApp.newUser("张工");
        Forms.project(me, "考勤项目");
        // The user is both the employee and the accepter of the rule, and weekdays 1 to 7 list
        // every day of the week.
        JsonObject rule = TestApp.json("name", "工地考勤", "lat", String.valueOf(SITE_LAT), "lng", String.valueOf(SITE_LNG),
                "address", "工地大门", "upTime", "23:59", "downTime", "23:59", "employers", me.user.id,
                "accepters", me.user.id, "weekdaies", "1,2,3,4,5,6,7");
        rule.addProperty("rule", 2);
        rule.addProperty("way", 3);
        // The two site tests fall either side of this 300: 0.001 degrees of latitude is about 111
        // m, while 0.05 degrees is about 5.6 km.
        rule.addProperty("distance", 300);
        call("POST", "api/attendance/create", me.token, rule);
    }

    /**
     * Returns the activity's first fragment of the class, or fails the test with the class's
     * simple name.
     */
    private static <T extends Fragment> T tab(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void siteCheckInShowsInDayRecordsAndStatistics() throws Exception {
        // About 111 m north of the site, inside the rule's distance.
        TaskAttendanceSupport.placeAt(SITE_LAT + 0.001, SITE_LNG);
        CheckingInActivity act = Robolectric.buildActivity(CheckingInActivity.class).setup().get();
        View page = tab(act, ShangXiaBanDaKaFragment.class).getView();
        TextView status = page.findViewById(R.id.tv_status);
        // The status must read "上班打卡" before the button is pressed.
        TestApp.waitFor(() -> "上班打卡".contentEquals(status.getText()));
        page.findViewById(R.id.arriver_bt).performClick();
        TestApp.waitFor(() -> "上班打卡成功".contentEquals(((TextView) page.findViewById(R.id.tv_after_desc)).getText()));
        JsonObject punch = TestApp.server().store().get("punches", Forms.newest("punches"));
        // State 0 for the punch inside the distance, against 3 in the out-of-range test; the
        // stored latitude is the device's own.
        assertEquals(0, punch.get("state").getAsInt());
        assertEquals(SITE_LAT + 0.001, punch.get("lat").getAsDouble(), 1e-9);

        ((ViewPager) act.findViewById(R.id.pager)).setCurrentItem(2);
        settle(act.getWindow().getDecorView());
        View records = tab(act, DaKaJiLuFragment.class).getView();
        // Day cells are labelled by day of month, so today's number selects today.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Forms.clickText(records.findViewById(R.id.recycler_day), today);
        // settle runs inside the wait, so records that arrive later are laid out before their
        // texts are searched.
        TestApp.waitFor(() -> {
            settle(act.getWindow().getDecorView());
            return text(records, "上班打卡") != null && text(records, "正常") != null;
        });

        StatisticsV2Activity stats = Robolectric.buildActivity(StatisticsV2Activity.class).setup().get();
        ((ViewPager) stats.findViewById(R.id.pager)).setCurrentItem(2);
        View root = stats.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root);
            return Forms.text(tab(stats, CheckInStatisticsFragment.class).getView(), t -> t.contains("张工")) != null;
        });
    }

    @Test
    public void outOfRangeCheckInIsConfirmedAndKeptAbnormal() throws Exception {
        // About 5.6 km off, far past the rule's distance.
        TaskAttendanceSupport.placeAt(SITE_LAT + 0.05, SITE_LNG);
        CheckingInActivity act = Robolectric.buildActivity(CheckingInActivity.class).setup().get();
        View page = tab(act, ShangXiaBanDaKaFragment.class).getView();
        TestApp.waitFor(() -> "上班打卡".contentEquals(((TextView) page.findViewById(R.id.tv_status)).getText()));
        settle(page);
        page.findViewById(R.id.arriver_bt).performClick();
        // An out-of-range punch first asks for confirmation in a dialog, and tv_confirm accepts
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> "上班打卡成功".contentEquals(((TextView) page.findViewById(R.id.tv_after_desc)).getText()));
        // The confirmed punch is still stored, with state 3.
        assertEquals(3, TestApp.server().store().get("punches", Forms.newest("punches")).get("state").getAsInt());
    }

    @Test
    public void fieldCheckInSendsWhereTheDeviceIs() throws Exception {
        // A position far from the site; a field punch records wherever the device is.
        TaskAttendanceSupport.placeAt(30.5, 114.3);
        CheckingInActivity act = Robolectric.buildActivity(CheckingInActivity.class).setup().get();
        ((ViewPager) act.findViewById(R.id.pager)).setCurrentItem(1);
        settle(act.getWindow().getDecorView());
        View page = tab(act, WaiChuDaKaFragment.class).getView();
        page.findViewById(R.id.arriver_bt).performClick();
        Store store = TestApp.server().store();
        // Type 2 marks the field punch, and filtering by it makes the wait match only that punch.
        TestApp.waitFor(() -> store.where("punches", x -> x.get("type").getAsInt() == 2).size() == 1);
        JsonObject punch = store.where("punches", x -> x.get("type").getAsInt() == 2).get(0);
        assertEquals(2, punch.get("type").getAsInt());
        assertEquals(30.5, punch.get("lat").getAsDouble(), 1e-9);
        assertNotNull(punch.get("time"));

        ((ViewPager) act.findViewById(R.id.pager)).setCurrentItem(2);
        settle(act.getWindow().getDecorView());
        View records = tab(act, DaKaJiLuFragment.class).getView();
        Forms.clickText(records.findViewById(R.id.recycler_day), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        // Today's records must list the field punch, with text starting "外出打卡".
        Forms.whenShown(records, t -> t.startsWith("外出打卡"));
    }

    @Test
    public void wifiCheckInOnTheRulesWifiIsNormal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reports a connected WiFi network, and the WiFi manager's connection info gives the SSID
        // and BSSID that the picker lists.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("工地WiFi");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        CheckingInListActivity list = Robolectric.buildActivity(CheckingInListActivity.class).setup().get();
        // Opening the rule from the list loads it into the form; the name field filling in shows
        // the load has finished.
        Forms.clickText(list.findViewById(R.id.recycler_view), "工地考勤");
        CreateCheckingInActivity form = Forms.open(list, CreateCheckingInActivity.class);
        TestApp.waitFor(() -> "工地考勤".contentEquals(((TextView) form.findViewById(R.id.et_checking_in_name)).getText()));
        form.findViewById(R.id.tv_check_way).performClick();
        Forms.popupRow(1);
        form.findViewById(R.id.tv_wifi).performClick();
        SelectedWifiActivity picker = Forms.open(form, SelectedWifiActivity.class);
        // The picker lists the connected network under its SSID.
        assertEquals("工地WiFi", text(picker.getWindow().getDecorView(), R.id.tv_wifi_name));
        // The selector ticks the network, commit returns it to the form, and the form's commit
        // saves the rule.
        picker.findViewById(R.id.iv_selector).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, picker);
        form.findViewById(R.id.btn_commit).performClick();
        TestApp.waitFor(form::isFinishing);

        CheckingInActivity act = Robolectric.buildActivity(CheckingInActivity.class).setup().get();
        View page = tab(act, ShangXiaBanDaKaFragment.class).getView();
        // Before the punch, the page must report that the device is on the rule's WiFi.
        TestApp.waitFor(() -> "已连接指定wifi".contentEquals(((TextView) page.findViewById(R.id.tv_wifi_desc)).getText()));
        page.findViewById(R.id.arriver_bt).performClick();
        TestApp.waitFor(() -> "上班打卡成功".contentEquals(((TextView) page.findViewById(R.id.tv_after_desc)).getText()));
        JsonObject punch = TestApp.server().store().get("punches", Forms.newest("punches"));
        // State 0 and the stored wifiName show the punch was taken on the rule's network.
        assertEquals(0, punch.get("state").getAsInt());
        assertEquals("工地WiFi", punch.get("wifiName").getAsString());
    }

    @Test
    public void tickingTheConnectedWifiBeforeAScanKeepsTheRulesOtherWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("工地WiFi");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        // The newest rule is the one posted in setUp.
        String ruleId = Forms.newest("attendanceRules");
        JsonObject update = TestApp.json("id", ruleId);
        JsonArray earlier = new JsonArray();
        // The update gives the rule one earlier WiFi, a network other than the connected one,
        // whose BSSID is stored under wifiSsid.
        earlier.add(TestApp.json("wifiName", "办公室WiFi", "wifiSsid", "11:22:33:44:55:66"));
        update.add("wifi", earlier);
        call("POST", "api/attendance/update", me.token, update);

        CheckingInListActivity list = Robolectric.buildActivity(CheckingInListActivity.class).setup().get();
        Forms.clickText(list.findViewById(R.id.recycler_view), "工地考勤");
        CreateCheckingInActivity form = Forms.open(list, CreateCheckingInActivity.class);
        // The form shows the earlier WiFi's name once the rule has loaded.
        TestApp.waitFor(() -> "办公室WiFi".contentEquals(((TextView) form.findViewById(R.id.tv_wifi)).getText()));
        form.findViewById(R.id.tv_wifi).performClick();
        SelectedWifiActivity picker = Forms.open(form, SelectedWifiActivity.class);
        // The connected network is ticked in the picker with no scan done first.
        picker.findViewById(R.id.iv_selector).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, picker);
        form.findViewById(R.id.btn_commit).performClick();
        TestApp.waitFor(form::isFinishing);
        // After saving, the rule holds two networks: the earlier one kept and the ticked one
        // added.
        assertEquals(2, Store.arr(TestApp.server().store().get("attendanceRules", ruleId), "wifi").size());
    }
}
