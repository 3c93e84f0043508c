/*
 * Describes a file package by id and name, with its download URL and fetch code.
 */
package com.nordatec.shoot.bean.model;

public class FileDownload {
    public String filePackageId;
    public String filePackageName;
    public String downloadUrl;
    public String fetchCode;
}
