/*
 * Stores server-delivered configuration as JSON text in preferences and drives a two-step
 * selection of a table business type. saveConfig splits one JSON object into a preference entry
 * per top-level key plus a comma-joined key list. getConfig parses one such entry back into an
 * array, and getTableBusinessTypeConfig joins the "tableBusinessTypes" and "workCategories"
 * entries. onActivityResultForTableBusinessType runs in an activity's result callback twice: first
 * for a config pick, returning a name and method pair, then for a table pick, where that pair must
 * be passed back as className to open the publish screen.
 */
package com.nordatec.shoot.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.bean.TableInfo;
import com.nordatec.shoot.ui.discover.BusinessTableActivity;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ConfigManager {
    public static final String CITY_JSON_FILE_NAME = "city.json";
    public static final char ARRAY_SEPARATOR = ',';

    /**
     * Returns an empty array instead of null when name is null or nothing is stored, so callers
     * can iterate without extra checks.
     */
    public static JSONArray getConfig(String name) {
        JSONArray ret = new JSONArray();
        if (name == null) return ret;
        String content = PreferenceManager.getString(name, null);
        if (content != null) ret = JSON.parseArray(content);
        return ret;
    }

    /**
     * Keeps the workCategories entries whose "key" appears among the tableBusinessTypes keys, in
     * workCategories order; for example, type keys [a, c] and categories [a, b, c, d] give [a, c].
     */
    public static JSONArray getTableBusinessTypeConfig() {
        JSONArray ret = null;
        JSONArray tableTypes = getConfig("tableBusinessTypes");//获取表格业务类型
        if (tableTypes != null) {
            JSONArray workCategories = getConfig("workCategories");//获取工作类别
            if (workCategories != null) {
                ret = new JSONArray();
                List<String> keys = new ArrayList<>(tableTypes.size());
                for (int i = 0; i < tableTypes.size(); i++) {
                    JSONObject item = tableTypes.getJSONObject(i);
                    if (item != null) keys.add(item.getString("key"));
                }
                for (int i = 0; i < workCategories.size(); i++) {
                    JSONObject item = workCategories.getJSONObject(i);
                    if (item != null && keys.contains(item.getString("key"))) {
                        ret.add(item);
                        // Stops early once as many matches as type keys are collected; a key
                        // repeated in workCategories counts toward this total.
                        if (ret.size() == keys.size()) break;
                    }
                }
            }
        }
        return ret;
    }

    public static Object[] onActivityResultForTableBusinessType(Activity activity, int requestCode, int resultCode, Intent data, Object[] className) {
        Object[] ret = null;
        String[] keys = ConfigRecycleActivity.getConfigKeysFromCache(requestCode, resultCode, data);
        String[] names = ConfigRecycleActivity.getConfigNamesFromCache(requestCode, resultCode, data);
        // The selection arrays are assumed non-empty, since their first and last elements are
        // read.
        if (keys != null && names != null) {//点击的是配置事件, 继续请求获取表格类别
            ret = new Object[2];
            JSONObject method = new JSONObject();
            // The first key is returned as the config name, while the last key and name describe
            // the leaf item the user picked.
            String configName = keys[0];
            method.put("key", keys[keys.length - 1]);
            method.put("name", names[names.length - 1]);
            BusinessTableActivity.startActivityForResult(activity, names[names.length - 1], null, null);
            ret[0] = configName;
            ret[1] = method;
        } else {
            // Any other result is treated as a table pick; the publish screen opens only when
            // className is the two-element pair returned earlier and a table came back, and ret
            // stays null.
            TableInfo tableInfo = BusinessTableActivity.getTableFromResult(requestCode, resultCode);
            if (className != null && className.length == 2 && className[0] instanceof String && className[1] instanceof JSONObject) {
                String name = (String) className[0];
                JSONObject method = (JSONObject) className[1];
                if (tableInfo != null) {
                    MomentPublishActivity.startActivityForResult(activity, name, method, tableInfo, null, null, 1007);//跳转到发布页面
                }
            }
        }
        return ret;
    }

    /**
     * Calls equals on configVersion, so it must not be null; returns true when no version is
     * stored.
     */
    public static boolean isVersionNeedUpload(String configVersion){
        String version = PreferenceManager.getString("config_version", null);
        return version == null || !configVersion.equals(version);
    }

    /**
     * Each top-level value is stored as its toString text, so nested arrays become JSON strings
     * that getConfig can parse later. Keys a and b produce "a,b" under config_key_arr once the
     * trailing separator is removed. An empty object still commits and returns true; false only
     * when parsing yields null.
     */
    public static boolean saveConfig(final String content) {
        JSONObject json = JSON.parseObject(content);
        if (json != null) {
            Set<String> keys = json.keySet();
            Iterator<String> iterator = keys.iterator();
            // Capacity is only an estimate of about 15 characters per key.
            StringBuilder builder = new StringBuilder(keys.size() * 15);
            PreferenceManager.Editor_ editor = new PreferenceManager.Editor_();
            String key, value;
            while (iterator.hasNext()) {
                key = iterator.next();
                value = json.get(key).toString();
                builder.append(key).append(ARRAY_SEPARATOR);
                editor.putString(key, value);
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
                editor.putString("config_key_arr", builder.toString());
            }
            editor.commit();
            Log.e("test", "saveConfig: 成功");
            return true;
        }
        Log.e("test", "saveConfig: 失败");
        return false;
    }
}
