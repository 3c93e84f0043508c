/*
 * Carries two public string fields, materialId and name, with no logic or checks.
 */
package com.nordatec.shoot.bean;

public class MaterialsCreateBrandRequest {

    public String materialId;
    public String name;
}
