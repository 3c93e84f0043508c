/*
 * Gathers the fields of a special-equipment maintenance entry with plain accessors, plus
 * isDataEmpty, which reports whether anything meaningful has been filled in. Equipment is held as
 * a list here, and MechanicalUnit stores video and pictures as single strings rather than PicBean
 * lists. Only the fields that isDataEmpty inspects decide emptiness; id, equipmentNameName,
 * projectId and remark are never consulted, so a bean holding just a remark still counts as empty.
 */
package com.nordatec.shoot.bean;

import android.text.TextUtils;

import java.util.List;

public class SpecialEquipmentSubmitBean {
    private  String id;
    private List<EquipmentInfoNetBean> equipmentEntryDto;
    private String equipmentNameId;
    private String equipmentNameName;
    private long maintenanceTime;
    private String maintenanceName;
    private String maintenancePeople;
    private String maintenanceType;
    private long deadlineTime;
    private String projectId;
    private String remark;
    /**
     * Null and empty both count as no units in isDataEmpty.
     */
    private List<SpecialEquipmentSubmitBean.MechanicalUnit> mechanicalUnitDtos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<EquipmentInfoNetBean> getEquipmentEntryDto() {
        return equipmentEntryDto;
    }

    public void setEquipmentEntryDto(List<EquipmentInfoNetBean> equipmentEntryDto) {
        this.equipmentEntryDto = equipmentEntryDto;
    }

    public String getEquipmentNameId() {
        return equipmentNameId;
    }

    public void setEquipmentNameId(String equipmentNameId) {
        this.equipmentNameId = equipmentNameId;
    }

    public String getEquipmentNameName() {
        return equipmentNameName;
    }

    public void setEquipmentNameName(String equipmentNameName) {
        this.equipmentNameName = equipmentNameName;
    }

    public long getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(long maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public String getMaintenanceName() {
        return maintenanceName;
    }

    public void setMaintenanceName(String maintenanceName) {
        this.maintenanceName = maintenanceName;
    }

    public String getMaintenancePeople() {
        return maintenancePeople;
    }

    public void setMaintenancePeople(String maintenancePeople) {
        this.maintenancePeople = maintenancePeople;
    }

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<MechanicalUnit> getMechanicalUnitDtos() {
        return mechanicalUnitDtos;
    }

    public void setMechanicalUnitDtos(List<MechanicalUnit> mechanicalUnitDtos) {
        this.mechanicalUnitDtos = mechanicalUnitDtos;
    }

    /**
     * Backed by the maintenancePart field declared just below; like the other lists it is stored
     * and returned by reference.
     */
    public List<MaintenancePartBean> getMaintenancePart() {
        return maintenancePart;
    }

    public void setMaintenancePart(List<MaintenancePartBean> maintenancePart) {
        this.maintenancePart = maintenancePart;
    }

    //保养部位
    private List<MaintenancePartBean> maintenancePart;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns false at the first filled field in a fixed order and true only if every checked
     * field is unset. Lists count as filled when non-null with at least one element, the longs
     * when non-zero, and strings go through TextUtils.isEmpty, so null and a zero-length string
     * are unset but a single space is filled. Example: both times 0 and every checked list and
     * string null gives true; setting only maintenanceType to "A" gives false.
     */
    public boolean isDataEmpty() {
        if (equipmentEntryDto != null && equipmentEntryDto.size() > 0) {
            return false;
        }
        // A timestamp of 0 is treated as never set, so a real time value of zero would not count
        // as data.
        if (maintenanceTime !=0) {
            return false;
        }
        if (deadlineTime !=0) {
            return false;
        }
        // Equipment selection counts by its id only; equipmentNameName alone does not make the
        // bean non-empty.
        if(!TextUtils.isEmpty(equipmentNameId)){
            return false;
        }
        if(!TextUtils.isEmpty(maintenanceName)){
            return false;
        }
        if(!TextUtils.isEmpty(maintenancePeople)){
            return false;
        }
        if (mechanicalUnitDtos != null && mechanicalUnitDtos.size() > 0) {
            return false;
        }

        if (maintenancePart != null && maintenancePart.size() > 0) {
            return false;
        }

        if(!TextUtils.isEmpty(maintenanceType)){
            return false;
        }
        return true;
    }

    /**
     * Same field names as the MechanicalUnit in SpecialEquipmentRespondBean, but video and
     * equipmentPictures are plain strings here.
     */
    public static class MechanicalUnit {

        private String video;
        private String equipmentPictures;
        private String maintenancePartsId;
        private String maintenancePartsName;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getEquipmentPictures() {
            return equipmentPictures;
        }

        public void setEquipmentPictures(String equipmentPictures) {
            this.equipmentPictures = equipmentPictures;
        }

        public String getMaintenancePartsId() {
            return maintenancePartsId;
        }

        public void setMaintenancePartsId(String maintenancePartsId) {
            this.maintenancePartsId = maintenancePartsId;
        }

        public String getMaintenancePartsName() {
            return maintenancePartsName;
        }

        public void setMaintenancePartsName(String maintenancePartsName) {
            this.maintenancePartsName = maintenancePartsName;
        }
    }
}
