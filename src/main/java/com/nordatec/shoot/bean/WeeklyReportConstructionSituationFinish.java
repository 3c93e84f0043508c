/*
 * Last week's cumulative finished amount for a sub-project, which reads as 0 when never set.
 */
package com.nordatec.shoot.bean;

/**
 * 分项工程上周累计完成量
 */
public class WeeklyReportConstructionSituationFinish {
    private int finished;

    public int getFinished() {
        return finished;
    }
}
