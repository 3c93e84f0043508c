/*
 * One supervision record: category and sub-category keys and names, and an optional TableInfo with
 * its image URLs. It also holds optional scans as single URLs and as key/URL lists, business type
 * levels, and a grade with a display colour. Picture keys come with full and small URLs, along
 * with the content text, a timestamp and delete, publish and push flags.
 */
package com.nordatec.shoot.bean.model;

import com.nordatec.shoot.bean.TableInfo;

import java.util.List;

public class Supervision {

    public String id;
    public String supervisePosition;
    public String categoryKey;//指令或隐患的key
    public String categoryName;//小标题  安全指令单 ，隐患整改表
    public String subCategoryKey;//指令或隐患编号的key
    public String subCategoryName;//指令编号： CK01-安911-2019052333
    public TableInfo tableString; // 如果有表格
    public boolean hasTable; // 是否有表格
    public String tableimgUrl; // 图片下载地址
    public String smallTableimgUrl;// 图片下载地址

    public boolean hasScan;//是否有扫描件
    public String scanimgUrl;//扫描件的图片地址
    public String smallScanimgUrl;  // 小的
    public String scanpdfUrl;//扫描件的pdf地址

    public List<String> scanimgKeys;
    public List<String> scanimgUrls;
    public List<String> smallScanimgUrls;

    public String businessTypeLevelOne;
    public String businessTypeLevelOneDescription;
    public String businessTypeLevelTwo;//二级三级等级
    public String businessTypeLevelTwoDescription;//二级三级等级的描述
    public String businessGrade;//重大和一般
    public String businessGradeDescription;//重大和一般的描述
    public String businessGradeColor;//重大和一般的描述的颜色

    public List<String> pictureKeys;
    public List<String> pictureUrls;
    public List<String> smallPictureUrls; // 图片下载地址
    public String content;
    public String createdAtDateTime;

    public boolean ifCanDelete;//true代表可以删除，false代表不能删除 默认是true

    public boolean ifPublished;//true代表已经推送

    public boolean ifPushed; // 是否被推送过  ，true表示已经推送了不能操作，false表示没有推送可以操作
}
