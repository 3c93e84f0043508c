/*
 * Base type for custom IM attachments. Each subclass fixes a type code and converts only its own
 * payload. toJson wraps that payload in MyCustomAttachParser's type/data envelope, and fromJson
 * passes the data object to parseData.
 */
package com.nordatec.shoot.ui.chat.nib;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息的附件类，根据fromJson()方法从网络收到的JSON附件构造，
 * 根据toJson()方法来构造要发送的附件消息。
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;


    CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    /**
     * 解析附件内容
     *
     * @param dataObject data字段内容
     */
    protected abstract void parseData(JSONObject dataObject);

    /**
     * 打包附件内容
     *
     * @return data字段内容
     */
    protected abstract JSONObject packData();

    // 最终发送数据时，把type和data字段加上，组成一个完整的Json交给消息体
    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same JSON is produced for sending and storing.
        return MyCustomAttachParser.packData(type, packData());
    }

    public void fromJson(JSONObject json) {
        // A null data object skips parsing and leaves the subclass fields at their defaults.
        if (json != null) {
            parseData(json);
        }
    }
}
