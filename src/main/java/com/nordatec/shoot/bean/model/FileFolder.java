/*
 * Groups a supervision's files under one folder and tracks which files are picked through each
 * FileObject's ifAdded flag. The folder's own ifAdded flag gates getFileAddList. isAnyFileAdd
 * reads the per-file flags and changedAllFileStatus sets them all at once. mIsExpand and addCount
 * hold view state.
 */
package com.nordatec.shoot.bean.model;

import java.util.List;

public class FileFolder {
    public String supervisionId;
    public String supervisionName;
    public String createdAtDate;
    public boolean ifpublished;
    public boolean ifRead;
    public boolean ifAdded;// 是否记录上次已经选中，上传的时候 如果没有再传

    public boolean mIsExpand;//是否被展开
    public List<FileObject> files;
    public int addCount; //新增文件的数量

    public String getFileCarName() {
        return this.supervisionName;
    }

    /**
     * Appends to and returns the same list the caller passed in. It adds nothing unless the folder
     * is flagged, then adds ids of files whose flag is false. Example: flagged folder with
     * A(false), B(true), null adds only A.
     */
    public List<String> getFileAddList(List<String> fileAddIds) {
        if (this.ifAdded && this.files != null && this.files.size() > 0) {
            for (FileObject item : this.files) {
                if (item != null && !item.ifAdded) {
                    fileAddIds.add(item.fileId);
                }
            }
        }
        return fileAddIds;
    }

    public boolean isAnyFileAdd() {
        if (this.files != null) {
            for (FileObject item : this.files) {
                if (item != null && item.ifAdded) {
                    return true;
                }
            }
        }
        return false;
    }

    public void changedAllFileStatus(boolean checked) {
        if (this.files != null) {
            for (FileObject item : this.files) {
                if (item != null) {
                    item.ifAdded = checked;
                }
            }
        }
    }

    public boolean isEmpty() {
        return !(this.files != null && this.files.size() > 0);
    }
}
