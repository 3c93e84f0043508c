/* Stand-in for the NRTC SDK CodecUtils (not served): looks for a hardware H.264 decoder through MediaCodecList. */
package com.netease.nrtc.video.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecUtils {

    private static Boolean hwAvailable;

    private CodecUtils() {
    }

    public static synchronized boolean isHwCodecAvailable() {
        if (hwAvailable == null) {
            hwAvailable = findHwDecoder();
        }
        return hwAvailable;
    }

    /**
     * 丢掉上次的探测结果，下次重新探测。
     */
    public static synchronized void resetCodecState() {
        hwAvailable = null;
    }

    private static boolean findHwDecoder() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            String name = info.getName();
            // 软件实现的解码器不算
            if (name.startsWith("OMX.google.") || name.startsWith("c2.android.")) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
