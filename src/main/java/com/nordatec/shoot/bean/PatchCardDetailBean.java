/*
 * Carries the details of one record: a reason, an exception description, a time string, two int
 * codes, one approver and one picture. Approver and picture are nested types. The approver's
 * avatar and the picture each hold the same three strings, a key and two URLs. All classes are
 * plain holders whose getters and setters store and return references without copying or checks.
 */
package com.nordatec.shoot.bean;

public class PatchCardDetailBean {

    private String reason;
    /**
     * A single ApproversBean, not a list, so this holder can carry only one approver.
     */
    private ApproversBean approvers;
    /**
     * An int code with no meanings defined here; both it and type read 0 when unset.
     */
    private int examineState;
    private String exceptionDesc;
    private PictureUrlBean pictureUrl;
    /**
     * Kept as a String, so any formatting or parsing of the time happens outside this class.
     */
    private String time;
    private int type;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ApproversBean getApprovers() {
        return approvers;
    }

    public void setApprovers(ApproversBean approvers) {
        this.approvers = approvers;
    }

    public int getExamineState() {
        return examineState;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public PictureUrlBean getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(PictureUrlBean pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Pairs a display name with an avatar; avator is null until set, so readers of getAvator must
     * allow for null.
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
         * Holds a file key plus original and small URL strings. It has the same three fields as
         * PictureUrlBean but is a separate type with no conversion between them.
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
     * Has the same three fields as ApproversBean.AvatorBean but is an unrelated class, so a value
     * of one type cannot be assigned to the other.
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
