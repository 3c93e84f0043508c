/*
 * Groups two sets of integer counters, task counts and work counts, each in its own static nested
 * class exposed through getter/setter pairs. No logic runs here: values are only stored and
 * returned, and the outer bean's two members stay null until they are set.
 */
package com.nordatec.shoot.bean;

public class PublishStatisticsDataBean {

    private TaskAnalysisBean taskAnalysis;
    private WorkAnalysisBean workAnalysis;

    public TaskAnalysisBean getTaskAnalysis() {
        return taskAnalysis;
    }

    public void setTaskAnalysis(TaskAnalysisBean taskAnalysis) {
        this.taskAnalysis = taskAnalysis;
    }

    public WorkAnalysisBean getWorkAnalysis() {
        return workAnalysis;
    }

    public void setWorkAnalysis(WorkAnalysisBean workAnalysis) {
        this.workAnalysis = workAnalysis;
    }

    /**
     * Three counters held independently; nothing here checks that completeNum plus processNum
     * matches totalNum, so a caller that needs that relation must compute or verify it itself.
     */
    public static class TaskAnalysisBean {

        private int completeNum;
        private int processNum;
        private int totalNum;

        public int getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(int completeNum) {
            this.completeNum = completeNum;
        }

        public int getProcessNum() {
            return processNum;
        }

        public void setProcessNum(int processNum) {
            this.processNum = processNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * Five per-category counters plus totalNum, all defaulting to 0; as in TaskAnalysisBean,
     * totalNum is stored as given rather than derived from the other five.
     */
    public static class WorkAnalysisBean {

        private int contactBillNum;
        private int acceptNum;
        private int materialNum;
        private int patrolNum;
        private int stationNum;
        private int totalNum;

        public int getContactBillNum() {
            return contactBillNum;
        }

        public void setContactBillNum(int contactBillNum) {
            this.contactBillNum = contactBillNum;
        }

        public int getAcceptNum() {
            return acceptNum;
        }

        public void setAcceptNum(int acceptNum) {
            this.acceptNum = acceptNum;
        }

        public int getMaterialNum() {
            return materialNum;
        }

        public void setMaterialNum(int materialNum) {
            this.materialNum = materialNum;
        }

        public int getPatrolNum() {
            return patrolNum;
        }

        public void setPatrolNum(int patrolNum) {
            this.patrolNum = patrolNum;
        }

        public int getStationNum() {
            return stationNum;
        }

        public void setStationNum(int stationNum) {
            this.stationNum = stationNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
