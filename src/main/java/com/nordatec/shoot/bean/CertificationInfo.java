/*
 * Public-field holder for a certification's numeric status and type, its id, the certification
 * record and their text descriptions.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.Certification;

public class CertificationInfo {

    public int certificationStatus;//认证状态
    public int certificationType; //认证类型

    public String certificationId; //认证 id
    public Certification certification;//认证信息
    public  String certificationTypeDescription;
    public  String certificationStatusDescription;
}
