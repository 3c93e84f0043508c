/* Stand-in for PictureSelector tools.DateUtils (not served): the members this app calls. */
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {

    /** 毫秒时长格式化为 mm:ss，满一小时为 HH:mm:ss */
    public static String formatDurationTime(long durationMs) {
        long totalSeconds = durationMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
