/* Stand-in for cn.vacuumflask.commonlib.SPFileUtil (private library, not served): the members this app calls. */
package cn.vacuumflask.commonlib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按（文件名, 键）读写 SharedPreferences。读不到时字符串为 ""，整数为 0，布尔为 false。
 */
public class SPFileUtil {

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getMsg(Context context, String fileName, String key) {
        return prefs(context, fileName).getString(key, "");
    }

    public static int getIntMsg(Context context, String fileName, String key) {
        return prefs(context, fileName).getInt(key, 0);
    }

    public static boolean getMessageBoolean(Context context, String fileName, String key) {
        return prefs(context, fileName).getBoolean(key, false);
    }

    public static void setMessage(Context context, String fileName, String key, String value) {
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static void setMessage(Context context, String fileName, String key, int value) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static void setMessage(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }
}
