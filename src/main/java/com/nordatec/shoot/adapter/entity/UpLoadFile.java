package com.nordatec.shoot.adapter.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 上传文件列表项：path 为本地文件，url/uploadKey 为已在服务器上的文件（有 uploadKey 的不再上传）；
 * suffix 带点（如 ".pdf"），图片附带 localMedia 供预览
 */
public class UpLoadFile {
    private String fileName;
    private String suffix;
    private String path;
    private String url;
    private String uploadKey;
    private LocalMedia localMedia;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
