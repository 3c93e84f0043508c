/* Stand-in for the NIM UI kit PinYin (the kit is not served): the members this app calls. The kit's pinyin dictionary is not shipped; the app sorts by pinyin with its own CharacterParser. */
package com.netease.nim.uikit.contact.core.query;

import android.content.Context;

public final class PinYin {

    private static Context context;

    private PinYin() {
    }

    public static void init(Context context) {
        PinYin.context = context.getApplicationContext();
    }

    /**
     * @return 是否已初始化
     */
    public static boolean validate() {
        return context != null;
    }
}
