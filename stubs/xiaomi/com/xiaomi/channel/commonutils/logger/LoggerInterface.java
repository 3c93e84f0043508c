/* Stand-in for Xiaomi push SDK LoggerInterface (not served; a push service that can't be had): the methods the served NIM mix-push code implements. */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
