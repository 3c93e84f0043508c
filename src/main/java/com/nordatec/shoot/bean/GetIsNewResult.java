/*
 * Holds one integer isNew value, with a getter and a setter.
 */
package com.nordatec.shoot.bean;

public class GetIsNewResult {

    private int isNew;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
