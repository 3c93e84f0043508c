/*
 * Base RxJava subscriber that leaves onNext and onCompleted empty and handles errors centrally.
 * Network exceptions give a connection toast. HTTP status codes decide between a toast, opening
 * the profile screen, doing nothing, or ending the session and going to login.
 */
package com.nordatec.shoot.api.base;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.service.JpushSetAliasCallback;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.entrance.UpdateInfoActivity;
import com.orhanobut.logger.Logger;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Always shows the raw message first, so the messages below appear as a second toast.
        BaseApp.showLongToast(e.getMessage());

        if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException ||
                e instanceof SocketException || e instanceof UnknownHostException) {
                BaseApp.showShortToast("连接超时，请检查网络");
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // 401, 506 and 10006 break to the logout steps below: clear the JPush alias, clear the
            // session and open LoginActivity. 403 and 10008 return silently, 412 opens
            // UpdateInfoActivity, and any other code toasts and returns. Exceptions that are
            // neither network nor HTTP get only the first toast.
            switch (code) {
                case 401://账号在其它设备登陆
                    BaseApp.showShortToast("该账号在其他设备登录!");
                    break;
                case 506:
                case 10006:
                    break;
                case 403:
                    return;
                case 10008:
                    return;
                case 412:
                    Log.e("code", "412=未填写个人资料");
                    BaseApp.startActivityWithBackHome(UpdateInfoActivity.class, null);
                    BaseApp.showShortToast("未填写个人资料");
                    return;
                default:
                    BaseApp.showShortToast(e.getMessage());
                    Logger.e("---default");
                    return;
            }

            JPushInterface.setAlias(BaseApp.getContext(), null,
                    new JpushSetAliasCallback(10, null));

            UserManager.getInstance().clearSession();
            BaseApp.startActivityWithBackHome(LoginActivity.class, null);
        }
    }

    @Override
    public void onNext(T t) {

    }
}
