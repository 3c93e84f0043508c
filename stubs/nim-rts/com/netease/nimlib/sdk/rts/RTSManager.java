/* Stand-in for the NIM rts (real-time session / whiteboard) SDK entry point (package rts is not in the served basesdk 3.2.0): the members this app calls. */
package com.netease.nimlib.sdk.rts;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.rts.model.RTSData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 实时会话管理。这里没有实时会话服务，所以不会有来电会话到达；注册的监听器只是被记下。
 */
public class RTSManager {

    private static final RTSManager INSTANCE = new RTSManager();

    private final List<Observer<RTSData>> incomingObservers = new CopyOnWriteArrayList<>();

    public static RTSManager getInstance() {
        return INSTANCE;
    }

    /**
     * 注册/注销来电会话监听
     */
    public void observeIncomingSession(Observer<RTSData> observer, boolean register) {
        if (register) {
            if (!incomingObservers.contains(observer)) {
                incomingObservers.add(observer);
            }
        } else {
            incomingObservers.remove(observer);
        }
    }
}
