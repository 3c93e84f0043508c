/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    /**
     * @return 本地已有的用户资料（群成员、消息发送人），没有时为 null
     */
    NimUserInfo getUserInfo(String account);
}
