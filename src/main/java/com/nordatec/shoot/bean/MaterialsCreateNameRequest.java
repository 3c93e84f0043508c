/*
 * Carries one public string field, name, with no logic or validation.
 */
package com.nordatec.shoot.bean;

public class MaterialsCreateNameRequest {

    public String name;
}
