package com.quavavel.doc2html;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示文档的 WebView（由 ViewStub 加载）。文档先由 WordReader 转成 html，再在这里显示；
 * 转换结果通过 OnDocParseStateListener 通知。
 */
public class DocReaderWebview extends WebView {

    public DocReaderWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文档转换结果监听
     */
    public interface OnDocParseStateListener {
        /**
         * @param isSuccess        是否转换成功
         * @param transformContent 转换得到的 html（文件路径）
         * @param msg              失败原因
         * @return 是否已处理
         */
        boolean onParseResult(boolean isSuccess, String transformContent, String msg);
    }
}
