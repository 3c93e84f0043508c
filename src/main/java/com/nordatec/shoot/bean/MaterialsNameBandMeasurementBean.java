/*
 * Read-only list of id/name pairs; the same shape holds each kind of dictionary, and nothing here
 * marks which kind a list contains.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 材料名称/品牌/规格/单位字典列表
 */
public class MaterialsNameBandMeasurementBean {
    private ArrayList<ArrayBean> array;

    public ArrayList<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
