/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /**
     * 登录。帐号或令牌不对时 onFailed(302)。
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);
}
