/*
 * Public-field request body for one maintenance record; pictures is a single string and both
 * status fields are ints.
 */
package com.nordatec.shoot.bean;

public class SubmitMaintenanceRecordRequest {

    //保养日期
    public String maintenanceDate;
    public int status;
    public String remark;
    public String pictures;

    //设备蓝牙id
    public String equipmentBluetoothId;

    //设备蓝牙状态
    public int bluetoothStatus;
}
