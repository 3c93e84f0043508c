/* Stand-in for Tencent COS v4 PutObjectResult (not served). */
package com.tencent.cos.model;

/**
 * 上传文件的结果
 */
public class PutObjectResult extends COSResult {
}
