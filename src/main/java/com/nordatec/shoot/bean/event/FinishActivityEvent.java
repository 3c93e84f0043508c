package com.nordatec.shoot.bean.event;

/**
 * Description:结束activity事件
 */

public class FinishActivityEvent {
}
