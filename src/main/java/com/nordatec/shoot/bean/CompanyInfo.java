/*
 * Public-field holder for a company's ids, location settings, cover image fields, certification
 * status and type with descriptions, and a creator flag.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.LocationConfig;

public class CompanyInfo {
    public String id;  //id
    public String companyId;//公司id
    public LocationConfig locationConfig;//地区配置
    /**
     * Starts as an empty string rather than null, unlike the other strings here.
     */
    public String   certificationDesc="";

    public String  smallCoverUrl;//加密图片
    public String  coverKey;//加密key
    public String  coverUrl;//封面完整的url
    public String  businessScope;//经营范围
    public String  location;//所在地
    public String  certificationStatusDescription;
    public String  certificationTypeDescription;
    public int  certificationStatus;//认证状态
    public int certificationType;//认证类型

    public String companyName;//公司名称
    public boolean ifCreator;//是否是创建者
}
