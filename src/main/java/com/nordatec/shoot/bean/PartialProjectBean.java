/*
 * Read-only three-level tree: a unit id holds divisions, and each division holds sub-items, each
 * level reached through its list getter. The class never assigns these fields, so every getter
 * returns null until they are filled from outside.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 单位工程下的分部、分项工程
 */
public class PartialProjectBean {
    private String unitId;
    private List<DivisionObjectsBean> divisionObjects;

    public String getUnitId() {
        return unitId;
    }

    public List<DivisionObjectsBean> getDivisionObjects() {
        return divisionObjects;
    }

    /**
     * Division node: an id and a name plus its own sub-item list, returned as stored.
     */
    public static class DivisionObjectsBean {
        private String divisionId;
        private String divisionName;
        private List<SubItemObjectBean> subItemObject;

        public String getDivisionId() {
            return divisionId;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public List<SubItemObjectBean> getSubItemObject() {
            return subItemObject;
        }

        /**
         * Leaf node with only an id and a name and no link back to its division.
         */
        public static class SubItemObjectBean {
            private String subItemId;
            private String subItemName;

            public String getSubItemId() {
                return subItemId;
            }

            public String getSubItemName() {
                return subItemName;
            }
        }
    }
}
