/*
 * Plain public-field holder for company certification data: registration, ID-card,
 * business-licence, organisation and tax numbers, each document's scan URL and storage key, the
 * legal person's name, and a status code with its description.
 */
package com.nordatec.shoot.bean.model;

public class Certification {
    public String companyId;
    public String id;
    public String unificationNo;
    public String idcardNo;
    public String idcardScanUrl;
    public String idcardScanKey;
    public String businessLicenseNo;
    public String businessLicenseScanUrl;
    public String businessLicenseScanKey;
    public String orgCode;
    public String orgScanUrl;
    public String orgScanKey;
    public String taxScanUrl;
    public String taxScanKey;
    public String taxNo;
    public String legalPersonName;
    public String certificationStatus;
    public String certificationStatusDescription;
}
