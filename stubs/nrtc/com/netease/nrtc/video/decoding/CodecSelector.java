/* Stand-in for the NRTC SDK CodecSelector (not served): the member the app's VideoReceiver calls for devices whose hardware codec is blacklisted. */
package com.netease.nrtc.video.decoding;

import android.content.Context;

public final class CodecSelector {

    private CodecSelector() {
    }

    /**
     * 硬件编解码被列入黑名单时选用的解码器：软件解码（类型 1）。
     */
    public static int selectCodec(Context context) {
        return 1;
    }
}
