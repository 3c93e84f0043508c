/* Stand-in for the NRTC SDK CodecFallback (not served): the members the app's VideoReceiver uses. */
package com.netease.nrtc.video.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 编解码器类型：4 为硬件，1、2 为软件。
 */
public final class CodecFallback {

    public static final AtomicBoolean forceFallback = new AtomicBoolean(false);

    private CodecFallback() {
    }

    public static boolean isHwCodec(int codecType) {
        return codecType == 4;
    }

    public static void setSoftwareFallback(boolean fallback) {
    }
}
