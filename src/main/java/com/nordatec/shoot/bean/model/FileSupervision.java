/*
 * Names a supervision category by key and name and holds its list of FileFolder entries.
 */
package com.nordatec.shoot.bean.model;

import java.util.List;

public class FileSupervision {
    public String key;
    public String name;
    public List<FileFolder> folders;
}
