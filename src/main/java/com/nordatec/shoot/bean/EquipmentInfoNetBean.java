/*
 * Mutable holder for one equipment entry: id and name, model, number, manufacturer, a manufacture
 * date as a long, a unit name with its id, and a quantity. Every field has a getter and a setter,
 * and no value is checked.
 */
package com.nordatec.shoot.bean;

/**
 * 设备进场的一条设备信息（接口格式）
 */
public class EquipmentInfoNetBean {
    private String equipmentId;
    private String equipmentName;
    private String equipmentModel;
    private String equipmentNumber;
    private String materialManufacturer;
    /**
     * A long that stays 0 when never set, like num; nothing here checks it.
     */
    private long manufactureDate;
    /**
     * unit and unitId are set separately; nothing keeps the name in step with the id.
     */
    private String unit;
    private String unitId;
    /**
     * Plain int; zero and negative values are not rejected here.
     */
    private int num;

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public String getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public String getMaterialManufacturer() {
        return materialManufacturer;
    }

    public void setMaterialManufacturer(String materialManufacturer) {
        this.materialManufacturer = materialManufacturer;
    }

    public long getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(long manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
