/*
 * Holds one daily or weekly report. Some fields have only getters, such as user,
 * unitEngineeringName, otherBills and otherMeetings. Others have only setters, such as reportId,
 * projectId and others. The report content fields (situations, safety, risks, relative) have both.
 * Linked records appear in two forms: otherBills and otherMeetings hold DailyOtherResBean details,
 * while others holds OthersBean id/type pairs. The nested SituationsBean and RisksBean are plain
 * mutable holders with no checks.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报详情/提交
 */
public class DailySubmitBean {
    /**
     * Can be set but is never read through this class.
     */
    private String reportId;
    private String projectId;
    private int type;
    private long datetime;
    private String unitEngineeringId;
    private String unitEngineeringName;
    private UserBean user;
    /**
     * Lists are stored by reference, so setSituations keeps the caller's list and later changes to
     * it show up here; null when never set.
     */
    private ArrayList<SituationsBean> situations;
    private String safety;
    private ArrayList<RisksBean> risks;
    private String relative;
    /**
     * Only settable, and it holds just the relation ids and types; the matching details are read
     * from otherBills and otherMeetings.
     */
    private ArrayList<OthersBean> others;
    /**
     * Read-side lists with no setter; they may be null if never set.
     */
    private List<DailyOtherResBean> otherBills;
    private List<DailyOtherResBean> otherMeetings;

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getType() {
        return type;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    public String getUnitEngineeringName() {
        return unitEngineeringName;
    }

    public UserBean getUser() {
        return user;
    }

    public ArrayList<SituationsBean> getSituations() {
        return situations;
    }

    public void setSituations(ArrayList<SituationsBean> situations) {
        this.situations = situations;
    }

    public String getSafety() {
        return safety;
    }

    public void setSafety(String safety) {
        this.safety = safety;
    }

    public ArrayList<RisksBean> getRisks() {
        return risks;
    }

    public void setRisks(ArrayList<RisksBean> risks) {
        this.risks = risks;
    }

    public String getRelative() {
        return relative;
    }

    public void setRelative(String relative) {
        this.relative = relative;
    }

    public void setOthers(ArrayList<OthersBean> others) {
        this.others = others;
    }

    public List<DailyOtherResBean> getOtherBills() {
        return otherBills;
    }

    public List<DailyOtherResBean> getOtherMeetings() {
        return otherMeetings;
    }

    /**
     * 工程施工情况
     */
    public static class SituationsBean {
        /**
         * Progress counts kept as plain ints.
         */
        private String category;
        private String description;
        /**
         * total, curr and finished are independent; nothing here checks that curr or finished stay
         * within total or below it.
         */
        private int total;
        private int curr;
        private int finished;
        private int peopleNum;
        /**
         * The machine name as a string, paired with the count in machineNum; the two are set
         * separately.
         */
        private String machine;
        private int machineNum;
        /**
         * An int flag rather than a boolean. lateReason and lateMeasures are not cleared when it
         * changes.
         */
        private int isLate;
        private String lateReason;
        private String lateMeasures;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurr() {
            return curr;
        }

        public void setCurr(int curr) {
            this.curr = curr;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getMachine() {
            return machine;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public int getMachineNum() {
            return machineNum;
        }

        public void setMachineNum(int machineNum) {
            this.machineNum = machineNum;
        }

        public int getIsLate() {
            return isLate;
        }

        public void setIsLate(int isLate) {
            this.isLate = isLate;
        }

        public String getLateReason() {
            return lateReason;
        }

        public void setLateReason(String lateReason) {
            this.lateReason = lateReason;
        }

        public String getLateMeasures() {
            return lateMeasures;
        }

        public void setLateMeasures(String lateMeasures) {
            this.lateMeasures = lateMeasures;
        }
    }

    /**
     * 特别服务分包安全管理
     */
    public static class RisksBean {
        /**
         * Set separately for each risk; nothing here keeps it equal to the outer reportId.
         */
        private String reportId;
        /**
         * An int flag rather than a boolean; it defaults to 0 when no value is set.
         */
        private int isControllable;
        private String description;

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public int getIsControllable() {
            return isControllable;
        }

        public void setIsControllable(int isControllable) {
            this.isControllable = isControllable;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * 关联的联系单(1)或会议(2)
     */
    public static class OthersBean {
        /**
         * Setters only: the pair can be filled in but is not read through this class.
         */
        private String relationId;
        private int relationType;

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }
    }
}
