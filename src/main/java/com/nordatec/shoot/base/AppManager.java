package com.nordatec.shoot.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：BaseApp 的 ActivityLifecycleCallbacks 在创建时加入、销毁时移除。
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * 栈中最近打开的该类 Activity（未销毁），没有则返回 null
     */
    public static Activity getActivity(Class<?> cls) {
        List<Activity> stack = instance.activityStack;
        synchronized (stack) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i);
                if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有该类的 Activity
     */
    public void finishActivity(Class<?> cls) {
        List<Activity> found = new ArrayList<>();
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    found.add(activity);
                }
            }
        }
        for (Activity activity : found) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
