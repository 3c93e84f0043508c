/*
 * Describes one image folder: directory, id, display name, first image path, a photo count, the
 * Photo list, a bucket id and a count of selected images. Fields are only stored. count and datas
 * are set separately, and nothing here keeps count equal to the list size or selectCount within
 * it.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.Photo;

import java.util.List;

public class ImageFolder {

    private String dir;
    private String id;
    private String firstImagePath;
    private String name;
    private int count;
    /**
     * Stored by reference, so the setter's caller and this folder share one list.
     */
    private List<Photo> datas;

    /**
     * Public and also reachable through getBacketId and setBacketId; both routes use this one
     * field.
     */
    public String backetId;

    /**
     * 选择图片数量
     */
    public int selectCount;

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public String getBacketId() {
        return backetId;
    }

    public void setBacketId(String backetId) {
        this.backetId = backetId;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Photo> getDatas() {
        return datas;
    }

    public void setDatas(List<Photo> datas) {
        this.datas = datas;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
