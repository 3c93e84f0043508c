/* Stand-in for Tencent COS v4 FileUtils (not served): the member this app calls. */
package com.tencent.cos.utils;

/**
 * 文件工具
 */
public class FileUtils {
    /** 路径中最后一个 "/" 之后的文件名 */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
