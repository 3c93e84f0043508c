/*
 * Contract for fetching a URL into a directory, with a listener for success, progress,
 * cancellation and failure.
 */
package com.nordatec.shoot.utils;

public interface ISimpleDownload {
    void download(String downloadUrl, String directory);

    interface OnDownloadListener {
        void onSuccess(String originPath, String path);

        void onProgressUpdate(int progress, int total);

        void onCancel(String url, int progress, int total);

        void onFailure(Exception e);

    }
}
