/* Stand-in for the NRTC SDK VideoFrame (not served): the fields the app's VideoReceiver reads and writes. */
package com.netease.nrtc.video;

/**
 * 一帧已收到的视频数据。data 容量可大于 dataLen，便于复用。
 */
public class VideoFrame {

    public byte[] data;
    public int dataLen;
    public int width;
    public int height;
    public int rotation;
    /** 0 普通帧，1 关键帧 */
    public int frameType;
    public boolean keyFrame;
    public long sequence;
    public long timestamp;
    public long receiveTime;
}
