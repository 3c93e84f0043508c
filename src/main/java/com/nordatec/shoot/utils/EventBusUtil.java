/*
 * Wraps the default EventBus so repeated register or unregister calls are skipped instead of
 * reaching the bus.
 */
package com.nordatec.shoot.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的注册、注销和发送
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisiter(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
