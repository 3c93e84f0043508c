/* Stand-in for the NIM UI kit TimeUtil (the kit is not served): the member this app calls. */
package com.netease.nim.uikit.common.util.sys;

import java.util.Calendar;

public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * @return 该时刻所在那一天零点（本地时区）的毫秒时间戳
     */
    public static long getZeroClockTimestamp(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
