/*
 * Plain data record of public mutable fields with no behavior or checks; each String field starts
 * as null and projectStatus starts at 0 until something assigns it.
 */
package com.nordatec.shoot.bean.model;

public class _Application {

    public String           coverKey;
    public String           coverUrl;
    public String           location;
    public String           projectName;
    public String           projectStatusDescription;
    public String           projectType;
    public String           projectTypeDescription;
    public String           applicationId;
    public String           applicantName;
    public String           constructUnit;
    public String           applicantPhone;
    public String           projectId;
    public int              projectStatus;
}
