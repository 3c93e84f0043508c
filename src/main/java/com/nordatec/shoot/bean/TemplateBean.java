/*
 * Models a record template as a list of topics that a form screen both reads and fills in. Each
 * topic carries a type code and either an option list or a text list. The private fields have
 * getters only, while answer, isAnswer and each option's isSelect are public, so the filling code
 * writes them directly. No method here copies a list, so every caller shares and mutates the same
 * objects.
 */
package com.nordatec.shoot.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录模板：题目列表
 */
public class TemplateBean {
    /**
     * Null until populated; getTopics hands back this same list.
     */
    private ArrayList<TopicsBean> topics;

    public ArrayList<TopicsBean> getTopics() {
        return topics;
    }

    /**
     * 题目。type 1 单选 2 多选 3 单行填空 4 多行填空 5 填空题（texts）；answer/isAnswer 为填写结果
     */
    public static class TopicsBean {
        private String title;
        private int type;
        private List<OptionsBean> options;
        private List<String> texts;
        public String answer;
        public boolean isAnswer;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public List<String> getTexts() {
            return texts;
        }

        /**
         * 选项；isUnion 为真时选中项写入问题描述
         */
        public static class OptionsBean {
            private String id;
            private String content;
            private boolean isUnion;
            /**
             * Starts false and has no accessor, unlike isUnion, which is read-only through
             * isIsUnion.
             */
            public boolean isSelect;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public boolean isIsUnion() {
                return isUnion;
            }
        }
    }
}
