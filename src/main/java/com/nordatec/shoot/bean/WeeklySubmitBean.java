/*
 * Holds the weekly report data for a submission: the same six list sections as WeeklyResBean, each
 * with its own nested item types. Unlike that class it has no user, unit engineering name or
 * datetime, and it adds a billing flag; its external items gain an id, its key-node and situation
 * items have no subProjectName, and its question items hold only a relation id and type. The
 * accessors only store and return fields, lists are kept by reference, and nothing is validated.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * Declares no constructor, so a new instance starts with reportId and every list null, isBilling
 * false and acceptance 0 until the setters run.
 */
public class WeeklySubmitBean {

    private String reportId;
    /**
     * The accessor pair below is isBilling and setBilling, so under JavaBeans naming this is a
     * boolean property called billing rather than isBilling.
     */
    private boolean isBilling;
    private List<ExternalBean> external;
    private List<KeyNodesBean> keyNodes;
    private List<MachinesBean> machines;
    private List<QuestionsBean> questions;
    private List<SituationsBean> situations;
    private List<RiskSourceControlBean> risks;
    /**
     * An int with no range check, read back exactly as set; 0 when never set.
     */
    private int acceptance;

    public int getAcceptance() {
        return acceptance;
    }

    public void setAcceptance(int acceptance) {
        this.acceptance = acceptance;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public boolean isBilling() {
        return isBilling;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setBilling(boolean billing) {
        isBilling = billing;
    }

    public List<ExternalBean> getExternal() {
        return external;
    }

    /**
     * Stores the caller's list itself with no copy; later edits to that list show through the
     * getter, and the same holds for every list setter here.
     */
    public void setExternal(List<ExternalBean> external) {
        this.external = external;
    }

    public List<KeyNodesBean> getKeyNodes() {
        return keyNodes;
    }

    public void setKeyNodes(List<KeyNodesBean> keyNodes) {
        this.keyNodes = keyNodes;
    }

    public List<MachinesBean> getMachines() {
        return machines;
    }

    public void setMachines(List<MachinesBean> machines) {
        this.machines = machines;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public List<SituationsBean> getSituations() {
        return situations;
    }

    public void setSituations(List<SituationsBean> situations) {
        this.situations = situations;
    }

    public List<RiskSourceControlBean> getRisks() {
        return risks;
    }

    public void setRisks(List<RiskSourceControlBean> risks) {
        this.risks = risks;
    }

    /**
     * Carries an id besides reportId; both are Strings, null until set, and nothing here checks or
     * generates either.
     */
    public static class ExternalBean {

        private String id;
        private String reportId;
        private long time;
        private String visitor;
        /**
         * The field, getter and setter share this spelling, so any name-based mapping has to use
         * it exactly as written.
         */
        private String desription;
        private String effect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }

        public String getDesription() {
            return desription;
        }

        public void setDesription(String desription) {
            this.desription = desription;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }
    }

    /**
     * Refers to its sub-project only by subProjectId and holds no name for it.
     */
    public static class KeyNodesBean {

        private String reportId;
        private String subProjectId;
        /**
         * These three are free ints with no range check; each reads 0 until set.
         */
        private int projectAccept;
        private int companyAccept;
        private int startState;

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getSubProjectId() {
            return subProjectId;
        }

        public void setSubProjectId(String subProjectId) {
            this.subProjectId = subProjectId;
        }

        public int getProjectAccept() {
            return projectAccept;
        }

        public void setProjectAccept(int projectAccept) {
            this.projectAccept = projectAccept;
        }

        public int getCompanyAccept() {
            return companyAccept;
        }

        public void setCompanyAccept(int companyAccept) {
            this.companyAccept = companyAccept;
        }

        public int getStartState() {
            return startState;
        }

        public void setStartState(int startState) {
            this.startState = startState;
        }
    }

    /**
     * Has the same fields as WeeklyResBean.MachinesBean but is a separate class, so an instance of
     * one cannot go into a list of the other without copying each field.
     */
    public static class MachinesBean {

        private String reportId;
        private String name;
        private int type;
        private long enterTime;
        /**
         * Because these are ints, the accessors are getIsFulfil and getIsAccept rather than
         * boolean-style names.
         */
        private int isFulfil;
        private int isAccept;
        private String maintenance;
        private String security;
        private String install;

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(long enterTime) {
            this.enterTime = enterTime;
        }

        public int getIsFulfil() {
            return isFulfil;
        }

        public void setIsFulfil(int isFulfil) {
            this.isFulfil = isFulfil;
        }

        public int getIsAccept() {
            return isAccept;
        }

        public void setIsAccept(int isAccept) {
            this.isAccept = isAccept;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public String getSecurity() {
            return security;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public String getInstall() {
            return install;
        }

        public void setInstall(String install) {
            this.install = install;
        }
    }

    /**
     * The counts are stored independently: for example curr 3, finished 5 and total 4 are all
     * accepted as given.
     */
    public static class SituationsBean {

        private String reportId;
        private String subProjectId;
        private int total;
        private int curr;
        private int finished;

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getSubProjectId() {
            return subProjectId;
        }

        public void setSubProjectId(String subProjectId) {
            this.subProjectId = subProjectId;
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
    }

    /**
     * Holds only relationId and relationType; relationType is an int with no range check and reads
     * 0 when unset, while relationId stays null.
     */
    public static class QuestionsBean {

        private String relationId;
        private int relationType;

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }
    }

    /**
     * Has the same fields as WeeklyResBean.RiskSourceControlBean but is a separate class; its
     * counts and upload ints are free ints that default to 0.
     */
    public static class RiskSourceControlBean {

        private String reportId;
        private int directorCount;
        private int specifiedCount;
        private int supervisorCount;
        private String source;
        /**
         * A String, so this class gives levels no order and does not check the value.
         */
        private String level;
        private int isTaskUpload;
        private int isConfessUpload;
        private int isMeasuresUpload;

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public int getIsTaskUpload() {
            return isTaskUpload;
        }

        public void setIsTaskUpload(int isTaskUpload) {
            this.isTaskUpload = isTaskUpload;
        }

        public int getIsConfessUpload() {
            return isConfessUpload;
        }

        public void setIsConfessUpload(int isConfessUpload) {
            this.isConfessUpload = isConfessUpload;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getIsMeasuresUpload() {
            return isMeasuresUpload;
        }

        public void setIsMeasuresUpload(int isMeasuresUpload) {
            this.isMeasuresUpload = isMeasuresUpload;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getDirectorCount() {
            return directorCount;
        }

        public void setDirectorCount(int directorCount) {
            this.directorCount = directorCount;
        }

        public int getSpecifiedCount() {
            return specifiedCount;
        }

        public void setSpecifiedCount(int specifiedCount) {
            this.specifiedCount = specifiedCount;
        }

        public int getSupervisorCount() {
            return supervisorCount;
        }

        public void setSupervisorCount(int supervisorCount) {
            this.supervisorCount = supervisorCount;
        }
    }

}
