/*
 * Robolectric test of the step count path, from the sensor reading through to the statistics
 * screen. setUp declares the step-counter feature and registers a shadow sensor before any app
 * code runs. The test drains the services that MainActivity started until it finds
 * PedometerUpdateService. readSensor then runs a fresh instance of that service for each reading
 * and waits for it to stop itself. todaySteps reads the uploaded total back from the server store,
 * and the steps tab of the statistics screen must show the same sum.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.service.PedometerUpdateService;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.statistics.StatisticsV2Activity;
import com.nordatec.shoot.ui.statistics.StepStatisticsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

/**
 * The main screen starts the step service; each start takes one reading of the step-counter sensor
 * (the device, played by ShadowSensorManager) and uploads the steps since the previous reading; the day's uploads add up
 * in the statistics' 步数 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StepCountTest {
    private Application app;
    /**
     * The sensor that readSensor targets, both when checking the registered listener and when
     * sending events.
     */
    private Sensor counter;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        Forms.project(TestApp.signIn("13800006601", "步工"), "步行街");
        app = RuntimeEnvironment.getApplication();
        // Declared before any activity or service starts, so any feature check the app makes finds
        // a step counter.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Registered with the application's SensorManager, so a lookup of the step-counter type
        // returns this sensor.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
    }

    @Test
    public void mainStartsServiceThatUploadsStepsSinceLastReading() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started;
        do {   // the IM SDK starts its own service too
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !started.getComponent().getClassName().equals(PedometerUpdateService.class.getName()));
        // Fails if MainActivity never started the pedometer service.
        assertTrue(started != null);

        readSensor(started, 5000);   // first reading: the baseline, 0 steps uploaded
        assertEquals(0, todaySteps());
        // 5230 − 5000 = 230 steps since the baseline reading.
        readSensor(started, 5230);
        assertEquals(230, todaySteps());
        // Adds 5400 − 5230 = 170, bringing the day's total to 230 + 170 = 400. The steps tab
        // checks that figure below.
        readSensor(started, 5400);

        StatisticsV2Activity stats = Robolectric.buildActivity(StatisticsV2Activity.class).setup().get();
        ((ViewPager) stats.findViewById(R.id.pager)).setCurrentItem(1);
        // Holder for the list, set from inside the polling lambda.
        RecyclerView[] steps = new RecyclerView[1];
        TestApp.waitFor(() -> {
            for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
                if (f instanceof StepStatisticsFragment && f.getView() != null) steps[0] = f.getView().findViewById(R.id.rv_content);
            }
            // Waits both for the fragment's view to exist and for the single user's row to load.
            return steps[0] != null && Forms.count(steps[0]) == 1;
        });
        assertEquals("400", Forms.text(Forms.row(steps[0], 0), R.id.tv_num));

        readSensor(started, 100);   // the phone restarted, so its counter began again from 0
        // The reading of 100 is below the previous 5400, so it counts as 100 fresh steps: 400 +
        // 100 = 500.
        assertEquals(500, todaySteps());
    }

    /**
     * Each call builds a new service from the same intent and runs create() then startCommand().
     * For the differences to come out right, the previous reading must survive between service
     * instances.
     */
    private void readSensor(Intent intent, float total) throws Exception {
        PedometerUpdateService service = Robolectric.buildService(PedometerUpdateService.class, intent)
                .create().startCommand(0, 1).get();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // The service must have registered for the counter during startCommand, or the event below
        // would reach no one.
        assertTrue(sensors.hasListener(service, counter));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{total}).build());
        // The assertions that follow rely on this wait for self-stop to mean the reading has been
        // handled.
        TestApp.waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    /**
     * Returns -1 when no steps row exists, which keeps "nothing uploaded" apart from an upload of
     * 0. Only the first row is read, and this test has a single user.
     */
    private int todaySteps() throws Exception {
        List<JsonObject> steps = TestApp.server().store().all("steps");
        return steps.isEmpty() ? -1 : steps.get(0).get("stepCount").getAsInt();
    }
}
