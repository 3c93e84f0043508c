/*
 * Models a three-level position tree: a named root, named groups beneath it, and leaf positions
 * that each carry an id and a parentId. Every field is read through a getter only. Each getter
 * returns the held list or string as is, so an absent level shows up as null.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 巡视部位树：一级、二级、部位
 */
public class TourPositionBean {
    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String name;
        private List<ChildrenPosition> children;

        public String getName() {
            return name;
        }

        public List<ChildrenPosition> getChildren() {
            return children;
        }

        public static class ChildrenPosition {
            private String id;
            private String parentId;
            private String name;

            public String getId() {
                return id;
            }

            public String getParentId() {
                return parentId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
