/*
 * Update body filled through setters only: the log id and two texts, with no getters in the class.
 */
package com.nordatec.shoot.bean;

/**
 * 修改监理日志：只提交其他事项和环境
 */
public class SupervisionLogUpdateBean {
    private String id;
    private String other;
    private String environment;

    public void setId(String id) {
        this.id = id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
