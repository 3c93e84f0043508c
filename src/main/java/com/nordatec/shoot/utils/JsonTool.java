/*
 * Converts between objects and JSON with one shared Gson instance, turning empty or malformed
 * input into null or an empty list instead of throwing.
 */
package com.nordatec.shoot.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON 与对象之间的转换
 */
public class JsonTool {
    /**
     * Gson is thread-safe, so one static instance serves all calls.
     */
    private static final Gson GSON = new Gson();

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 空串或无法解析时返回 null
     */
    public static <T> T jsonToBean(Class<T> clazz, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // JsonSyntaxException is a JsonParseException, so malformed text lands in the catch;
            // the literal "null" also yields null.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * @param type 列表类型，如 new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType()
     * @return 空串时返回 null（TemplateActivity 据此改按模板 id 从服务器取题目），无法解析时返回空列表
     */
    public static <T> List<T> jsonToList(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            List<T> list = GSON.fromJson(json, type);
            // The JSON literal "null" makes Gson return null, which becomes an empty list here, so
            // only empty input gives null.
            return list != null ? list : new ArrayList<T>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }
}
