/* Stand-in for QQ SDK IUiListener (QQ sign-in/share not available here): the members this app implements. */
package com.tencent.tauth;

/**
 * QQ 登录、分享的结果回调
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
