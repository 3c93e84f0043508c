/* Stand-in for material-dialogs 0.9.x GravityEnum (not served): the members this app calls. */
package com.afollestad.materialdialogs;

import android.view.Gravity;

/** 标题、内容文字的水平对齐 */
public enum GravityEnum {
    START(Gravity.START | Gravity.CENTER_VERTICAL),
    CENTER(Gravity.CENTER),
    END(Gravity.END | Gravity.CENTER_VERTICAL);

    private final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }

    public int getGravityInt() {
        return gravity;
    }
}
