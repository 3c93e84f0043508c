package com.nordatec.shoot.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.base.BaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的 SharedPreferences 读写；对象和列表以 JSON 保存。键名见 ConstantPreference。
 * 保存 null 即删除该键。
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "shoot_preferences";
    private static final Gson GSON = new Gson();

    private static SharedPreferences getPreferences() {
        return BaseApp.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveValue(String key, String value) {
        if (value == null) {
            getPreferences().edit().remove(key).apply();
        } else {
            getPreferences().edit().putString(key, value).apply();
        }
    }

    public static void saveValue(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void saveValue(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void saveValue(String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
    }

    /**
     * SharedPreferences 没有 double，以文字保存
     */
    public static void saveValue(String key, double value) {
        getPreferences().edit().putString(key, String.valueOf(value)).apply();
    }

    public static void saveValue(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 对象（包括 List）以 JSON 保存
     */
    public static void saveValue(String key, Object value) {
        saveValue(key, value == null ? null : GSON.toJson(value));
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getPreferences().getFloat(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * 没有保存或无法解析时返回 null
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getPreferences().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 没有保存或无法解析时返回 null
     */
    public static <T> List<T> getListObject(String key, Class<T> clazz) {
        String json = getPreferences().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 批量修改，commit 时一次写入
     */
    public static class Editor_ {
        private final SharedPreferences.Editor mEditor = getPreferences().edit();

        public Editor_ putString(String key, String value) {
            mEditor.putString(key, value);
            return this;
        }

        public Editor_ removeKey(String key) {
            mEditor.remove(key);
            return this;
        }

        public boolean commit() {
            return mEditor.commit();
        }
    }
}
