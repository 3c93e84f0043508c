/* Stand-in for Xiaomi push SDK MiPushCommandMessage (not served; a push service that can't be had): the members this app and the served NIM mix-push code call. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 小米推送命令（如注册）的结果。这里没有小米推送服务，不会有结果到达。
 */
public class MiPushCommandMessage implements Serializable {

    private String command;
    private final List<String> commandArguments = new ArrayList<>();
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
