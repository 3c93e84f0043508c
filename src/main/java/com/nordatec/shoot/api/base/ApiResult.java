/*
 * Response envelope holding a status and typed data; with no status, getErrorCode gives 0 and
 * getMessage gives null.
 */
package com.nordatec.shoot.api.base;

public class ApiResult<T> {

    public Status status;
    public T data;

    public int getErrorCode() {
       return status != null ? status.errCode : 0;
    }

    public String getMessage() {
       return status != null ? status.message : null;
    }

    public static class Status {
        public int errCode;
        public String message;
    }
}
