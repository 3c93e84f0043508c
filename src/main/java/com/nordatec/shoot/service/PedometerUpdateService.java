/*
 * A started service that takes one step-counter reading per start. It registers for
 * TYPE_STEP_COUNTER, and on the first event it works out the steps since the stored total,
 * unregisters and uploads the count through UserImp. The stored baselines are updated only when
 * the upload succeeds. The service then stops itself, and while mEndTag is false onDestroy sets an
 * alarm to start it again an hour later.
 */
package com.nordatec.shoot.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.manager.PreferenceManager;

public class PedometerUpdateService extends Service implements SensorEventListener {

    private Sensor mStepCounter;
    private SensorManager mManager;
    private boolean mEndTag = false;

    /**
     * The step-counter sensor type needs API 19 (KitKat), and the device must also report the
     * hardware feature.
     */
    public static boolean checkIfPedometerEnabled(Context ctx) {
        //判断是否支持计步
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }

    /**
     * 开启计步服务
     * @param ctx
     * @return 是否成功启动
     */
    public static boolean startService(Context ctx) {
        // Nothing is started on devices without step counting, and false is returned.
        if (checkIfPedometerEnabled(ctx)) {
            ctx.startService(new Intent(ctx, PedometerUpdateService.class));
            return true;
        }
        return false;
    }
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // A reading is already pending while mManager is set, so a repeated start does not
        // register twice; onSensorChanged clears it so the next start registers again.
        if (mManager==null){
            mManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE); //传感事件的获取管理器
            mStepCounter = mManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER); //系统计步类型，自带的传感器
            mManager.registerListener(this, mStepCounter, SensorManager.SENSOR_DELAY_NORMAL);  //注册事件
        }
    }

    @Override
    public void onDestroy() {
        Log.e("service","try stop");
        super.onDestroy();
        if (!mEndTag){
            //一小时后重新启动服务
            AlarmManager service = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            // The alarm fires 3,600,000 ms (one hour) after now, and RTC_WAKEUP wakes the device
            // for it.
            long triggerTime = System.currentTimeMillis();
            Intent intent2 = new Intent(BaseApp.getContext(),PedometerUpdateService.class);
            service.set(AlarmManager.RTC_WAKEUP ,triggerTime + 1000 * 60 * 60,
                    PendingIntent.getService(BaseApp .getContext(),2321,intent2,
                            PendingIntent.FLAG_ONE_SHOT));
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A step counter reports the running total of steps since the last reboot, not the steps
        // per event.
        final float currentTotal = event.values[0];
        float lastStepCount = PreferenceManager.getFloat("sensor_last_upload_step_count",-1);
        float lastTotalCount = PreferenceManager.getFloat("sensor_last_total_step_count",-1);
        Log.e("-----00>",currentTotal+"--"+lastStepCount+"--"+lastTotalCount);

        float apiStepCount = 0;
        // A total below the stored one means the counter was reset. Example: last total 5000,
        // now 120 gives 120. Normally 5000 then 5200 gives 200.
        if (currentTotal<lastTotalCount){
            //手机重启了传感器清零
            apiStepCount = currentTotal;
        }else {
            // -1 means no baseline is stored yet, so the first reading uploads 0 and only sets the
            // baseline.
            if (lastTotalCount==-1){
                //第一次获取步数
                apiStepCount = 0;
            }else {
                apiStepCount = currentTotal - lastTotalCount;
            }
        }
        // Baselines are saved once the upload succeeds.
        final float uploadedCount = apiStepCount;
        // This timestamp is written before the upload, whatever its outcome.
        PreferenceManager.saveValue("sensor_last_upload_timestamp",System.currentTimeMillis());
        // Unregistering after the first event limits each start to one reading.
        mManager.unregisterListener(this);
        mManager = null;
        mStepCounter = null;
        Log.e("service","step total = "+apiStepCount);

        // The float is truncated, so 200.0 uploads as 200. If the upload fails, the old baseline
        // stays and the next run measures from it again.
        UserImp.getInstance().uploadStepCount((int)apiStepCount).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("service","upload step total fail");
                // Stopping the service runs onDestroy, which schedules the next hourly start.
                PedometerUpdateService.this.stopSelf();
            }

            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                Log.i("service","upload step total success");
                PreferenceManager.saveValue("sensor_last_total_step_count",currentTotal);
                PreferenceManager.saveValue("sensor_last_upload_step_count",uploadedCount);
                PreferenceManager.saveValue("sensor_last_success_timestamp",System.currentTimeMillis());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Called after a successful onNext, so success also stops the service and sets the
                // next alarm.
                PedometerUpdateService.this.stopSelf();
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
