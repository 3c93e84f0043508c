/*
 * WebView that turns on JavaScript, DOM storage and wide-viewport overview mode when it is
 * constructed. It either loads a URL directly or, through loadDetailData, wraps an HTML fragment
 * in a fixed mobile page. OWebClient works with it: its constructor takes a flag saying which of
 * the two modes is shown, and that flag decides where tapped links open. It also runs a one-shot
 * callback when the first page finishes loading.
 */
package com.nordatec.shoot.views;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 显示文章的 WebView：可以直接加载链接，也可以把文章正文（HTML 片段）套上适配手机的页面后显示
 */
public class OWebView extends WebView {

    public OWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode zooms out pages laid out wider than the view
        // so they fit its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * 显示文章正文：图片、表格不超出屏幕宽度
     */
    public void loadDetailData(String content) {
        // A null content gives an empty body instead of the text "null". The viewport meta fixes
        // the scale at 1, and the style caps images, videos and tables at the body width.
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
                + "<style>body{margin:0;padding:12px;font-size:16px;line-height:1.6;color:#333333;word-wrap:break-word;}"
                + "img,video{max-width:100%;height:auto;}table{max-width:100%;}</style></head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 页面加载完时执行一次回调。
     * 显示链接时，页内跳转仍在本 WebView 中打开；显示正文时，正文里的链接交给系统浏览器。
     */
    public static class OWebClient extends WebViewClient {
        private Runnable mOnLoaded;
        private final boolean mIsLink;

        /**
         * @param onLoaded 页面加载完成后执行（只执行一次）
         * @param isLink   显示的是链接（true）还是正文（false）
         */
        public OWebClient(Runnable onLoaded, boolean isLink) {
            mOnLoaded = onLoaded;
            mIsLink = isLink;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load the URL itself. That happens in every case in
            // link mode, and also for a null URL.
            if (mIsLink || url == null) {
                return false;
            }
            try {
                // In content mode the link goes to whichever app handles ACTION_VIEW; if no app
                // does, the WebView loads it instead.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mOnLoaded != null) {
                // The field is cleared before the callback runs. A later onPageFinished, including
                // one caused by a load the callback starts, then finds null and skips it.
                Runnable runnable = mOnLoaded;
                mOnLoaded = null;
                runnable.run();
            }
        }
    }
}
