/* Stand-in for Tencent X5 (TBS) TbsReaderView (the X5 SDK is not served on this host): the members this app calls. Without the X5 core no file type can be opened. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** 是否能打开该类型文件：没有 X5 内核，一律返回 false。 */
    public boolean preOpen(String fileType, boolean isDownload) {
        return false;
    }

    /** 打开文件：没有 X5 内核，什么也不显示（调用方只在 preOpen 为 true 时调用）。 */
    public void openFile(Bundle params) {
    }

    /** 关闭阅读器：清掉已加的子视图。 */
    public void onStop() {
        removeAllViews();
    }
}
