/* Stand-in for the NIM UI kit ModuleProxy (the kit is not served): what a session screen offers its actions. */
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {

    /**
     * @return 是否已交给发送
     */
    boolean sendMessage(IMMessage message);
}
