/*
 * Holds a unit-engineering name and ID as public fields, set through the two-argument constructor
 * or directly after the no-argument one.
 */
package com.nordatec.shoot.bean;

public class UnitEngineeringEntity {

    /**
     * Argument order is name first, then ID; swapping them stores each value in the other field
     * without any error.
     */
    public UnitEngineeringEntity(String engineeringName, String engineeringId) {
        this.engineeringName = engineeringName;
        this.engineeringId = engineeringId;
    }

    public UnitEngineeringEntity() {

    }

    public String engineeringName;
    public String engineeringId;
}
