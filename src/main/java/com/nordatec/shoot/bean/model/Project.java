/*
 * A project, team or service summary used as a Serializable value that can be shallow-cloned. Most
 * settings pair a numeric code with a description string (belongs-to, status, log generation time,
 * role). It also holds cover key and URLs, membership and sign-in state, and a nested
 * LocationConfig. clone copies field values but shares the LocationConfig object, so editing the
 * copy's location changes the original's too.
 */
package com.nordatec.shoot.bean.model;

import java.io.Serializable;

public class Project implements Cloneable, Serializable {
    public boolean ifTop;  //是否置顶
    public boolean index;  // true代表是服务, false代表是项目
    public String projectId;
    public int projectBelongsTo;
    public String projectBelongsToDescription;
    public String id;
    public String projectName;
    public String contractName; // 合同名称
    public int memberCount;
    public String projectShortName;
    public String engineeringType; // 工程类型(房屋建筑    地下建筑    市政道路    桥隧    水务排水    绿灌景    电力仓储物流类   水利供排水    公用管道设备    其它)
    public String engineeringTypeDescription; // 工程类型名称
    public String location;
    public String companyId;
    public String companyName;
    public int applicationStatus;//公的:0没有加入，1待通过，2通过
    public String constructUnit;  //施工单位
    public int logGenTime;  //0代表实时 1代表晚上
    public String logGenTimeDescription;
    public int projectStatus;
    public String projectStatusDescription;
    public int processRate; //进度百分比
    public String coverKey;
    public String coverUrl;
    public String smallCoverUrl;  // 小封面
    public int role; //2表示创建者5表示普通成员
    public String roleDescription;       //类别描述
    public boolean alreadySignin; //true代表已签到
    public LocationConfig locationConfig; //如果alreadySignin是true的话，那么会有该对象
    public int type; //团队0 服务1 项目2
    public String areaCount;//工程量
    public String parentId;//联合项目标识
    public int companyCertificationStatus; //0代表公司未认证

    @Override
    public String toString() {
        return "Project{" +
                "ifTop=" + ifTop +
                ", index=" + index +
                ", projectId='" + projectId + '\'' +
                ", projectBelongsTo=" + projectBelongsTo +
                ", projectBelongsToDescription='" + projectBelongsToDescription + '\'' +
                ", id='" + id + '\'' +
                ", projectName='" + projectName + '\'' +
                ", contractName='" + contractName + '\'' +
                ", memberCount=" + memberCount +
                ", projectShortName='" + projectShortName + '\'' +
                ", engineeringType='" + engineeringType + '\'' +
                ", engineeringTypeDescription='" + engineeringTypeDescription + '\'' +
                ", location='" + location + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", applicationStatus=" + applicationStatus +
                ", constructUnit='" + constructUnit + '\'' +
                ", logGenTime=" + logGenTime +
                ", logGenTimeDescription='" + logGenTimeDescription + '\'' +
                ", projectStatus=" + projectStatus +
                ", projectStatusDescription='" + projectStatusDescription + '\'' +
                ", processRate=" + processRate +
                ", coverKey='" + coverKey + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", smallCoverUrl='" + smallCoverUrl + '\'' +
                ", role=" + role +
                ", roleDescription='" + roleDescription + '\'' +
                ", alreadySignin=" + alreadySignin +
                ", locationConfig=" + locationConfig +
                ", type=" + type +
                ", areaCount='" + areaCount + '\'' +
                ", parentId='" + parentId + '\'' +
                ", companyCertificationStatus=" + companyCertificationStatus +
                '}';
    }

    @Override
    public Project clone() {
        // Because the class implements Cloneable, super.clone does not throw
        // CloneNotSupportedException here; if the catch ever ran, callers would get null. The copy
        // shares locationConfig with the original.
        Project project = null;
        try {
            project = (Project) super.clone();         //浅复制
        } catch (Exception e) {
            e.printStackTrace();
        }
        return project;
    }
}
