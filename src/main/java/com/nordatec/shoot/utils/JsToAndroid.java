/*
 * Exposes two methods to page JavaScript through a WebView bridge: one sets the title on a
 * MenuBar, the other opens a url in a new WebActivity. Bridge calls arrive on a WebView background
 * thread, so each method only posts its work to the supplied Handler. Each constructor fills
 * either the menu bar or the context. An instance therefore serves only the matching method, and
 * the other returns without effect.
 */
package com.nordatec.shoot.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.nordatec.shoot.ui.main.WebActivity;
import com.nordatec.shoot.views.MenuBar;

/**
 * JS 与 ANDROID 交互类
 */
public class JsToAndroid {

    private MenuBar menuBar;
    private Context context;
    private Handler handler;

    public JsToAndroid(MenuBar menuBar, Handler handler) {
        this.menuBar = menuBar;
        this.handler = handler;
    }

    public JsToAndroid(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @JavascriptInterface
    public void setTitle(final String title){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(title)){
                    if(menuBar!=null){
                        menuBar.getMenuHelper().setTitle(title);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void startActivity(final String url){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(context==null){
                    return;
                }
                Log.e("MainActivity","跳转地址: "+url);
                Intent intent = new Intent(context, WebActivity.class);
                // The url is passed as-is under the "Url" extra key.
                intent.putExtra("Url",url);
                context.startActivity(intent);
            }
        });
    }
}
