/* Stand-in for the NRTC SDK VideoDecoder packet parser (not served; the wire format of the real service is not known here): reads the stand-in's own frame header, with the members the app's VideoReceiver calls. */
package com.netease.nrtc.video.decoding.parser;

import com.netease.nrtc.video.VideoFrame;

/**
 * 包头（大端）：宽 2 字节、高 2 字节、时间戳 4 字节、旋转/90 1 字节、帧类型 1 字节，其后是负载。
 * 模式 0 的帧类型由调用方另行从数据里取，这里不写 frameType。
 *
 * @return 负载长度；包太短返回 -1
 */
public class VideoDecoder {

    private static final int HEADER = 10;

    public int decodeMode0(byte[] data, int size, VideoFrame frame) {
        return parse(data, size, frame, false);
    }

    public int decodeMode1(byte[] data, int size, VideoFrame frame) {
        return parse(data, size, frame, true);
    }

    public int decodeMode2(byte[] data, int size, VideoFrame frame) {
        return parse(data, size, frame, true);
    }

    private int parse(byte[] data, int size, VideoFrame frame, boolean withType) {
        if (data == null || size <= HEADER || size > data.length) {
            return -1;
        }
        frame.width = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
        frame.height = ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        frame.timestamp = ((long) (data[4] & 0xff) << 24) | ((data[5] & 0xff) << 16)
                | ((data[6] & 0xff) << 8) | (data[7] & 0xff);
        frame.rotation = (data[8] & 0xff) % 4 * 90;
        if (withType) {
            frame.frameType = data[9] & 0xff;
        }
        int len = size - HEADER;
        if (frame.data == null || frame.data.length < len) {
            frame.data = new byte[len];
        }
        System.arraycopy(data, HEADER, frame.data, 0, len);
        frame.dataLen = len;
        return len;
    }
}
