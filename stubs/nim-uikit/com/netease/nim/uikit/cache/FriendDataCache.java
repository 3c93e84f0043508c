/* Stand-in for the NIM UI kit FriendDataCache (the kit is not served): the members this app calls, over the NIM SDK stand-in (stubs/nim-sdk) friend notifications. */
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 好友变更转发：SDK 的好友、黑名单变更通知转给登记的观察者。
 */
public class FriendDataCache {

    private static final FriendDataCache INSTANCE = new FriendDataCache();

    private final List<FriendDataChangedObserver> observers = new CopyOnWriteArrayList<>();

    public static FriendDataCache getInstance() {
        return INSTANCE;
    }

    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> accounts);

        void onRemoveUserFromBlackList(List<String> accounts);
    }

    /**
     * This stub only forwards the change lists to observers and keeps no friend or blacklist data.
     * The UI kit's FriendDataCache also updates its cached friend accounts here.
     */
    private final Observer<FriendChangedNotify> friendObserver = new Observer<FriendChangedNotify>() {
        @Override
        public void onEvent(FriendChangedNotify notify) {
            List<String> added = new ArrayList<>();
            for (Friend f : notify.getAddedOrUpdatedFriends()) {
                added.add(f.getAccount());
            }
            List<String> deleted = notify.getDeletedFriends();
            for (FriendDataChangedObserver o : observers) {
                if (!added.isEmpty()) {
                    o.onAddedOrUpdatedFriends(added);
                }
                if (deleted != null && !deleted.isEmpty()) {
                    o.onDeletedFriends(deleted);
                }
            }
        }
    };

    private final Observer<BlackListChangedNotify> blackListObserver = new Observer<BlackListChangedNotify>() {
        @Override
        public void onEvent(BlackListChangedNotify notify) {
            for (FriendDataChangedObserver o : observers) {
                if (!notify.getAddedAccounts().isEmpty()) {
                    o.onAddUserToBlackList(notify.getAddedAccounts());
                }
                if (!notify.getRemovedAccounts().isEmpty()) {
                    o.onRemoveUserFromBlackList(notify.getRemovedAccounts());
                }
            }
        }
    };

    /**
     * 开始/停止接收 SDK 的好友变更通知（NimUIKit.init 时开始）。
     */
    public void registerObservers(boolean register) {
        FriendServiceObserve service = NIMClient.getService(FriendServiceObserve.class);
        service.observeFriendChangedNotify(friendObserver, register);
        service.observeBlackListChangedNotify(blackListObserver, register);
    }

    public void registerFriendDataChangedObserver(FriendDataChangedObserver o, boolean register) {
        if (register) {
            if (o != null && !observers.contains(o)) {
                observers.add(o);
            }
        } else {
            observers.remove(o);
        }
    }
}
