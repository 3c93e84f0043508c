/*
 * Holds one leave application as read back: applicant name, one approver, a list of post persons,
 * start and end times with their type codes, leave type, overall type, review state, reason and
 * one attached picture. People are nested ApproversBean objects carrying a name and an avatar with
 * a file key and two URLs. The class only stores values. Unset numbers stay 0 and unset objects
 * stay null, so a 0 time or state cannot be told apart from a missing one.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class GetLeaveBean {

    private String applyUserName;
    /**
     * A single approver object, while postPersons holds a list of the same type.
     */
    private ApproversBean approvers;
    /**
     * Times are longs; this class does not convert them or check their unit or order against
     * startTime.
     */
    private long endTime;
    private int endType;
    /**
     * Review state as a raw int code with no mapping defined in this class.
     */
    private int examineState;
    private int leaveType;
    private PictureUrlBean pictureUrl;
    private String reason;
    private long startTime;
    private int startType;
    private int type;

    /**
     * Public as well as exposed through a getter and setter, so direct field writes and
     * setPostPersons reach the same list.
     */
    public List<ApproversBean> postPersons;

    public int getExamineState() {
        return examineState;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }

    public List<ApproversBean> getPostPersons() {
        return postPersons;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setPostPersons(List<ApproversBean> postPersons) {
        this.postPersons = postPersons;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public ApproversBean getApprovers() {
        return approvers;
    }

    public void setApprovers(ApproversBean approvers) {
        this.approvers = approvers;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getEndType() {
        return endType;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public PictureUrlBean getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(PictureUrlBean pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested type used both for the single approver and for each post person.
     */
    public static class ApproversBean {

        private AvatorBean avator;
        private String userName;

        public AvatorBean getAvator() {
            return avator;
        }

        public void setAvator(AvatorBean avator) {
            this.avator = avator;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Nested under ApproversBean; it has the same fields as PictureUrlBean but is a different
         * class.
         */
        public static class AvatorBean {

            private String file_key;
            private String file_original_url;
            private String file_smail_url;

            public String getFile_key() {
                return file_key;
            }

            public void setFile_key(String file_key) {
                this.file_key = file_key;
            }

            public String getFile_original_url() {
                return file_original_url;
            }

            public void setFile_original_url(String file_original_url) {
                this.file_original_url = file_original_url;
            }

            public String getFile_smail_url() {
                return file_smail_url;
            }

            public void setFile_smail_url(String file_smail_url) {
                this.file_smail_url = file_smail_url;
            }
        }
    }

    /**
     * Describes the attached picture with the same key and URL fields as an avatar.
     */
    public static class PictureUrlBean {

        private String file_key;
        private String file_original_url;
        private String file_smail_url;

        public String getFile_key() {
            return file_key;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }

        public String getFile_original_url() {
            return file_original_url;
        }

        public void setFile_original_url(String file_original_url) {
            this.file_original_url = file_original_url;
        }

        public String getFile_smail_url() {
            return file_smail_url;
        }

        public void setFile_smail_url(String file_smail_url) {
            this.file_smail_url = file_smail_url;
        }
    }
}
