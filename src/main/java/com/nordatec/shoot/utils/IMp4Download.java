/*
 * Single-method callback delivering a success flag and a path string.
 */
package com.nordatec.shoot.utils;

public interface IMp4Download {
    void result(boolean isSuccess, String mp3Path);
}
