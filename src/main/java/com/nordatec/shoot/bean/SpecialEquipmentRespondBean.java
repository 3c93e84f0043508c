/*
 * Carries one special-equipment maintenance record as plain data: strings for names, type, people
 * and project, two long timestamps, a single EquipmentInfoNetBean, and a list of MechanicalUnit
 * entries. There is no logic beyond getters and setters, so every value comes back exactly as set,
 * and lists are handed out by reference rather than copied. MechanicalUnit here keeps media as
 * lists of PicBean, whereas the unit of the same name in SpecialEquipmentSubmitBean keeps them as
 * strings, so the two are not interchangeable.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class SpecialEquipmentRespondBean {
   private   String id;
       /**
        * A single equipment object, whereas SpecialEquipmentSubmitBean carries a list of them in
        * equipmentEntryDto.
        */
       private EquipmentInfoNetBean specialEquipment;
    private String equipmentNameId;
    /**
     * Primitive long, so an unset value reads as 0 rather than null; the same holds for
     * deadlineTime, and no unit is applied here.
     */
    private long maintenanceTime;
    private String maintenanceName;
    private String maintenanceType;
    private long deadlineTime;
    private String maintenancePeople;
    private String projectId;

    /**
     * Null until set; getMechanicalUnitDtos returns this same list, so changes made through it
     * show up in this bean.
     */
    private List<SpecialEquipmentRespondBean.MechanicalUnit> mechanicalUnitDtos;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour.
     */
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EquipmentInfoNetBean getSpecialEquipment() {
        return specialEquipment;
    }

    public void setSpecialEquipment(EquipmentInfoNetBean specialEquipment) {
        this.specialEquipment = specialEquipment;
    }


    public String getEquipmentNameId() {
        return equipmentNameId;
    }

    public void setEquipmentNameId(String equipmentNameId) {
        this.equipmentNameId = equipmentNameId;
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

    public String getMaintenancePeople() {
        return maintenancePeople;
    }

    public void setMaintenancePeople(String maintenancePeople) {
        this.maintenancePeople = maintenancePeople;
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
     * Static nested, so it can be built without an enclosing instance; it pairs a part id and name
     * with two PicBean lists.
     */
    public static class MechanicalUnit {

        private List<PicBean> video;
        private List<PicBean> equipmentPictures;
        private String maintenancePartsId;
        private String maintenancePartsName;

        public List<PicBean> getVideo() {
            return video;
        }

        public void setVideo(List<PicBean> video) {
            this.video = video;
        }

        public List<PicBean> getEquipmentPictures() {
            return equipmentPictures;
        }

        public void setEquipmentPictures(List<PicBean> equipmentPictures) {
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
