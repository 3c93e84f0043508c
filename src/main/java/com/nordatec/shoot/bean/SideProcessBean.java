/*
 * Groups side-station processes: a group id, name and template id and name, plus the ListBean
 * processes under it. Both levels carry the same id and template fields, and nothing here keeps an
 * item in step with its group, so callers must set each side. The list is stored and returned by
 * reference.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;

/**
 * 旁站工序分组
 */
public class SideProcessBean {
    private String sideProcessId;
    private String name;
    /**
     * tplId and tplName have setters but no getters at group level.
     */
    private String tplId;
    private String tplName;
    private ArrayList<ListBean> list;

    public String getSideProcessId() {
        return sideProcessId;
    }

    public void setSideProcessId(String sideProcessId) {
        this.sideProcessId = sideProcessId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference, so later edits to that list change this group.
     */
    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * 工序；select 为界面选中状态
     */
    public static class ListBean {
        /**
         * The item id is an int while the group's sideProcessId is a String; an unset id reads 0.
         */
        private int id;
        /**
         * Holds its own copy of the group id; changing the group's sideProcessId does not update
         * it.
         */
        private String sideProcessId;
        private String name;
        private String tplId;
        /**
         * Setter only, with no getter.
         */
        private String tplName;
        /**
         * A plain field, not parcelled, false by default; unlike the Parcelable beans this item
         * keeps its own flag instead of inheriting one.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSideProcessId() {
            return sideProcessId;
        }

        public void setSideProcessId(String sideProcessId) {
            this.sideProcessId = sideProcessId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTplId() {
            return tplId;
        }

        public void setTplId(String tplId) {
            this.tplId = tplId;
        }

        public void setTplName(String tplName) {
            this.tplName = tplName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
