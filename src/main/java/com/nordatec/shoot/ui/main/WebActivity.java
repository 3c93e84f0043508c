/*
 * Loads a web page inside the app, built from a base-URL string resource plus a path from the
 * "Url" intent extra, with the current project id and bearer token added as query parameters; if
 * the extra is missing or empty, the activity finishes at once. Page script gets a bridge object
 * named "mobile". MyWebViewClient sends links to other hosts to the system browser and loads
 * same-host links in this WebView. The back key and the left menu button step back through WebView
 * history before closing. The back key sets isGoBack and resumeTime, and onPageStarted sets
 * startUrl; together they let the client undo a navigation that fires within 600 ms of a back
 * press.
 */
package com.nordatec.shoot.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityWebBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.JsToAndroid;
import com.nordatec.shoot.views.MenuBar;

public class WebActivity extends BaseDatabindingActivity<ActivityWebBinding> {


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    /**
     * URL of the page most recently started, set in onPageStarted and compared in
     * shouldOverrideUrlLoading.
     */
    private String startUrl;
    /**
     * True only between a back-key goBack and the next shouldOverrideUrlLoading call, which always
     * clears it.
     */
    private boolean isGoBack = false;
    /**
     * Time of the last back-key press in milliseconds, used for the 600 ms window.
     */
    private long resumeTime = 0;

    @Override
    protected void initView() {
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.setVerticalScrollbarOverlay(false);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.setHorizontalScrollbarOverlay(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The Handler is created here in initView on the UI thread, so work posted to it by the
        // bridge runs on the main thread.
        mBinding.webView.addJavascriptInterface(new JsToAndroid(mBinding.layoutMenu, new Handler()), "mobile");

        WebSettings setting = mBinding.webView.getSettings();
        //支持js
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持本地文件
        setting.setAllowFileAccess(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setSupportMultipleWindows(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setAppCacheMaxSize(Long.MAX_VALUE);

        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);   //关闭webview中缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBlockNetworkImage(false);

        mBinding.webView.setWebViewClient(new MyWebViewClient());
        // A missing or empty extra skips the load and ends the activity in the else branch.
        String stringExtra = getIntent().getStringExtra("Url");
        Log.e("MainActivity", "onCreate: " + stringExtra);
        if (!TextUtils.isEmpty(stringExtra)) {
            String baseUrl = getString(R.string.custom_h5_baseUrl);
            Project currentProject = UserManager.getInstance().getCurrentProject();
            String token = UserManager.getInstance().getToken();
            // Example: extra "report/list", project id 7 and token "abc" give baseUrl +
            // "report/list?projectId=7&token=Bearer abc"; nothing is URL-encoded here.
            StringBuilder sb = new StringBuilder();
            sb.append(baseUrl);
            sb.append(stringExtra);
            sb.append("?projectId=");
            sb.append(currentProject.id);
            sb.append("&token=");
            sb.append("Bearer ");
            sb.append(token);
            String url = sb.toString();
            // the token is left out of the log
            Log.e("MainActivity", "WebActivity: " + baseUrl + stringExtra + "?projectId=" + currentProject.id);
            mBinding.webView.loadUrl(url);
        } else {
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when history exists; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            isGoBack = true;
            // Records the press so a navigation fired right after the goBack can be recognised.
            resumeTime = System.currentTimeMillis();
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMenuClickLeft() {
        // Unlike onKeyDown, this path does not set isGoBack, so the 600 ms check never applies to
        // the menu button.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return;
        }
        finish();
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //Handle the app's own pages in this activity, other sites in the system browser
            Log.d("MainActivity", "shouldOverrideUrlLoading：" + url);
            // A null host on either side counts as a mismatch unless both are null. Returning true
            // stops the WebView from loading the link itself.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getString(R.string.custom_h5_baseUrl)).getHost())) {
                //其他网站不在带 mobile 接口的页面中打开，交给系统浏览器
                try {
                    // If no app can handle the URL, the exception is swallowed and the link is
                    // simply dropped.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    //没有能打开该地址的应用
                }
                return true;
            }
            // Example: back pressed at t=1000 and a different URL requested at t=1400 gives 400 <
            // 600, so the request is treated as a stray click and undone; at t=1700 the gap is 700
            // and the URL loads normally.
            if (!TextUtils.isEmpty(startUrl) && !startUrl.equals(url) && isGoBack && System.currentTimeMillis() - resumeTime < 600) {
                isGoBack = false;
                //无效点击，需要直接返回
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                // Returning true after loading it here keeps the WebView from handling the same
                // URL a second time.
                view.loadUrl(url);
                isGoBack = false;
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Tracks the page actually loading, so the stray-click check only fires for a URL
            // other than this one.
            startUrl = url;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() runs last; the WebView must not be touched after it.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearHistory();
        mBinding.webView.clearFormData();
        mBinding.webView.destroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }
}
