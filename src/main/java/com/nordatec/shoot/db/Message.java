/*
 * Room entity for the IMMessage table, one message per row. getTransferContent builds the display
 * text by filling the template's placeholders from parameters, then caches that text.
 * updateMessage copies another message's content onto this object while keeping its row key.
 * messageSort orders a list by time.
 */
package com.nordatec.shoot.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.nordatec.shoot.bean.model.MsgParams;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "IMMessage")
public class Message {


    public static final String CODE_ACTION_COMPANY_APPLICATION = "a1";//申请加入企业
    public static final String CODE_ACTION_MEMBER_INVITATION = "a2";//邀请加入项目
    public static final String CODE_ACTION_PROJECT_APPLICATION = "a3";//申请加入项目

    /**
     * Zero means the message is not yet stored; Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long time;
    public boolean mIfNew;//是否是新消息
    public String code;
    public String title;
    public String template;
    public List<MsgParams> parameters;//替换参数
    public String createdAtDateTime;
    public String ext;
    public String imgUrl;//消息上的图片地址

    /**
     * The NonNull annotation means the uuid column cannot hold NULL.
     */
    @NonNull
    public String uuid;
    public String actionTargetId;//行动对应的id
    public String mStatus;
    public String mUserId;


    /**
     * 根据template、replaceKey、replceValue 组合转换content
     */
    String mTransferContent;

    /**
     * Replaces every occurrence of each parameter's key with its rich value, in list order; for
     * example, template "{a} and {a}" with key "{a}" and value "x" gives "x and x". An empty
     * cached result is rebuilt on the next call.
     */
    public String getTransferContent() {

        if (mTransferContent == null || mTransferContent.length() <= 0) {
            StringBuilder content = new StringBuilder(template);
            if (parameters != null && parameters.size() > 0) {
                for (int i = 0; i < parameters.size(); i++) {
                    MsgParams param = parameters.get(i);
                    String replaceKey = param.getReplaceKey();
                    int start = 0;
                    // An empty key would always be found at the start position, so it is skipped
                    // instead of looping forever.
                    int index = replaceKey.isEmpty() ? -1 : content.indexOf(replaceKey, start);
                    while (index != -1) {
                        String richValue = param.getRichValue();
                        content.replace(index, index + replaceKey.length(), richValue);
                        // The search resumes after the inserted value, so a value that contains
                        // its own key is not replaced again.
                        index = content.indexOf(replaceKey, index + richValue.length());
                    }
                }
            }
            mTransferContent = content.toString();
        }

        return mTransferContent;
    }

    /**
     * Leaves id, time, mIfNew and mUserId untouched, so the row key stays this object's; the
     * parameters field gets the same list object, not a copy.
     */
    public void updateMessage(Message msg) {
        if (null != msg) {
            this.uuid = msg.uuid;
            this.code = msg.code;
            this.createdAtDateTime = msg.createdAtDateTime;
            this.actionTargetId = msg.actionTargetId;
            this.parameters = msg.parameters;
            this.imgUrl = msg.imgUrl;
            this.template = msg.template;
            this.title = msg.title;
            this.mStatus = msg.mStatus;
            this.mTransferContent = msg.mTransferContent;
            this.ext = msg.ext;
        }
    }

    /**
     * 对消息按时间从新到旧排序，排序后传入的列表被清空
     *
     * @param messages 待排序的消息
     */
    public static List<Message> messageSort(List<Message> messages) {
        List<Message> tempList = new ArrayList<>();
        while (messages.size() > 0) {
            Message time = messages.get(0);
            for (int j = 0; j < messages.size(); j++) {
                long t1 = time.time;
                long t2 = messages.get(j).time;
                // The strict comparison keeps the earliest-listed message among equal times, so
                // ties keep their input order.
                if (t1 < t2) {
                    time = messages.get(j);
                }
            }
            tempList.add(time);
            // remove(Object) relies on equals, which Message does not override, so exactly this
            // instance is removed.
            messages.remove(time);
        }
        return tempList;
    }

    @Override
    public String toString() {
        return "Message{" +
                "time=" + time +
                ", mIfNew=" + mIfNew +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", template='" + template + '\'' +
                ", parameters=" + parameters +
                ", createdAtDateTime='" + createdAtDateTime + '\'' +
                ", ext='" + ext + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", uuid='" + uuid + '\'' +
                ", actionTargetId='" + actionTargetId + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mTransferContent='" + mTransferContent + '\'' +
                '}';
    }
}
