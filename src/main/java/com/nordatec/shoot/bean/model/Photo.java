/*
 * Keeps a photo's several locations (mPath, mEditPath, an Android Q path, cosPath and URLs) plus a
 * points array, position, id, folder id and a number. getLoadPath and getDraftsLoadPath pick among
 * the paths by fixed priorities. setPoints and getPoints store the points as Gson JSON in mPoints,
 * and reset and updatePhoto clear or copy the local-edit fields. The static helpers turn photo
 * lists into JSON arrays of paths.
 */
package com.nordatec.shoot.bean.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Photo implements Parcelable {//  分为三种,1.拍照临时路径(由于老照片可能被删除) 2.编辑成功(时间水印成功)的路径 3.不存在但是所有文档上传的时候都是这个
    public String mPath;  // 只是一个存储标记，真正的图片路径需要自己处理   本地路径
    public String mEditPath; // 真正本地路径
    public String mProcessPath; // 暂时未用
    public String androidQ;  // androidQ本地路径
    public String mPoints;
    public int mPosition;

    public String id;
    public String backetId;  // 只存储到之前操作的那个文件夹;

    public int number = -1;  // 默认是-1  1，2，3

    public String cosPath; // 腾讯云保存的路径
    public String url;  // 大图
    public String original_url;  // 原图

    public Photo() {
    }

    /**
     * Reads the twelve fields in the same order writeToParcel writes them; a change to either
     * method must be mirrored in the other.
     */
    protected Photo(Parcel in) {
        this.mPath = in.readString();
        this.mEditPath = in.readString();
        this.mProcessPath = in.readString();
        this.androidQ = in.readString();
        this.mPoints = in.readString();
        this.mPosition = in.readInt();
        this.id = in.readString();
        this.backetId = in.readString();
        this.number = in.readInt();
        this.cosPath = in.readString();
        this.url = in.readString();
        this.original_url = in.readString();
    }

    /**
     * First non-null wins: androidQ, then mEditPath, then mPath, then cosPath, which may itself be
     * null. Example: androidQ null, mEditPath and cosPath both set gives mEditPath.
     */
    public String getLoadPath() {
        if (this.androidQ != null) {
            return this.androidQ;
        }
        if (this.mEditPath != null) {
            return this.mEditPath;
        }
        if (this.mPath != null) {
            return this.mPath;
        }
        return this.cosPath;
    }

    /**
     * Ignores androidQ and cosPath: returns mEditPath if set, otherwise mPath, which may be null.
     */
    public String getDraftsLoadPath() {
        if (this.mEditPath != null) {
            return this.mEditPath;
        }
        return this.mPath;
    }

    /**
     * A null array leaves any existing mPoints untouched instead of clearing it.
     */
    public void setPoints(PointF[] points) {
        if (points != null) {
            this.mPoints = new Gson().toJson(points, PointF[].class);
        }
    }

    /**
     * Returns null when nothing is stored or when the stored JSON fails to parse; a parse
     * exception is only printed.
     */
    public PointF[] getPoints() {
        if (this.mPoints != null) {
            try {
                return new Gson().fromJson(this.mPoints, PointF[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Looks only at mEditPath and mPath, so a photo holding just androidQ or cosPath still counts
     * as empty.
     */
    public boolean isEmpty() {
        return this.mEditPath == null && this.mPath == null;
    }

    /**
     * Clears local state and puts number back to its -1 default; mProcessPath, androidQ, cosPath,
     * url and original_url keep their values.
     */
    public void reset() {
        this.mPath = null;
        this.mEditPath = null;
        this.mPoints = null;
        this.mPosition = 0;
        this.id = null;
        this.backetId = null;
        this.number = -1;
    }

    /**
     * Copies the same seven fields that reset clears; does nothing for null or for itself, and
     * keeps this instance's androidQ, mProcessPath, cosPath and URLs.
     */
    public void updatePhoto(Photo photo) {
        if (photo != null && photo != this) {
            this.mPath = photo.mPath;
            this.mEditPath = photo.mEditPath;
            this.mPosition = photo.mPosition;
            this.mPoints = photo.mPoints;
            this.id = photo.id;
            this.backetId = photo.backetId;
            this.number = photo.number;
        }
    }

    public String getSourcePath() {
        return this.mPath;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPath);
        dest.writeString(this.mEditPath);
        dest.writeString(this.mProcessPath);
        dest.writeString(this.androidQ);
        dest.writeString(this.mPoints);
        dest.writeInt(this.mPosition);
        dest.writeString(this.id);
        dest.writeString(this.backetId);
        dest.writeInt(this.number);
        dest.writeString(this.cosPath);
        dest.writeString(this.url);
        dest.writeString(this.original_url);
    }

    // 获取草稿所有照片地址，转为JSON
    public static String appendUrl(List<Photo> photos) {
        // Collects each photo's cosPath in list order; an empty list gives "[]" and a null list
        // throws.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            urls.add(photos.get(i).cosPath);
        }
        return new Gson().toJson(urls);
    }

    // 获取草稿所有本地图片地址，转为JSON，没有则返回空串
    public static String appendLocaPath(List<Photo> photos) {
        // Same walk as appendUrl but uses getDraftsLoadPath, and an empty list yields an empty
        // string instead of "[]".
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            urls.add(photos.get(i).getDraftsLoadPath());
        }
        return urls.size() == 0 ? "" : new Gson().toJson(urls);
    }
}
