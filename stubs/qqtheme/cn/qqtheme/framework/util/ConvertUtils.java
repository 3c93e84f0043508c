/* Stand-in for AndroidPicker ConvertUtils (not served): the members this app calls. */
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {

    /** dp 转像素 */
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
