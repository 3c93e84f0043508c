/*
 * Pairs a position with the problem noted there, both as strings.
 */
package com.nordatec.shoot.bean.model;

public class TableProblem {
    public String position;
    public String problem;
}
