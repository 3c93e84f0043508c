/*
 * Room table for one maintenance point of a piece of equipment. It holds the point's identifiers,
 * status, date, image references, remark and the Bluetooth id and status tied to it, with a
 * database-assigned id.
 */
package com.nordatec.shoot.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 设备保养点位
 */
@Entity
public class MaintenancePoint {
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 设备id
     */
    public String equipmentId;

    /**
     * 名称
     */
    public String name;

    /**
     * 编号
     */
    public String number;

    /**
     * 编码
     */
    public String code;

    /**
     * 状态
     */
    public int status;

    /**
     * 保养日期
     */
    public String maintenanceDate;

    /**
     * 图片
     */
    public String imgUrls;

    /**
     * 图片提交key
     */
    public String imgKey;

    /**
     * 备注
     */
    public String remark;

    /**
     * 点位对应蓝牙
     */
    public String equipmentBluetoothId;
    public int bluetoothStatus;
}
