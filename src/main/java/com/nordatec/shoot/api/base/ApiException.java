package com.nordatec.shoot.api.base;

/**
 * 接口返回的 status.errCode 不是 200 时抛出：带着服务器的错误码和提示语。
 * 非受检异常，ApiManager 在 rx 的 doOnNext 里直接抛出，交给订阅者的 onError。
 */
public class ApiException extends RuntimeException {

    private final int statusCode;

    public ApiException(ApiResult apiResult) {
        super(apiResult != null ? apiResult.getMessage() : null);
        this.statusCode = apiResult != null ? apiResult.getErrorCode() : 0;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
