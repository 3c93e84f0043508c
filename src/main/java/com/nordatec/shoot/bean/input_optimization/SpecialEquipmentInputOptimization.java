/*
 * Holds maintenance input for one piece of special equipment as public fields with no behaviour.
 */
package com.nordatec.shoot.bean.input_optimization;

import com.nordatec.shoot.bean.EquipmentInfoBean;

//特种设备
public class SpecialEquipmentInputOptimization {

    public long deadlineTime;
    public String maintenanceType;
    public long maintenanceTime;
    //维修保养单位
    public String maintenanceUnit;
    //维修保养人员
    public String maintenancePersonnel;
    //备注
    public String remark;
    /**
     * A single equipment entry, not a list.
     */
    public EquipmentInfoBean euipmentInfo;
}
