/*
 * Per-category file status: a list position that stays -1 until set, a category key, a total count
 * and a read flag.
 */
package com.nordatec.shoot.bean.model;

public class FileStatus {
    public int postion = -1;
    public String categoryKey;
    public int total;
    public boolean ifRead;  //是否查看过
}
