/* Stand-in for QQ SDK UiError (QQ sign-in/share not available here): the fields this app reads. */
package com.tencent.tauth;

/**
 * QQ 操作失败的原因
 */
public class UiError {
    public int errorCode;
    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
