/*
 * Holds one weekly report as plain values: top-level report fields plus six lists, each made of a
 * nested static item type with its own fields and accessors. Every accessor only reads or writes
 * its own field, so nothing is computed, validated or copied, and the calls can come in any order.
 * Lists and nested objects are kept by reference, so a caller that changes a list after passing it
 * to a setter changes what the getter returns later. Unset references read as null and unset
 * numbers as 0.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * Declares no constructor, so instances come from the implicit no-argument constructor with every
 * field at its default until the setters run.
 */
public class WeeklyResBean {
    /**
     * This top-level reportId is separate from the reportId in each item type below, and no setter
     * copies one into the other, so they can disagree.
     */
    private String reportId;
    private String unitEngineeringName;
    /**
     * Stored as a raw long; this class applies no unit or time zone, so every reader and writer
     * has to agree on what the number means.
     */
    private long datetime;
    /**
     * Held by reference and may be null; this class never builds, checks or copies it.
     */
    private UserBean user;
    /**
     * Each list field stays null, not empty, until its setter runs, so code that loops over a
     * getter's result has to handle null first.
     */
    private List<ExternalBean> external;
    private List<KeyNodesBean> keyNodes;
    private List<MachinesBean> machines;
    private List<QuestionsBean> questions;
    private List<SituationsBean> situations;
    private List<RiskSourceControlBean> risks;
    /**
     * An int, so any value is accepted, and an unset field reads as 0, which cannot be told apart
     * from an explicit 0.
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

    public String getUnitEngineeringName() {
        return unitEngineeringName;
    }

    public void setUnitEngineeringName(String unitEngineeringName) {
        this.unitEngineeringName = unitEngineeringName;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ExternalBean> getExternal() {
        return external;
    }

    /**
     * Stores the caller's list itself with no copy, so later edits made through either reference
     * show through the other; the same holds for every list setter here.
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
     * Static nested type, so items can be created without an outer WeeklyResBean instance; one
     * item belongs to the outer report only by being placed in its list.
     */
    public static class ExternalBean {

        private String reportId;
        /**
         * A long like the outer datetime, with no unit fixed here; a value of 0 means either unset
         * or an explicit 0.
         */
        private long time;
        private String visitor;
        /**
         * The field, getter and setter all share this spelling, so any code that maps properties
         * by name has to use it exactly as it stands.
         */
        private String desription;
        private String effect;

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
     * Carries both subProjectId and subProjectName; nothing links the name to the id, so setting
     * only one leaves the other unchanged and the pair can disagree.
     */
    public static class KeyNodesBean {

        private String reportId;
        private String subProjectId;
        private String subProjectName;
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

        public String getSubProjectName() {
            return subProjectName;
        }

        public void setSubProjectName(String subProjectName) {
            this.subProjectName = subProjectName;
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
     * Static nested machine item; every field is independent, and the reference fields stay null
     * until set.
     */
    public static class MachinesBean {

        private String reportId;
        private String name;
        private int type;
        private long enterTime;
        /**
         * Because these two are ints rather than booleans, the accessors are getIsFulfil and
         * getIsAccept, and JavaBeans naming exposes them as int properties called isFulfil and
         * isAccept.
         */
        private int isFulfil;
        private int isAccept;
        /**
         * These three Strings are stored as given; no format or length is checked here.
         */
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
     * The three counts are stored independently and nothing checks them against each other: for
     * example total 10 with finished 12 is accepted and returned unchanged.
     */
    public static class SituationsBean {
        private String reportId;
        private String subProjectId;
        private String subProjectName;
        private int total;
        /**
         * Like total and finished, this reads 0 until set, so a zero here does not show whether
         * the value was ever supplied.
         */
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

        public String getSubProjectName() {
            return subProjectName;
        }

        public void setSubProjectName(String subProjectName) {
            this.subProjectName = subProjectName;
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
     * Unlike the other item types, this one has no reportId, so it is tied to a report only by
     * sitting in the outer questions list.
     */
    public static class QuestionsBean {
        private String titles;
        /**
         * createdAt and updatedAt are Strings, unlike the long times in the other types, so no
         * parsing, comparison or ordering of them happens here.
         */
        private String updatedAt;
        private String createdAt;
        private String creatorId;
        private String id;
        private String linkId;
        private String creatorName;
        private String content;
        /**
         * pictureUrls is a list and avatar a single object of the same PicBean type; both are held
         * by reference and are null until set.
         */
        private List<PicBean> pictureUrls;
        /**
         * An int with no range check; reads 0 until set.
         */
        private int workType;
        private PicBean avatar;
        private String patrolTypeName;
        private String username;

        public PicBean getAvatar() {
            return avatar;
        }

        public void setAvatar(PicBean avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getPatrolTypeName() {
            return patrolTypeName;
        }

        public void setPatrolTypeName(String patrolTypeName) {
            this.patrolTypeName = patrolTypeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getTitles() {
            return titles;
        }

        public void setTitles(String titles) {
            this.titles = titles;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getWorkType() {
            return workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        public List<PicBean> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(List<PicBean> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }
    }

    /**
     * Static nested risk item; the three counts and three upload ints all default to 0, and level
     * is a String, so this class gives levels no order.
     */
    public static class RiskSourceControlBean {

        private String reportId;
        private int directorCount;
        private int specifiedCount;
        private int supervisorCount;
        private String source;
        private String level;
        private int isTaskUpload;
        /**
         * The accessors for these ints are named getIsConfessUpload and similar, following the
         * JavaBeans rule for non-boolean fields.
         */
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

        /**
         * The three count accessors below just return their stored field; no sum or total of them
         * is kept anywhere in this class.
         */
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
