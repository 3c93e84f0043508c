/*
 * Category list: each entry is an id and a name, returned in the stored list, which is null until
 * it is filled from outside the class.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 知识库分类
 */
public class RepositoryCategoryBean {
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
