/* Stand-in for Tencent COS v4 COSConfig (not served): the members this app calls. */
package com.tencent.cos;

/**
 * 上传配置。endPoint 是替代服务器的基地址（以 "/" 结尾），由 upload/token 接口的 region 给出。
 */
public class COSConfig {
    private String endPoint;

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }
}
