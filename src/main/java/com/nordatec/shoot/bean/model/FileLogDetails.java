/*
 * One log activity entry: actor avatar URLs in two sizes, a time string, the action name and a
 * sub-category name.
 */
package com.nordatec.shoot.bean.model;

public class FileLogDetails {
    public String headimgUrl;
    public String smallHeadimgUrl;
    public String createdAtTime;
    public String actionName;
    public String subCategoryName;
}
