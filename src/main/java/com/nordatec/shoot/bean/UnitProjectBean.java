/*
 * Describes one selected entry in a project hierarchy: three OrganizationProjectBean.Data levels
 * (item, sub and unit), a selection flag and a position. Static factories build instances with
 * Gson, either from a whole JSON string or from the value stored under one key of a JSON object,
 * using org.json to pull that value out first. The name and ID getters read through to whichever
 * level is present and return null when that level is unset.
 */
package com.nordatec.shoot.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitProjectBean {

    public boolean isSelect;

    private OrganizationProjectBean.Data itemProject;

    private int position;

    private OrganizationProjectBean.Data subproject;

    private OrganizationProjectBean.Data unitProject;

    /**
     * Parses the whole string as one object; malformed JSON surfaces as Gson's unchecked
     * exception, because nothing here catches it.
     */
    public static UnitProjectBean objectFromData(String str) {

        return new Gson().fromJson(str, UnitProjectBean.class);
    }

    /**
     * A missing key or a non-object string raises JSONException, which is caught and turned into a
     * null result. getString returns the JSON text of a nested object, which Gson then parses.
     */
    public static UnitProjectBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), UnitProjectBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<UnitProjectBean> arrayUnitProjectBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type ArrayList<UnitProjectBean>, so
        // Gson builds UnitProjectBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<UnitProjectBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSON error this returns an empty list, not null, unlike the single-object variant with
     * a key.
     */
    public static List<UnitProjectBean> arrayUnitProjectBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<UnitProjectBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Reads the same public isSelect field that callers can also access directly.
     */
    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public OrganizationProjectBean.Data getItemProject() {
        return itemProject;
    }

    public void setItemProject(OrganizationProjectBean.Data itemProject) {
        this.itemProject = itemProject;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OrganizationProjectBean.Data getSubproject() {
        return subproject;
    }

    public void setSubproject(OrganizationProjectBean.Data subproject) {
        this.subproject = subproject;
    }

    public OrganizationProjectBean.Data getUnitProject() {
        return unitProject;
    }

    public void setUnitProject(OrganizationProjectBean.Data unitProject) {
        this.unitProject = unitProject;
    }

    /**
     * Returns null when unitProject is unset; the sub and item getters below follow the same rule
     * for their own level.
     */
    public String getUnitName() {
        return unitProject != null ? unitProject.getName() : null;
    }

    public String getUnitId() {
        return unitProject != null ? unitProject.getId() : null;
    }

    public String getSubName() {
        return subproject != null ? subproject.getName() : null;
    }

    public String getSubId() {
        return subproject != null ? subproject.getId() : null;
    }

    public String getItemName() {
        return itemProject != null ? itemProject.getName() : null;
    }

    public String getItemId() {
        return itemProject != null ? itemProject.getId() : null;
    }

    /**
     * The three Data levels are printed through their own toString, so the output depends on how
     * that class formats itself.
     */
    @Override
    public String toString() {
        return "UnitProjectBean{" +
                "isSelect=" + isSelect +
                ", itemProject=" + itemProject +
                ", position=" + position +
                ", subproject=" + subproject +
                ", unitProject=" + unitProject +
                '}';
    }
}
