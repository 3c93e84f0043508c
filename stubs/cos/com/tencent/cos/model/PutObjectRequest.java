/* Stand-in for Tencent COS v4 PutObjectRequest (not served): the members this app calls. */
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IUploadTaskListener;

/**
 * 上传文件的请求：本地文件路径与进度/结果监听
 */
public class PutObjectRequest extends COSRequest {
    private String srcPath;
    private IUploadTaskListener listener;

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public void setListener(IUploadTaskListener listener) {
        this.listener = listener;
    }
}
