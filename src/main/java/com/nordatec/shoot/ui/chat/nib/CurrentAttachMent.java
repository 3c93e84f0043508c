/*
 * Carries the meeting attachment of a custom message. packData writes title, meeting id, content,
 * user id array and the flag b as one JSON object, and parseData reads the same five keys back. A
 * sent attachment therefore arrives with the same fields, provided both sides use these key
 * constants.
 */
package com.nordatec.shoot.ui.chat.nib;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 会议消息的附件：会议标题、会议 id、内容和被邀请人的用户 id 列表。
 */
public class CurrentAttachMent extends CustomAttachment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_MEETING = "meetingId";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_USER_IDS = "userIds";
    private static final String KEY_B = "b";

    private String title;
    private String meeting;
    private String content;
    private JSONArray userIds;
    /**
     * 发起方发送前置为 true，随附件一起收发
     */
    public boolean b;

    /**
     * Fixes the attachment type, so every instance is routed as the meeting type.
     */
    public CurrentAttachMent() {
        super(CustomAttachmentType.curent);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the String and array fields null; the flag falls back to false
        // through getBooleanValue.
        title = data.getString(KEY_TITLE);
        meeting = data.getString(KEY_MEETING);
        content = data.getString(KEY_CONTENT);
        userIds = data.getJSONArray(KEY_USER_IDS);
        b = data.getBooleanValue(KEY_B);
    }

    @Override
    protected JSONObject packData() {
        // Key names must match parseData exactly, otherwise the receiving side reads null for that
        // field.
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_MEETING, meeting);
        data.put(KEY_CONTENT, content);
        data.put(KEY_USER_IDS, userIds);
        // The flag is packed with the rest, so the receiver sees the value the sender set before
        // sending.
        data.put(KEY_B, b);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeeting() {
        return meeting;
    }

    public void setMeeting(String meeting) {
        this.meeting = meeting;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public JSONArray getUserIds() {
        return userIds;
    }

    public void setUserIds(JSONArray userIds) {
        this.userIds = userIds;
    }
}
