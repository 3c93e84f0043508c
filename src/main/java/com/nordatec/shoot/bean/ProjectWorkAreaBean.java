/*
 * Carries one project entry (name, numeric type, id, creator id and a selection flag) and moves it
 * in two ways: static factories build single instances or lists from JSON text with Gson, and the
 * Parcelable members flatten and rebuild it for passing between Android components. The Parcel
 * constructor and writeToParcel must handle the same five fields in the same order. isSelect is
 * both a public field and reachable through isSelect()/setSelect, so either path changes the same
 * flag.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWorkAreaBean implements Parcelable {

    private String projectName;
    private int type;
    private String projectId;
    public boolean isSelect;
    private String creatorId;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading a string where an int
     * was written would shift every later field. The flag travels as one byte, with any non-zero
     * value meaning true.
     */
    protected ProjectWorkAreaBean(Parcel in) {
        this.projectName = in.readString();
        this.type = in.readInt();
        this.projectId = in.readString();
        this.isSelect = in.readByte() != 0;
        this.creatorId=in.readString();
    }

    public static ProjectWorkAreaBean objectFromData(String str) {
        return new Gson().fromJson(str, ProjectWorkAreaBean.class);
    }

    /**
     * Parses str as a JSON object and deserializes the value stored under key. A missing key or
     * unparseable str raises JSONException, which is printed and becomes a null return; exceptions
     * thrown by Gson itself are not caught here.
     */
    public static ProjectWorkAreaBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), ProjectWorkAreaBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ProjectWorkAreaBean> arrayDataBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic element type that a plain class
        // literal would lose to erasure, so Gson knows to build ProjectWorkAreaBean elements.
        Type listType = new TypeToken<ArrayList<ProjectWorkAreaBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * Same lookup as the keyed single-object variant, but a JSONException yields a new empty
     * ArrayList instead of null.
     */
    public static List<ProjectWorkAreaBean> arrayDataBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ProjectWorkAreaBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.projectName);
        parcel.writeInt(this.type);
        parcel.writeString(this.projectId);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(this.creatorId);
    }

    /**
     * Android finds this public static field by name when unparcelling; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<ProjectWorkAreaBean> CREATOR = new Creator<ProjectWorkAreaBean>() {
        @Override
        public ProjectWorkAreaBean createFromParcel(Parcel in) {
            return new ProjectWorkAreaBean(in);
        }

        @Override
        public ProjectWorkAreaBean[] newArray(int size) {
            return new ProjectWorkAreaBean[size];
        }
    };

}
