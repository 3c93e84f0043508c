/*
 * Holds one equipment record as public fields read and written directly, with no accessors.
 * equipmentId, installationTime and equipmentType are numeric, and every other field is a string.
 */
package com.nordatec.shoot.bean;

public class SpecialEquipmentInfoRespond {
    public String equipmentName;
    public String equipmentTypeName;
    public String equipmentNumber;
    public String installationPosition;
    public String useUnit;
    public String maintenanceUnit;
    public String manufactureUnit;
    public String specification;
    public long equipmentId;
    public int equipmentType;
    public String installationUnit;
    public String projectName;
    public long installationTime;
    public String detectionUnit;
    public String recordation;
}
