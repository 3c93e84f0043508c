/*
 * A single file with id, name and URL; ifAdded is the per-file selection flag that FileFolder
 * reads and overwrites.
 */
package com.nordatec.shoot.bean.model;

public class FileObject {
    public String fileId;
    public String name;
    public String fileUrl;
    public boolean ifAdded;
    private Boolean mSelectedStatus;  // 是否选择 如果没选择的到总数

    public String getFileCarName() {
        return this.name;
    }
}
