/*
 * Receives encoded remote video packets, parses them by protocol version into pooled VideoFrames,
 * buffers them in a JitterBuffer and renders them through native code on a dedicated worker
 * thread. The worker (HandlerThread, Handler and FrameRenderLoop) starts lazily on the first
 * parsed frame that arrives while a renderer is set. It stops through stopWorker on
 * enableReceiving(false), on release, or when the watchdog sees no frame for 30 seconds. Each
 * piece of mutable state has its own lock object, and workerLock guards handler creation and
 * removal. Native callbacks are re-posted to the worker as listener events, so they are dropped
 * while no worker runs.
 */
package com.netease.nrtc.video.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;

import com.netease.nrtc.base.HardwareUtils;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.pool.FramePool;
import com.netease.nrtc.base.thread.ThreadChecker;
import com.netease.nrtc.base.thread.ThreadUtils;
import com.netease.nrtc.utility.CpuInfo;
import com.netease.nrtc.utility.DeviceInfo;
import com.netease.nrtc.utility.DisplayHelper;
import com.netease.nrtc.utility.FeatureSwitch;
import com.netease.nrtc.video.JitterBuffer;
import com.netease.nrtc.video.VideoFrame;
import com.netease.nrtc.video.VideoNative;
import com.netease.nrtc.video.VideoNativeCallbacks;
import com.netease.nrtc.video.core.CodecFallback;
import com.netease.nrtc.video.core.VideoReceiverListener;
import com.netease.nrtc.video.codec.CodecUtils;
import com.netease.nrtc.video.decoding.CodecSelector;
import com.netease.nrtc.video.decoding.parser.VideoDecoder;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.nrtc.video.render.NativeVideoRenderer;
import com.netease.nrtc.video.render.RendererEvents;
import com.netease.nrtc.video.render.SurfaceViewRender;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoReceiver extends ReceiverBase implements VideoNativeCallbacks.Listener, RendererEvents {
    /**
     * Shared by all receivers so that each worker thread gets a distinct name suffix.
     */
    private static AtomicInteger threadCounter = new AtomicInteger(0);
    EglBase eglBase;
    String logTag = "VideoReceiver_J";
    VideoNative nativeVideo = new VideoNative();
    Context context;
    ThreadChecker threadChecker;
    /**
     * Last value given to setRenderTime, guarded by renderTimeLock. A worker started later applies
     * it when it initialises the native side.
     */
    long pendingRenderTime;
    EglBase.Context eglContext;
    NativeVideoRenderer nativeRenderer = null;
    IVideoRender renderer = null;
    /**
     * Guards renderer, and nativeRenderer on the worker. onFrameReceived takes workerLock while
     * holding this lock, so code that holds workerLock must not wait for rendererLock.
     */
    final Object rendererLock = new Object();
    private HandlerThread receiverThread;
    private Handler handler;
    private FrameRenderLoop renderLoop;
    /**
     * The received and rendered counters are both guarded by statsLock, so getStats reads them as
     * one consistent pair.
     */
    private int receivedFrames;
    private int renderedFrames;
    private FramePool<VideoFrame> frameSink;
    private JitterBuffer jitterBuffer;
    private VideoReceiverListener listener;
    private VideoDecoder decoder;
    /**
     * Set for each frame accepted while receiving. The watchdog compares it with elapsedRealtime
     * to detect a stalled stream.
     */
    private AtomicLong lastReceiveTime = new AtomicLong(0);
    private boolean firstFrameReported = false;
    /**
     * Chosen by registerCodec. hasHwCodec classifies it through CodecFallback, and the render
     * loop's -2001 handling acts only while it is 1.
     */
    private int codecType = 1;
    private int frameFormat = 5;
    /**
     * While true, the render loop re-registers the decoder on the next key frame. It is set by a
     * format change, refreshCodec, stopWorker and the decode-failure handling.
     */
    private boolean needCodecRegister = true;
    /**
     * Set only by the render loop after a -2001 result with codecType 1, and never cleared in this
     * class. Once set, registerCodec takes the same path as protocol version 0 or below.
     */
    private boolean softwareFallback = false;
    private final Object codecLock = new Object();
    private boolean receiving = false;
    private final Object receivingLock = new Object();
    private boolean rendering = false;
    private final Object renderingLock = new Object();
    private long sessionId = 0;
    private final Object sessionLock = new Object();
    private int deviceOrientation = 0;
    private final Object orientationLock = new Object();
    private final Object workerLock = new Object();
    private boolean autoRotate = true;
    private final Object autoRotateLock = new Object();
    private int protocolVersion;
    private final Object protocolLock = new Object();
    private final Object renderTimeLock = new Object();
    private final Object statsLock = new Object();
    /**
     * Runs on the worker every 30 s. If the last frame is more than 30,000 ms old, the worker is
     * stopped; otherwise the check reschedules itself. For example, a last frame at 100,000 and a
     * check at 131,000 gives 31,000, so the worker stops.
     */
    private Runnable workerWatchdog = new Runnable() {
        @Override
        public final void run() {
            if ((SystemClock.elapsedRealtime() - lastReceiveTime.get()) > 30000) {
                Trace.info(logTag, getSessionId(), "worker died!");
                // stopWorker blocks on a latch that only this worker thread counts down, so it is
                // called from a fresh thread rather than from the worker itself.
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        stopWorker();
                    }
                }).start();
            } else {
                synchronized (workerLock) {
                    if (handler != null) {
                        handler.postDelayed(this, 30000);
                    }
                }
            }
        }
    };

    /**
     * Only stores configuration and creates helpers. No thread starts here; the worker is created
     * by onFrameReceived.
     */
    public VideoReceiver(
            Context context,
            EglBase.Context eglContext,
            FramePool<VideoFrame> frameSink,
            VideoReceiverListener listener,
            final long sessionId,
            int protocolVersion) {
        synchronized (workerLock) {
            this.context = context;
            this.listener = listener;
            this.sessionId = sessionId;
            this.protocolVersion = protocolVersion;
            this.frameSink = frameSink;
            // Render-delay reports from the buffer go straight to the listener on the buffer's
            // calling thread, not through the worker.
            this.jitterBuffer = new JitterBuffer(sessionId, new JitterBuffer.Listener() {
                @Override
                public final void onRenderDelay(long delay) {
                    if (VideoReceiver.this.listener != null) {
                        VideoReceiver.this.listener.onRenderDelay(delay);
                    }
                }
            });
            this.threadChecker = new ThreadChecker();
            this.decoder = new VideoDecoder();
            this.eglContext = eglContext;
            Trace.info(logTag, this.sessionId, "create receiver");
        }
    }

    private boolean hasWorker() {
        synchronized (workerLock) {
            return handler != null;
        }
    }

    /**
     * Posts the task to the worker and blocks the caller until it finishes. It returns false if
     * there is no worker or if the task throws, because result.value then stays false. It must not
     * be called from the worker thread, since the latch would never be counted down.
     */
    private boolean runOnWorker(final Callable<Boolean> task) {
        final class Result {
            public boolean value;
        }
        final Result result = new Result();
        final CountDownLatch latch = new CountDownLatch(1);
        synchronized (workerLock) {
            if (handler == null) {
                return false;
            }
            // Posting under workerLock keeps stopWorker from clearing handler between the null
            // check and the post.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        result.value = task.call();
                    } catch (Exception ignored) {
                    }
                    latch.countDown();
                }
            });
        }

        ThreadUtils.awaitUninterruptibly(latch);
        return result.value;
    }

    final long getSessionId() {
        synchronized (sessionLock) {
            return sessionId;
        }
    }

    @Override
    public final void enableReceiving(boolean receiving) {
        Trace.info(logTag, getSessionId(), "enableReceiving ->" + receiving);
        synchronized (receivingLock) {
            this.receiving = receiving;
        }
        // Disabling also tears down the worker. Enabling does not start one; that waits for the
        // next frame that arrives while a renderer is set.
        if (!receiving) {
            stopWorker();
        }
    }

    @Override
    public final void enableRendering(boolean enabled) {
        Trace.info(logTag, getSessionId(), "enableRending ->" + enabled);
        synchronized (renderingLock) {
            this.rendering = enabled;
        }
    }

    @Override
    public final boolean isReceiving() {
        synchronized (receivingLock) {
            return receiving;
        }
    }

    public final boolean isRendering() {
        synchronized (renderingLock) {
            return rendering;
        }
    }

    @Override
    public final void setDeviceOrientation(int orientation) {
        Trace.info(logTag, getSessionId(), "setDeviceOrientation ->" + orientation);
        synchronized (orientationLock) {
            this.deviceOrientation = orientation;
        }
    }

    private int getDeviceOrientation() {
        synchronized (orientationLock) {
            return this.deviceOrientation;
        }
    }

    @Override
    public final void setAutoRotate(boolean enabled) {
        Trace.info(logTag, getSessionId(), "set video auto rotate");
        synchronized (autoRotateLock) {
            this.autoRotate = enabled;
        }
    }

    private boolean isAutoRotate() {
        synchronized (autoRotateLock) {
            return this.autoRotate;
        }
    }

    /**
     * Works only when receiving and rendering are both enabled and a worker exists. It schedules a
     * native flushFrames 10 ms later on the worker and returns whether the post was accepted.
     */
    @Override
    public final boolean requestKeyFrame() {
        if (!isReceiving() || !isRendering())
            return false;

        synchronized (workerLock) {
            if (handler != null) {
                return handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        nativeVideo.flushFrames();
                    }
                }, 10);
            }
        }
        return false;
    }

    /**
     * Teardown runs under workerLock: it marks the render loop stopped so that it exits and does
     * not repost, cancels the watchdog, posts the native cleanup to the worker and clears handler
     * so nothing new is posted. It then waits up to 200 ms for the cleanup before quitting the
     * thread. A call with no worker only logs.
     */
    private void stopWorker() {
        Trace.info(logTag, getSessionId(), "try stop worker");
        final CountDownLatch latch = new CountDownLatch(1);
        synchronized (workerLock) {
            if (handler == null) {
                Trace.info(logTag, sessionId, "worker is already stopped");
                return;
            }
            // renderLoop is non-null whenever handler is, because onFrameReceived creates both
            // together.
            renderLoop.stopped.set(true);
            handler.removeCallbacks(workerWatchdog);
            ThreadUtils.post(handler, new Runnable() {
                @Override
                public final void run() {
                    nativeVideo.setRenderer(0);
                    nativeVideo.destroy();
                    if (nativeRenderer != null) {
                        nativeRenderer.dispose();
                        nativeRenderer = null;
                    }
                    threadChecker.thread = null;
                    latch.countDown();
                }
            });
            // From here on hasWorker is false and every guarded post is skipped, until
            // onFrameReceived builds a new worker.
            handler = null;
        }

        synchronized (codecLock) {
            // The native state is destroyed, so the next worker must register a decoder again
            // before it can decode.
            needCodecRegister = true;
        }
        ThreadUtils.awaitUninterruptibly(latch,200);
        receiverThread.quit();
        Trace.info(logTag, getSessionId(), "stop worker done");
    }

    @Override
    public final void setProtocolVersion(int version) {
        Trace.info(logTag, getSessionId(), "set protocol ver -> " + version);
        synchronized (protocolLock) {
            this.protocolVersion = version;
        }
    }

    private int getProtocolVersion() {
        synchronized (protocolLock) {
            return this.protocolVersion;
        }
    }

    @Override
    public final void setFormat(int frameFormat) {
        Trace.info(logTag, getSessionId(), "set format -> " + frameFormat);
        synchronized (codecLock) {
            // Only an actual change forces re-registration; setting the same format again just
            // logs.
            if (this.frameFormat != frameFormat) {
                this.frameFormat = frameFormat;
                needCodecRegister = true;
            }
        }
    }

    @Override
    public final void refreshCodec() {
        Trace.info(logTag, getSessionId(), "refresh video codec");
        synchronized (codecLock) {
            needCodecRegister = true;
        }
    }

    /**
     * The worker is stopped before the renderer, jitter buffer and EGL objects are released. The
     * enableReceiving(false) call that follows finds no worker and only logs.
     */
    @Override
    public final void release() {
        stopWorker();
        enableReceiving(false);
        enableRendering(false);
        synchronized (rendererLock) {
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
        }

        jitterBuffer.reset();
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }

        Trace.info(logTag, getSessionId(), "dispose receiver");
    }

    /**
     * Called for each incoming packet and ignored unless receiving is enabled. The packet is
     * parsed into a pooled frame by protocol version. Versions other than 0 to 2, and a parser
     * result of 0 or less, return the frame to the pool and stop.
     */
    @Override
    public final void onFrameReceived(int timestamp, byte[] data, int size) {
        if (!isReceiving()) {
            return;
        }

        final long receiveTime = SystemClock.elapsedRealtime();
        lastReceiveTime.set(receiveTime);

        VideoFrame frame = frameSink.obtain(size);
        int check;
        switch (getProtocolVersion()) {
            case 0:
                check = decoder.decodeMode0(data, size, frame);
                break;
            case 1:
                check = decoder.decodeMode1(data, size, frame);
                break;
            case 2:
                check = decoder.decodeMode2(data, size, frame);
                break;
            default:
                check = -1;
        }

        if (check <= 0) {
            frameSink.recycle(frame);
            return;
        }

        frame.sequence = timestamp;
        frame.receiveTime = receiveTime;
        // For protocol version 0 or below, the low five bits of byte 24 decide the type. For
        // example, 0x65 & 0x1f = 5 gives frameType 1, so keyFrame is true, while 0x41 & 0x1f = 1
        // gives frameType 0.
        if (getProtocolVersion() <= 0) {
            frame.frameType = (byte) (1 == (data[24] & 0x1f) ? 0 : 1);
        }
        frame.keyFrame = (frame.frameType == 1);

        // A worker is started only while a renderer is set. The labelled break skips creation, the
        // buffer reset and the scheduling below when a worker already runs.
        synchronized (rendererLock) {
            startWorker:
            if (renderer != null) {
                synchronized (workerLock) {
                    // Worker already running
                    if (handler != null) {
                        break startWorker;
                    }
                    // Runs at urgent-display priority, with the shared counter giving each thread
                    // a unique name.
                    receiverThread = new HandlerThread("nrtc_video_receiver_" + threadCounter.getAndAdd(1), Process.THREAD_PRIORITY_URGENT_DISPLAY);
                    receiverThread.start();
                    handler = new Handler(receiverThread.getLooper());
                    renderLoop = new FrameRenderLoop();
                    // The first task on the new thread binds threadChecker to it, sets up the
                    // native session and callbacks, and creates an EGL context for hardware
                    // acceleration when feature switch 8 is on. It then attaches the current
                    // renderer and applies the pending render time.
                    ThreadUtils.post(handler, new Runnable() {
                        @Override
                        public final void run() {
                            threadChecker.thread = Thread.currentThread();
                            nativeVideo.setSessionId(getSessionId());
                            nativeVideo.setCallbacks(new VideoNativeCallbacks(context, getSessionId(), VideoReceiver.this));
                            if (FeatureSwitch.isEnabled(8L)) {
                                if (eglBase != null) {
                                    Trace.error(logTag, "Egl context already set.");
                                    eglBase.release();
                                }
                                eglBase = EglBase.create(eglContext);
                                nativeVideo.setVideoHwAcceleration(nativeVideo.nativeHandle, eglBase.getEglContext());
                            }
                            synchronized (rendererLock) {
                                if (renderer != null) {
                                    nativeRenderer = new NativeVideoRenderer(renderer);
                                    nativeVideo.setRenderer(nativeRenderer.nativeHandle);
                                } else {
                                    nativeVideo.setRenderer(0);
                                    if (nativeRenderer != null) {
                                        nativeRenderer.dispose();
                                        nativeRenderer = null;
                                    }
                                }
                            }
                            synchronized (renderTimeLock) {
                                nativeVideo.setRenderTime(pendingRenderTime);
                            }
                        }
                    });
                }
                // Reached only right after a worker was created. The buffer is reset, the render
                // loop is scheduled after 10 ms and the watchdog after 30 s.
                jitterBuffer.reset();
                synchronized (workerLock) {
                    if (handler != null) {
                        handler.postDelayed(renderLoop, 10);
                        handler.postDelayed(workerWatchdog, 30000);
                    }
                }
                Trace.info(logTag, getSessionId(), "start worker");
            }
        }

        // Frames are pushed even when no renderer or worker exists. Any frame the buffer drops on
        // push is returned to the pool here.
        jitterBuffer.push(frame);
        synchronized (statsLock) {
            receivedFrames++;
        }

        // Recycle the dropped frame
        if (jitterBuffer.hasDroppedFrame()) {
            frameSink.recycle(jitterBuffer.takeDroppedFrame());
        }
    }

    @Override
    public final boolean hasHwCodec() {
        synchronized (codecLock) {
            return CodecFallback.isHwCodec(codecType);
        }
    }

    /**
     * An unattached render is bound to this session and initialised: a SurfaceViewRender gets the
     * shared EGL context, mirror and scaling, and an external render calls initialize. A render
     * already bound to this session only gets mirror and scaling updated and returns early without
     * replacing the current renderer. One bound to another session throws. A null render falls
     * through and clears the renderer.
     */
    @Override
    public final boolean setupRenderer(IVideoRender render, boolean mirror, int scalingType) {
        Trace.info(logTag, getSessionId(), "setup renderer");
        if (render != null) {
            if (!render.isAttachedToSession()) {
                if (!render.attachToSession(getSessionId())) {
                    Trace.error(logTag, getSessionId(), "try attachToSession session error");
                    return false;
                } else if (!render.isExternalRender()) {
                    SurfaceViewRender sfvRender = (SurfaceViewRender) render;
                    sfvRender.init(eglContext, this);
                    sfvRender.setMirror(mirror);
                    sfvRender.setScalingType(DisplayHelper.Scaling.toScalingType(scalingType));
                    sfvRender.requestLayout();
                } else if (!render.initialize()) {
                    Trace.error(logTag, getSessionId(), "render init error");
                    return false;
                }
            } else if (render.getAttachedSession() != getSessionId()) {
                throw new RuntimeException("render session conflict!"); // fatal error
            } else {
                if (!render.isExternalRender()) {
                    SurfaceViewRender sfvRender = (SurfaceViewRender) render;
                    sfvRender.setMirror(mirror);
                    sfvRender.setScalingType(DisplayHelper.Scaling.toScalingType(scalingType));
                    sfvRender.requestLayout();
                }
                Trace.info(logTag, getSessionId(), "setup renderer done");
                return true;
            }
        }

        // The previous renderer is released before the new one is stored, including when the new
        // one is null.
        synchronized (rendererLock) {
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            renderer = render;
        }

        final CountDownLatch latch = new CountDownLatch(1);
        synchronized (workerLock) {
            if (handler == null)
                return true;

            // Placed at the front of the queue so the native side switches renderer before pending
            // render work, and the caller waits for it. Without a worker, the new renderer is
            // attached when the next worker starts.
            handler.postAtFrontOfQueue(new Runnable() {
                @Override
                public final void run() {
                    synchronized (rendererLock) {
                        if (nativeRenderer != null) {
                            nativeRenderer.dispose();
                            nativeRenderer = null;
                        }
                        if (renderer != null) {
                            nativeRenderer = new NativeVideoRenderer(renderer);
                            nativeVideo.setRenderer(nativeRenderer.nativeHandle);
                        } else {
                            nativeVideo.setRenderer(0);
                        }
                    }
                    latch.countDown();
                }
            });
        }
        ThreadUtils.awaitUninterruptibly(latch);
        return true;
    }

    /**
     * Stores the time for workers started later. With a worker it applies the time synchronously
     * there and returns the native result; with no worker it returns true.
     */
    @Override
    public final boolean setRenderTime(final long renderTime) {
        synchronized (renderTimeLock) {
            this.pendingRenderTime = renderTime;
        }

        return !hasWorker() || runOnWorker(new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                return nativeVideo.setRenderTime(renderTime);
            }
        });
    }

    /**
     * Native callbacks like this one are relayed to the listener on the worker thread. Events
     * arriving while no worker exists are discarded.
     */
    @Override
    public final void onVideoEvent(final long sessionId, final boolean isFirstFrame, final String resolution) {
        synchronized (workerLock) {
            if (handler != null)
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onVideoEvent(sessionId, isFirstFrame, resolution);
                        }
                    }
                });
        }
    }

    @Override
    public final void onDecodeEvent(final int codecType) {
        synchronized (workerLock) {
            if (handler != null)
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onDecodeEvent(getSessionId(), codecType);
                        }
                    }
                });
        }
    }

    @Override
    public final void onFirstFrame() {
        synchronized (workerLock) {
            if (handler != null)
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onFirstFrame(getSessionId());
                        }
                    }
                });
        }
    }

    @Override
    public final void onResolutionChanged(final int width, final int height, final int rotation) {
        synchronized (workerLock) {
            if (handler != null)
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onResolutionChanged(getSessionId(), width, height, rotation);
                        }
                    }
                });
        }
    }

    @Override
    public final int[] getStats() {
        synchronized (statsLock) {
            return new int[]{receivedFrames, renderedFrames};
        }
    }

    /**
     * Each scheduled run pops frames until one is rendered or the buffer is empty, then reposts
     * itself after waitMillis. Obsolete, zero-size and failed frames are recycled, and the loop
     * moves on to the next frame in the same run.
     */
    private final class FrameRenderLoop implements Runnable {
        private int renderResult = -1;
        private long waitMillis = 0;
        private long lastTimestamp = -1;
        private long firstFrameTime = 0;
        private long firstFrameSendTime = 0;
        /**
         * smoothDelay, in ms, is added to the timing baseline. It grows by 60, capped at 300,
         * after more than 7 empty polls in a row, and shrinks by 10, floored at 0, after more than
         * 60 renders in a row.
         */
        private int smoothRenderCount = 0;
        private int smoothCount = 0;
        private int smoothDelay = 0;
        AtomicBoolean stopped = new AtomicBoolean(false);

        @Override
        public final void run() {
            threadChecker.checkIsOnValidThread();
            while (!stopped.get()) {
                VideoFrame frame;
                if (jitterBuffer.mode == 1) {
                    frame = jitterBuffer.popFrame();
                } else {
                    frame = jitterBuffer.popFrameWithDelay();
                }

                if (jitterBuffer.hasDroppedFrame()) {
                    // Recycle the dropped frame
                    frameSink.recycle(jitterBuffer.takeDroppedFrame());
                }

                // With an empty buffer the next poll comes in 20 ms. On the 8th empty poll in a
                // row smoothCount resets and smoothDelay rises, for example from 0 to 60; five
                // such rounds reach 300, where it stays.
                if (frame == null) {
                    waitMillis = 20;
                    smoothRenderCount = 0;
                    if (++smoothCount > 7) {
                        smoothCount = 0;
                        if ((smoothDelay += 60) > 300) {
                            smoothDelay = 300;
                        }
                        Trace.debug(logTag, "smooth render delay increase : " + smoothDelay);
                    }
                    break;
                }

                // Drop obsolete frame
                if (frame.sequence < lastTimestamp) {
                    // Recycle the dropped frame
                    frameSink.recycle(frame);
                    continue;
                }
                // Frames whose sequence is below the last accepted one were discarded above. An
                // equal sequence passes and becomes the new reference.
                lastTimestamp = frame.sequence;

                int rotation = 0;
                if (isAutoRotate()) {
                    // The display rotation term is reduced modulo 360 before the sum is taken. For
                    // example, device orientation 90, frame rotation 0 and display rotation 0 give
                    // (270 + 0 + 0) % 360 = 270; with display rotation 90 the result is (270 + 0 +
                    // 270) % 360 = 180.
                    rotation = (360 - getDeviceOrientation() + frame.rotation + (360 - DisplayHelper.Scaling.getRotation(context)) % 360) % 360;
                }

                if (frame.width * frame.height <= 0) {
                    frameSink.recycle(frame);
                    continue;
                }

                // Fired once per receiver, before codec registration and rendering, so it is
                // reported even if this frame then fails to render.
                if (!firstFrameReported && listener != null) {
                    listener.onFirstFrameDecoded(getSessionId());
                    firstFrameReported = true;
                }

                // Registration happens only on key frames. A failure with a hardware codec clears
                // the fallback flags and retries once. The flag is cleared whatever the outcome,
                // so a failed retry is not repeated until something sets it again.
                synchronized (codecLock) {
                    if (needCodecRegister && frame.keyFrame) {
                        if (registerCodec(frame.width, frame.height) != 0) {
                            Trace.error(logTag, getSessionId(), "register codec failed!");
                            // try fallback to sw codec
                            if (CodecFallback.isHwCodec(codecType)) {
                                Trace.error(logTag, getSessionId(), "codec fallback to sw!");
                                CodecFallback.setSoftwareFallback(false);
                                CodecFallback.forceFallback.set(false);
                                registerCodec(frame.width, frame.height);
                            }
                        }
                        needCodecRegister = false;
                    }
                }

                // With rendering disabled, the frame counts as rendered (result 0) without
                // reaching native code, so renderedFrames still grows.
                if (isRendering()) {
                    renderResult = nativeVideo.onRemoteFrameRending(nativeVideo.nativeHandle, frame.data, frame.dataLen, frame.keyFrame, frame.width, frame.height, rotation, frame.timestamp);
                } else {
                    renderResult = 0;
                }

                // A -2000 result with a hardware codec calls
                // CodecFallback.setSoftwareFallback(false) and requests re-registration. A -2001
                // result with codecType 1 sets softwareFallback so the next registration takes the
                // software path. Any other negative result just drops the frame.
                if (renderResult < 0) {
                    if (hasHwCodec()) {
                        // fallback to sw codec
                        if (renderResult == -2000) {
                            CodecFallback.setSoftwareFallback(false);
                            synchronized (codecLock) {
                                needCodecRegister = true;
                            }
                        }

                    } else {
                        if (renderResult == -2001) {
                            synchronized (codecLock) {
                                if (codecType == 1) {
                                    softwareFallback = true;
                                    needCodecRegister = true;
                                }
                            }
                        }
                    }

                    // Recycle the dropped frame
                    frameSink.recycle(frame);
                    continue;
                }
                synchronized (statsLock) {
                    renderedFrames++;
                }

                // calc render delay
                if (firstFrameTime > 0 && firstFrameSendTime > 0) {
                    // The first rendered frame only records the baseline and keeps the previous
                    // waitMillis. Later frames wait (timestamp - firstSend) - (now - (firstTime +
                    // smoothDelay)), clamped to 10..200 ms. For example, firstTime 1000, firstSend
                    // 5000, smoothDelay 60, now 1500 and timestamp 5550 give 550 - 440 = 110 ms.
                    long calcDelay = (SystemClock.elapsedRealtime() - (firstFrameTime + smoothDelay));
                    waitMillis = (frame.timestamp - firstFrameSendTime) - calcDelay;
                    if (waitMillis > 200) {
                        waitMillis = 200;
                    }
                    if (waitMillis < 10) {
                        waitMillis = 10;
                    }
                } else {
                    firstFrameTime = frame.receiveTime;
                    firstFrameSendTime = frame.timestamp;
                }

                frameSink.recycle(frame);
                smoothCount = 0;
                // smoothDelay drops on the 61st consecutive rendered frame, and the count then
                // starts again from zero.
                if (++smoothRenderCount > 60) {
                    smoothRenderCount = 0;
                    if ((smoothDelay -= 10) < 0) {
                        smoothDelay = 0;
                    }
                    Trace.debug(logTag, "smooth render delay decrease : " + smoothDelay);
                }
                break;
            }

            Trace.debug(logTag, getSessionId(), "video decoder wait " + waitMillis);
            // Reposts only while not stopped and while a handler still exists, so stopWorker ends
            // the loop.
            if (!stopped.get()) {
                synchronized (workerLock) {
                    if (handler != null) {
                        handler.postDelayed(this, waitMillis);
                    }
                }
            }
        }
    }

    /**
     * Runs on the worker. It chooses codecType in three steps: a device that reports hardware
     * support but is blacklisted uses CodecSelector. Otherwise, when no hardware codec is
     * available or feature switch 5 is off, it uses 2 on the software path or else 4 or 1 by
     * resolution. In the remaining case it uses 4. It returns the native registration status,
     * where the caller treats nonzero as failure.
     */
    private int registerCodec(int width, int height) {
        threadChecker.checkIsOnValidThread();

        boolean sw = (getProtocolVersion() <= 0 || softwareFallback);
        DeviceInfo info = DeviceInfo.get();
        if (info.hwSupported && HardwareUtils.isBlacklisted(info.context)) {
            codecType = CodecSelector.selectCodec(DeviceInfo.get().context);
        } else if (!CodecUtils.isHwCodecAvailable() || !FeatureSwitch.isEnabled(5L)) {
            if (sw) {
                codecType = 2;
            } else {
                boolean hw = false;
                if (!CodecFallback.forceFallback.get()) {
                    long pixel = width * height;
                    // For example, 640x480 = 307,200 is above 230,400: with 8 cores it also needs
                    // more than 409,920, so hw stays false and codecType is 1, while with 4 cores
                    // availability is checked. 1280x720 = 921,600 qualifies on any core count.
                    if (pixel > 230400L && (CpuInfo.getCoreCount() < 7 || pixel > 409920L)) {
                        hw = CodecUtils.isHwCodecAvailable();
                    }
                } else {
                    // With forced fallback set, the codec state is reset and availability is
                    // checked again, whatever the resolution.
                    CodecUtils.resetCodecState();
                    hw = CodecUtils.isHwCodecAvailable();
                }
                codecType = hw ? 4 : 1;
            }
        } else {
            codecType = 4;
        }
        return nativeVideo.registerReceiveCodec(nativeVideo.nativeHandle, codecType, width, height);
    }
}
