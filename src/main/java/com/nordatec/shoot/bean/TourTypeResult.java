package com.nordatec.shoot.bean;

/**
 * 巡检类型（getPatrolType 的旧接口，界面未读取其字段）
 */
public class TourTypeResult {
}
