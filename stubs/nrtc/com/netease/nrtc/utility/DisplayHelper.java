/* Stand-in for the NRTC SDK DisplayHelper (not served): the members the app's VideoReceiver calls. */
package com.netease.nrtc.utility;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

public final class DisplayHelper {

    private DisplayHelper() {
    }

    /** 画面缩放方式 */
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    public static final class Scaling {

        private Scaling() {
        }

        /**
         * @return 屏幕旋转角度（0/90/180/270）
         */
        public static int getRotation(Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    return 90;
                case Surface.ROTATION_180:
                    return 180;
                case Surface.ROTATION_270:
                    return 270;
                default:
                    return 0;
            }
        }

        /**
         * 0 适应，1 填充，2 折中；其他按适应处理。
         */
        public static ScalingType toScalingType(int type) {
            switch (type) {
                case 1:
                    return ScalingType.SCALE_ASPECT_FILL;
                case 2:
                    return ScalingType.SCALE_ASPECT_BALANCED;
                default:
                    return ScalingType.SCALE_ASPECT_FIT;
            }
        }
    }
}
