package com.nordatec.shoot.bean.event;

/**
 * Description:新建/修改工区后刷新工区列表的事件
 */
public class CreateWorkAreaEvent {
}
