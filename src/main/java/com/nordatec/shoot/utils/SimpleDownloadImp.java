/*
 * Downloads a URL into a local file on a new background thread and reports the outcome through an
 * OnDownloadListener, with every callback posted to the given Handler. download() streams the HTTP
 * response into the file in 1 KB chunks. After each chunk it decides whether to post progress,
 * then checks the volatile mIsCancel flag that cancel() sets from another thread. When the
 * transfer ends, exactly one of cancel, failure or success is posted. Callbacks are dropped
 * silently when the Handler is null.
 */
package com.nordatec.shoot.utils;

import android.content.Context;
import android.os.Handler;

import com.nordatec.shoot.base.BaseApp;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载实现
 */
public class SimpleDownloadImp implements ISimpleDownload {
    Context context;
    Handler uiThread;
    /**
     * Starts as a no-op listener, but the constructor always replaces it with its argument, so it
     * can end up null; only the progress path checks for that.
     */
    OnDownloadListener listener = new NullListener();
    /**
     * Volatile so the download thread sees a cancel() made on another thread. It is one flag per
     * instance: it stops whichever download loop is running, and the next download() call clears
     * it.
     */
    volatile boolean mIsCancel = false;

    /**
     * Progress is posted once more than 153600 bytes have arrived since the last post; if every
     * read fills the 1024-byte buffer, that is every 151st read (151 × 1024 = 154624).
     */
    private static final int NOTIFY_PERIOD = 1024 * 150;
    private static final int BUFFER_LEN = 1024;
    private static final int KILOBYTE = 1024;


    public SimpleDownloadImp(Context context, Handler uiThread, OnDownloadListener listener) {
        this.context = context;
        this.uiThread = uiThread;
        this.listener = listener;
    }


    /**
     * 下载取消
     */
    public void cancel() {
        this.mIsCancel = true;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        // Cleared before the thread starts, so a cancel() called before download() has no effect
        // on the new transfer.
        mIsCancel = false;

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                HttpURLConnection conn = null;
                InputStream is = null;
                boolean cancelled = false;
                try {
                    BaseApp.showLog("\u8def\u5f84" + destinationPath + "url" + url);
                    File file = new File(destinationPath);
                    fos = new FileOutputStream(file); // 创建写入文件内存流
                    URL getUrl = new URL(url);
                    conn = (HttpURLConnection) getUrl.openConnection();
                    conn.setConnectTimeout(10000);
                    // HttpURLConnection returns -1 when the length is unknown, and that -1 is
                    // passed on as max in the progress and cancel callbacks.
                    int nFileLength = conn.getContentLength();// 获取网络文件大小

                    int nReadSize = 0;// 每次读取的大小
                    int nPos = 0;// 已读取的总字节数
                    int nNotifySize = 0;// 上次通知进度后读取的字节数
                    byte[] temp = new byte[BUFFER_LEN];// 读缓冲区
                    is = new BufferedInputStream(conn.getInputStream());
                    // read blocks until data arrives and returns -1 at end of stream, which ends
                    // the loop.
                    while ((nReadSize = is.read(temp)) > 0) {
                        fos.write(temp, 0, nReadSize);
                        nPos += nReadSize;
                        nNotifySize += nReadSize;
                        boolean proSlower = false;
                        // Checked for every chunk: when element 1 of the returned array is doc or
                        // docx, progress is posted after each chunk and the thread sleeps 30 ms,
                        // which slows the transfer to roughly 1 KB per 30 ms.
                        String[] strings = FileUtils.getLastNameWithSuffix(destinationPath);
                        if (strings != null && strings[1] != null) {
                            if (strings[1].equals("doc") || strings[1].equals("docx")) {
                                proSlower = true;
                                BaseApp.showLog("DOCCCCCCCCCC");
                                Thread.sleep(30);
                            }
                        }
                        if (proSlower) {
                            if (listener != null) {
                                notifyProgressOnUiThread(nPos, nFileLength);// 通知进度
                                nNotifySize = 0;
                            }
                        } else {
                            // Strictly greater, so exactly 150 KB since the last post is not
                            // enough; the counter restarts from zero after each post.
                            if (listener != null && nNotifySize > NOTIFY_PERIOD) {// 通知进度
                                notifyProgressOnUiThread(nPos, nFileLength);
                                nNotifySize = 0;
                            }
                        }

                        // Breaking out still closes the connection and the file; onSuccess is
                        // not posted.
                        if (mIsCancel) {
                            notifyCancelOnUiThread(url, nFileLength, nPos);
                            cancelled = true;
                            break;
                        }
                    }
                    // On normal completion the connection and file are closed here and closed
                    // again in finally, where closeQuietly absorbs any second-close IOException.
                    conn.disconnect();
                    fos.close(); // 关闭写入文件内存流
                } catch (Exception e) {
                    // Any exception, including one from the final close or the doc/docx sleep,
                    // posts failure and returns; finally still releases the resources, and success
                    // is never posted.
                    notifyFailureOnUiThread(e);
                    return;
                } finally {
                    closeQuietly(is);
                    closeQuietly(fos);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Success is posted only when the stream reached its end without a cancel and
                // without an exception.
                if (!cancelled) {
                    notifySuccessOnUiThread(url, destinationPath);
                }
            }
        }).start();
    }


    /**
     * The Class NullListener.
     */
    protected class NullListener implements OnDownloadListener {
        /**
         * Every callback is empty; instances are used only as the field's initial value.
         */
        @Override
        public void onSuccess(String url, String destinationPath) {

        }

        @Override
        public void onFailure(Exception e) {

        }

        @Override
        public void onProgressUpdate(int progress, int max) {

        }

        @Override
        public void onCancel(String url, int max, int progress) {

        }

    }


    protected void notifySuccessOnUiThread(final String url, final String destinationPath) {
        // The listener runs on the Handler's thread, not on the download thread.
        if (uiThread == null) {
            return;
        }
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(url, destinationPath);
            }
        });
    }


    protected void notifyFailureOnUiThread(final Exception e) {
        if (uiThread == null) {
            return;
        }
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Created once and reused for every progress post. Its fields are overwritten before each
     * post, so an earlier post still waiting in the queue reports the newest values when it runs.
     */
    UpdateRunnable mUpdateRunnable;

    private void notifyProgressOnUiThread(final int progress, final int max) {
        if (uiThread == null) {
            return;
        }
        if (mUpdateRunnable == null) {
            mUpdateRunnable = new UpdateRunnable();
        }
        mUpdateRunnable.mMax = max;
        mUpdateRunnable.mProgress = progress;
        uiThread.post(mUpdateRunnable);
    }

    private class UpdateRunnable implements Runnable {
        public int mProgress, mMax;

        @Override
        public void run() {
            listener.onProgressUpdate(mProgress, mMax);
        }
    }


    /**
     * Skips null and ignores IOException, so cleanup in finally cannot replace the result that was
     * already posted.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reports the content length as max and the bytes written so far as progress.
     */
    private void notifyCancelOnUiThread(final String url, final int max, final int progress) {
        if (uiThread != null) {
            uiThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel(url, max, progress);
                }
            });

        }

    }
}
