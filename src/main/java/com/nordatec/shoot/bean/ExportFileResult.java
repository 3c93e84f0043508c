/*
 * Holds where an exported file was saved and its name.
 */
package com.nordatec.shoot.bean;

public class ExportFileResult {

    public String path; //文件保存路径
    public String fileName; //导出的文件名称

}
