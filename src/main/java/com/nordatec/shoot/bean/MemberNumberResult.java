/*
 * Holds two read-only int counts; each is 0 when no value was set.
 */
package com.nordatec.shoot.bean;

/**
 * 单位工程的作业人员数和管理人员数
 */
public class MemberNumberResult {
    private int operatorNum;
    private int managerNum;

    public int getOperatorNum() {
        return operatorNum;
    }

    public int getManagerNum() {
        return managerNum;
    }
}
