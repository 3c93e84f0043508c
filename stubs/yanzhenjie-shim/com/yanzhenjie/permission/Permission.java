/* Shim next to the served AndPermission 2.0.2: the old-package Permission.transformText this app calls. */
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public final class Permission {

    private Permission() {
    }

    /** 权限名转成可读的中文说明（交给 2.0.2 的 runtime.Permission） */
    public static List<String> transformText(Context context, List<String> permissions) {
        return com.yanzhenjie.permission.runtime.Permission.transformText(context, permissions);
    }
}
