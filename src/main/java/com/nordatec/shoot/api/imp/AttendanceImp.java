/*
 * Attendance calls to the server are assembled here and handed back as RxJava observables. One
 * lazily created instance holds a single service proxy that ApiManager builds from IAttendance.
 * Each public method packs its arguments into a key map or string arguments, calls the matching
 * proxy method, and passes the result through ApiManager's schedulersToUI before returning it.
 */
package com.nordatec.shoot.api.imp;

import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.interfaces.IAttendance;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 考勤的imp
 */

public class AttendanceImp {

    private static AttendanceImp mInstance;

    private AttendanceImp() {
    }

    /**
     * Synchronized so that two threads asking at the same time cannot each build an instance, and
     * with it a second service proxy.
     */
    public static synchronized AttendanceImp getInstance() {
        if (mInstance == null) {
            mInstance = new AttendanceImp();
        }
        return mInstance;
    }

    /**
     * Instance field initializers run during construction, so this proxy is created once, on the
     * first getInstance call, and ApiManager must already be usable at that moment.
     */
    private IAttendance mApi = ApiManager.getInstance().createService(IAttendance.class);

    /**
     * 考勤
     */
    public Observable<ApiResult<Object>> punch(int mPunchRuleid,int punchType,int companyId,String locationLat,String locationLnt,String deviceBSSID,String Wifi_SSID,String deviceAddress,int isRepaired,int whichPunch_In_Out) {
        // This is a plain HashMap with literal keys, and the server keys do not follow the
        // parameter names: mPunchRuleid is sent as type, companyId as status and deviceBSSID as
        // wifiName, so check this table before renaming anything.
        Map<String, Object> map = new HashMap<>();
        map.put("type",mPunchRuleid);
        map.put("way",punchType);
        map.put("status",companyId);
        map.put("lat",locationLat);
        map.put("lng",locationLnt);
        map.put("wifiName",deviceBSSID);
        map.put("wifiSsid",Wifi_SSID);
        map.put("address",deviceAddress);
        map.put("isRepair",isRepaired);
        map.put("timeType",whichPunch_In_Out);


        Observable<ApiResult<Object>> observable = mApi.Punch(map);

        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 获取所有的历史考勤的记录
     */
    public Observable<ApiResult<Object>> getAllRecords(int pageCount, int page) {
        // Both paging numbers go out as decimal text, so pageCount 20 and page 1 become "20" and
        // "1"; pageCount is passed before page.
        Observable<ApiResult<Object>> observable = mApi.getAllRecords(pageCount + "", page + "");

        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 设置考勤规则
     */
    public Observable<ApiResult<Object>> setPunch(String companyId,
                                                 int type, // 考勤规则
                                                 String address, // 考勤范围
                                                 String lat,
                                                 String lng,
                                                 int distance,
                                                 String accepters, // 考勤汇报
                                                 int way, // 考勤方式
                                                 String employers, // 考勤人员
                                                 long upTime, // 上班时间
                                                 long downTime, // 下班时间
                                                 String wifiName,
                                                 String wifiSsid, // 考勤mac
                                                 String weekdaies) { // 星期
        // The company id goes out under the key name, and upTime and downTime are boxed as Long
        // values.
        Map<String, Object> map = new HashMap<>();
        map.put("name",companyId);
        map.put("rule",type);
        map.put("address",address);
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("distance",distance);
        map.put("accepters",accepters);
        map.put("way",way);
        map.put("employers",employers);
        map.put("upTime",upTime);
        map.put("downTime",downTime);
        map.put("wifiName",wifiName);
        map.put("wifiSsid",wifiSsid);
        map.put("weekdaies",weekdaies);

        Observable<ApiResult<Object>> observable = mApi.setPunch(map);
        return ApiManager.getInstance().schedulersToUI(observable);
    }

    /**
     * 考勤日历
     */
    public Observable<ApiResult<Object>> getAttendances(String companyId, int date, int page) {
        // The date int is sent as its bare decimal text with no padding, so the caller must
        // already hold it in the form the server reads.
        Observable<ApiResult<Object>> observable = mApi.getAttensances(companyId, date + "", page + "");
        return ApiManager.getInstance().schedulersToUI(observable);
    }
}
