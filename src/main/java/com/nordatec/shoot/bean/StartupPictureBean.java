/*
 * Plain holder for a startup picture entry: an id, an update stamp kept as an unparsed string, a
 * single picture URL string and a list of PicBean, each with a bare getter and setter and no
 * checks.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class StartupPictureBean {
    private List<PicBean> picture;
    private String id;
    private String updatedAt;
    private String pictureurl;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getPictureurl() {
        return pictureurl;
    }

    public void setPictureurl(String pictureurl) {
        this.pictureurl = pictureurl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<PicBean> getPicture() {
        return picture;
    }

    public void setPicture(List<PicBean> picture) {
        this.picture = picture;
    }

}
