/*
 * Pairs a count summary with one entry per person. Each entry carries a numeric state, its display
 * text and a nested user with an avatar picture and a name. All classes are read-only, and their
 * getters return the stored references.
 */
package com.nordatec.shoot.bean;

import java.util.List;

/**
 * 考勤组当天的打卡记录：统计数和人员列表
 */
public class AllGroupRecordBean {
    private CensusBean census;
    private List<RespListBean> respList;

    public CensusBean getCensus() {
        return census;
    }

    public List<RespListBean> getRespList() {
        return respList;
    }

    /**
     * 正常、迟到、早退、缺卡人数
     */
    public static class CensusBean {
        /**
         * Four separate counters; nothing here checks that they add up to the size of respList.
         */
        private int normalNumber;
        private int lateNumber;
        private int leaveEarlyNumber;
        private int missingCardNumber;

        public int getNormalNumber() {
            return normalNumber;
        }

        public int getLateNumber() {
            return lateNumber;
        }

        public int getLeaveEarlyNumber() {
            return leaveEarlyNumber;
        }

        public int getMissingCardNumber() {
            return missingCardNumber;
        }
    }

    /**
     * 一个人的打卡状态，stateDesc 为状态文字
     */
    public static class RespListBean {
        /**
         * Numeric code that goes with stateDesc; its values are not defined in this class.
         */
        private int state;
        private String stateDesc;
        private UserRespBean userResp;

        public int getState() {
            return state;
        }

        public String getStateDesc() {
            return stateDesc;
        }

        public UserRespBean getUserResp() {
            return userResp;
        }

        public static class UserRespBean {
            /**
             * Avatar picture as a PicBean; null if it was never set.
             */
            private PicBean avator;
            private String userName;

            public PicBean getAvator() {
                return avator;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
