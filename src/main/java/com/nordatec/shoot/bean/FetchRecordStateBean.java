/*
 * Getter/setter holder for one record's state: record id, time text, an exception description, and
 * the user it belongs to. That user is nested as UserRespBean, with a name and an AvatorBean
 * holding a file key and two image URLs. Values are only stored and returned, with no defaults or
 * checks, so any field that is never set stays null.
 */
package com.nordatec.shoot.bean;

public class FetchRecordStateBean {

    private String exceptionDesc;
    private String recordId;
    /**
     * The time is kept as a String and is not parsed or checked here.
     */
    private String time;
    private UserRespBean userResp;

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public UserRespBean getUserResp() {
        return userResp;
    }

    public void setUserResp(UserRespBean userResp) {
        this.userResp = userResp;
    }

    /**
     * Static nested type, so it can be created and filled without an outer instance.
     */
    public static class UserRespBean {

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
         * Has the same three fields as the avatar and picture types in GetLeaveBean, but it is a
         * separate class. Instances of one cannot be passed where the other is expected.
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
}
