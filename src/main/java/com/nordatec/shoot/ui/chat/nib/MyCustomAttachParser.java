/*
 * Converts custom attachment JSON to and from an envelope that holds a "type" code and a "data"
 * object. parse reads the type, creates the matching attachment and passes it the data object.
 * Only code 5 maps to CurrentAttachMent. packData builds the same envelope for sending, so for
 * example type 5 with data {"k":1} becomes {"type":5,"data":{"k":1}}.
 */
package com.nordatec.shoot.ui.chat.nib;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 附件解析类
 */
public class MyCustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        JSONObject object = JSON.parseObject(json);
        int type = object.getInteger(KEY_TYPE);
        JSONObject data = object.getJSONObject(KEY_DATA);

        // Any type without a case leaves attachment null, and parse returns null.
        switch (type) {
            case CustomAttachmentType.curent://当前会议
                attachment = new CurrentAttachMent();
                break;

        }
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }

    // 最终发送数据时，把type和data字段加上
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // When data is null the "data" key is omitted, so parsing that JSON gives fromJson a null
        // object and it skips parsing.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

}
