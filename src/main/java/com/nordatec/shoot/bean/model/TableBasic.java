/*
 * Header fields: project and construction unit names, start and end times stored as ints, weather
 * and key position.
 */
package com.nordatec.shoot.bean.model;

// 检查表基本信息
public class TableBasic {
    public String projectName;
    public String constructionUnit;
    public int startTime;
    public int endTime;
    public String weather;
    public String keyPosition;
}
