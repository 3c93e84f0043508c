package com.nordatec.shoot.bean.model;

//消息控制的标识
public class MsgSetting {
    /**
     * Each flag reads false when absent.
     */
    public boolean companyMessageOn;  //公司消息
    public boolean projectMessageOn;  //项目消息
    public boolean systemMessageOn;   //系统消息
}
