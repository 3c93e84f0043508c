/*
 * Holds integer codes for inspection, witness, acceptance and notice categories, plus the database
 * name. Related codes share a hundreds band: 101–103, 401–402, 501–502 and 701–704. The first
 * three codes stand alone.
 */
package com.nordatec.shoot.db;

/**
 * 数据 常量
 */
public class ConstantsDB {
    public static final int Material = 3;//材料
    public static final int Side = 2;//边坡
    public static final int ConcealedEngineering = 6;//隐蔽工程

    public static final int MaterialWitness = 401;//材料见证
    public static final int OtherWitness = 402;//其他见证

    public static final int EquipmentAcceptance = 501;//设备验收
    public static final int SpecialEquipmentMaintenance = 502;//特种设备保养


    /**
     * The tour codes are not declared in numeric order: risk source is 102 and special is 103.
     */
    public static final int DailyTour = 101;//日常巡检
    public static final int SpecialTour = 103;//专项巡检
    public static final int RiskSourceTour = 102;//风险源巡检


    public static final int ContactOrder = 701;//联系单
    public static final int RectifyNotice = 702;//整改通知单
    public static final int EngineerNotice = 703;//工程联系单
    public static final int SuspensionOrder = 704;//停工指令单

    public static final String DB_NAME = "Supervision";
}
