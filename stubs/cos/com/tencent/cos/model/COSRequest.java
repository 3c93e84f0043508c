/* Stand-in for Tencent COS v4 COSRequest (not served): base of the upload request. */
package com.tencent.cos.model;

/**
 * 请求基类：存储桶、对象路径与签名
 */
public class COSRequest {
    private String bucket;
    private String cosPath;
    private String sign;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
