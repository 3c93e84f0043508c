/*
 * Shows an external web page in a WebView, taking the address and optional title from the
 * launching intent, and closes at once if the address is empty. The back key and the left menu
 * button walk back through the WebView history before leaving the screen. onKeyDown marks a back
 * step and its time, and onPageStarted records the page being loaded. MyWebViewClient uses both to
 * skip a page that sends the user elsewhere right after a back step. http and https links stay in
 * this WebView, while other schemes are handed to other apps.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityWebBinding;
import com.nordatec.shoot.utils.JsToAndroid;
import com.nordatec.shoot.views.MenuBar;

public class ExterWebActivity extends BaseDatabindingActivity<ActivityWebBinding> {

    /**
     * URL of the page whose load most recently started. onPageStarted writes it and the redirect
     * check in shouldOverrideUrlLoading reads it.
     */
    private String startUrl;
    /**
     * Set by a back-key step and cleared when the next http(s) navigation is handled. The left
     * menu button never sets it.
     */
    private boolean isGoBack = false;
    /**
     * Wall-clock time in milliseconds of the last back-key step. A navigation less than 600 ms
     * later counts as a redirect after going back.
     */
    private long resumeTime = 0;

    /**
     * 打开外部网页
     * @param context Context
     * @param url 地址
     * @param title 标题
     */
    public static void show(Context context, String url, String title) {
        Intent intent = new Intent(context, ExterWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return this.mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            this.mBinding.layoutMenu.getMenuHelper().setTitle(title);
        }

        this.mBinding.webView.setVerticalScrollBarEnabled(false);
        this.mBinding.webView.setVerticalScrollbarOverlay(false);
        this.mBinding.webView.setHorizontalScrollBarEnabled(false);
        this.mBinding.webView.setHorizontalScrollbarOverlay(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Exposes the JsToAndroid object to page scripts under the name "mobile". Its Handler is
        // created on the thread running initView.
        this.mBinding.webView.addJavascriptInterface(new JsToAndroid(this.mBinding.layoutMenu, new Handler()), "mobile");

        WebSettings settings = this.mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        this.mBinding.webView.getSettings().setBlockNetworkImage(false);
        this.mBinding.webView.setWebViewClient(new MyWebViewClient());


        String url = getIntent().getStringExtra("url");
        L.e("onCreate: " + url);
        if (!TextUtils.isEmpty(url)) {
            this.mBinding.webView.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //将返回键改成后退
        if (((keyCode == KeyEvent.KEYCODE_BACK) && this.mBinding.webView.canGoBack())) {
            // Back is consumed only when there is history to return to; otherwise the default key
            // handling runs.
            isGoBack = true;
            resumeTime = System.currentTimeMillis();
            this.mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onMenuClickLeft() {
        // Unlike the back key, this path does not mark a back step, so the redirect check never
        // fires after it.
        if (this.mBinding.webView.canGoBack()){
            this.mBinding.webView.goBack();
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mBinding.webView.clearCache(true);
        this.mBinding.webView.clearHistory();
        this.mBinding.webView.clearFormData();
        this.mBinding.webView.destroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("MainActivity", "shouldOverrideUrlLoading：" + url);
            try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    //后退后立即跳转到其他地址时（重定向），继续后退
                    if (!TextUtils.isEmpty(startUrl) && !startUrl.equals(url) && isGoBack
                            && (System.currentTimeMillis() - resumeTime) < 600) {
                        // Example: back is pressed at t=1000 and returns to page A, so startUrl is
                        // A. At t=1300 A asks to load B, which differs from A while isGoBack is
                        // set, and 300 < 600. The code therefore steps back once more, or closes
                        // the screen if no history remains.
                        isGoBack = false;
                        if (mBinding.webView.canGoBack()) {
                            mBinding.webView.goBack();
                            return true;
                        }
                        finish();
                        return true;
                    }
                    view.loadUrl(url);
                    isGoBack = false;
                    return true;
                }
                // Non-web schemes go to whichever app handles ACTION_VIEW for that URI. If none
                // does, or the URL is null, the exception is caught and false lets the WebView
                // handle the URL itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
         }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startUrl = url;
          }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    }
}
