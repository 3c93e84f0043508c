/* Stand-in for Tencent COS v4 COSResult (not served): the fields this app reads. */
package com.tencent.cos.model;

/**
 * 结果：code 为 0 表示成功，msg 为说明
 */
public class COSResult {
    public int code;
    public String msg;
}
