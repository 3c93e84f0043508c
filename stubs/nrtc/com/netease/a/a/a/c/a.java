/* Stand-in for the NetEase camera SDK's frame-rate range value class (not served): the constructor the app's com.netease.a.a.a.a.c calls. */
package com.netease.a.a.a.c;

/**
 * 帧率范围：a 为下限，b 为上限（与 Camera.Parameters 的 fps range 同单位）。
 */
public final class a {

    public final int a;

    public final int b;

    public a(int min, int max) {
        this.a = min;
        this.b = max;
    }

    @Override
    public String toString() {
        return "[" + a + ":" + b + "]";
    }
}
