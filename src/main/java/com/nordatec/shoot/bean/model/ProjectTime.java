/*
 * Serializable set of three project time strings: approach, finish and complete.
 */
package com.nordatec.shoot.bean.model;

import java.io.Serializable;

public class ProjectTime implements Serializable {
    public String approachTime;
    public String finishTime;
    public String completeTime;
}
