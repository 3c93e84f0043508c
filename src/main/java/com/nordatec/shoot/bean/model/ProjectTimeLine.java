/*
 * One Serializable project timeline entry: two ids, a scheduled time, a name, and an illustration
 * given as URL, small URL and storage key.
 */
package com.nordatec.shoot.bean.model;

import java.io.Serializable;

public class ProjectTimeLine implements Serializable {
    public String id;
    public String timelineId;
    public String scheduleTime;
    public String projectTimelineName;
    public String illustrationUrl;
    public String smallIllustrationUrl;
    public String illustrationKey;
}
