/*
 * Reads strings, colors and drawables without a caller-supplied Context, using the Application
 * passed to init or, before init, BaseApp.getContext(). The format helpers build on the string
 * lookup and String.format.
 */
package com.nordatec.shoot.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.nordatec.shoot.base.BaseApp;

/**
 * 不需要 Context 的资源读取（使用 Application）
 */
public class ResourceUtil {
    private static Context sContext;

    public static void init(Application application) {
        sContext = application;
    }

    private static Context context() {
        // Falls back to BaseApp's context so calls made before init still resolve.
        return sContext != null ? sContext : BaseApp.getContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    /**
     * 带固有尺寸的 bounds，调用方可直接 setCompoundDrawables
     */
    public static Drawable getDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(context(), resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * 用字符串资源作格式，如 getFormatString(R.string.x_format, count)
     */
    public static String getFormatString(int formatRes, Object... args) {
        // String.format uses the default locale, so number formatting follows the device language.
        return String.format(context().getString(formatRes), args);
    }

    public static String getFormatString(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * 参数也是字符串资源，如 getFormatStringFromRes(R.string.x_format, new int[]{R.string.common_qq})
     */
    public static String getFormatStringFromRes(int formatRes, int[] argRes) {
        // A null array gives zero arguments, so the format string is used as it is.
        Object[] args = new Object[argRes == null ? 0 : argRes.length];
        for (int i = 0; i < args.length; i++) {
            // Each id is resolved to its text first; for example, a format "%1$s" with one id
            // becomes that resource's text.
            args[i] = context().getString(argRes[i]);
        }
        return String.format(context().getString(formatRes), args);
    }
}
