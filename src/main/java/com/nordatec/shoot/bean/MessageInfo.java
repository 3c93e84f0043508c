/*
 * Groups incoming messages into four categories, each a CommonMessage chosen by a one-letter type
 * code, and links them to the per-user store in MessageDBHelper. saveMessage walks every non-empty
 * category and writes each message, merging it with a stored copy when it has a uuid.
 * updateMessage fills a category, creating it on first use. The read helpers look up a category by
 * code and return its count or the content and date of its first or last message, falling back to
 * 0 or an empty string.
 */
package com.nordatec.shoot.bean;

import android.util.Log;

import com.nordatec.shoot.bean.model.CommonMessage;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.db.MessageDBHelper;

import java.util.List;

public class MessageInfo {

    //系统消息
    public static final String MSG_TYPE_SYSTEM = "s";
    //工程消息
    public static final String MSG_TYPE_PROJECT = "p";
    //公司消息
    public static final String MSG_TYPE_COMPANY = "c";
    //行动消息
    public static final String MSG_TYPE_ACTION = "a";

    /**
     * Null until set directly or filled by updateMessage; the methods below treat a null category
     * as empty.
     */
    public CommonMessage system;
    public CommonMessage project;
    public CommonMessage company;
    public CommonMessage action;


    /**
     * Categories are saved in the fixed order system, project, company, action; null categories
     * and null or empty lists are skipped.
     */
    public void saveMessage(String mUserId) {
        if (system != null && system.messages != null && system.messages.size() > 0) {
            saveMessage(mUserId, system.messages);
        }
        if (project != null && project.messages != null && project.messages.size() > 0) {
            saveMessage(mUserId, project.messages);
        }
        if (company != null && company.messages != null && company.messages.size() > 0) {
            saveMessage(mUserId, company.messages);
        }
        if (action != null && action.messages != null && action.messages.size() > 0) {
            saveMessage(mUserId, action.messages);
        }
    }


    /**
     * Reads stored messages for one user and type straight from the database, without using this
     * instance's fields.
     */
    public static List<Message> getMessage(String mUserId, String type) {
        return MessageDBHelper.getInstance().selectList(mUserId, type);
    }


    /**
     * Each non-null message takes one of two paths. Without a uuid it is tagged with the user,
     * gets ext from its parameters and is written as is. With a uuid the stored copy, if any, is
     * updated from it, otherwise the message itself is used; either way it is marked new and
     * stamped with the current time before the write. One try wraps the whole loop, so an
     * exception skips the remaining messages while those already written stay saved.
     */
    private void saveMessage(String mUserId, List<Message> messages) {

        MessageDBHelper helper = MessageDBHelper.getInstance();
        try {
            for (Message msg : messages) {
                if (msg != null) {
                    if (msg.uuid == null) {
                        Log.e("-------0>",msg.toString());
                        // The return value is discarded here.
                        msg.getTransferContent();
                        msg.mUserId = mUserId;
                        // Takes the value of the first parameter keyed ext; the break ignores
                        // later parameters with the same key.
                        if (msg.parameters != null && msg.parameters.size() > 0) {
                            for (int i = 0;i < msg.parameters.size();i++){
                                if (msg.parameters.get(i).key.equals("ext")){
                                    msg.ext = msg.parameters.get(i).value;
                                    break;
                                }
                            }
                        }
                        helper.insertOrUpdate(msg);
                    } else {
                        Log.e("-------1>",msg.toString());
                        // Looks up an earlier stored copy by uuid; when one is found,
                        // updateMessage merges the incoming fields into it.
                        Message msg1 = helper.selectList(msg.uuid);
                        if (msg1 != null) {
                            msg1.updateMessage(msg);
                        } else {
                            msg1 = msg;
                        }
                        msg1.getTransferContent();
                        msg1.mUserId = mUserId;
                        msg1.mIfNew = true;
                        // ext is read from the incoming message's parameters, not from the stored
                        // copy's.
                        if (msg.parameters != null && msg.parameters.size() > 0) {
                            for (int i = 0;i < msg.parameters.size();i++){
                                if (msg.parameters.get(i).key.equals("ext")){
                                    msg1.ext = msg.parameters.get(i).value;
                                    break;
                                }
                            }
                        }
                        // time records when this save ran, not when the message was created.
                        msg1.time = System.currentTimeMillis();
                        helper.insertOrUpdate(msg1);
                        Log.e("-------","---msg----4");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Replaces the message list of the category for type, creating the category if absent; a null
     * or empty list changes nothing. type must be one of the four codes, since createCommonMsg
     * returns null for any other.
     */
    public void updateMessage(String type, List<Message> messages) {
        if (messages != null && messages.size() > 0) {
            CommonMessage commonMessage = createCommonMsg(type);
            commonMessage.messages = messages;
        }
    }

    /**
     * type must not be null, as a switch on a null String throws; unknown codes give null.
     */
    public CommonMessage getCommonMsg(String type) {
        switch (type) {
            case MSG_TYPE_SYSTEM:
                return system;
            case MSG_TYPE_PROJECT:
                return project;
            case MSG_TYPE_COMPANY:
                return company;
            case MSG_TYPE_ACTION:
                return action;
            default:
                return null;
        }
    }

    /**
     * Returns the existing category object when there is one, so earlier state such as count is
     * kept and updateMessage replaces only its messages.
     */
    private CommonMessage createCommonMsg(String type) {
        CommonMessage commonMessage;
        switch (type) {
            case MSG_TYPE_SYSTEM:
                if (system == null) {
                    commonMessage = new CommonMessage();
                    system = commonMessage;
                }
                return system;
            case MSG_TYPE_PROJECT:
                if (project == null) {
                    commonMessage = new CommonMessage();
                    project = commonMessage;
                }
                return project;
            case MSG_TYPE_COMPANY:
                if (company == null) {
                    commonMessage = new CommonMessage();
                    company = commonMessage;
                }
                return company;
            case MSG_TYPE_ACTION:
                if (action == null) {
                    commonMessage = new CommonMessage();
                    action = commonMessage;
                }
                return action;
            default:
                return null;
        }
    }


    /**
     * Returns the category's stored count field rather than the size of its list; 0 when the
     * category is absent or the code is unknown.
     */
    public int getMsgCount(String type) {
        int count = 0;
        CommonMessage message = getCommonMsg(type);
        if (message != null) {
            count = message.count;
        }

        return count;
    }


    /**
     * First means index 0 of the list as stored; no sorting happens here. Returns an empty string
     * when there is nothing to show.
     */
    public CharSequence getFirstMsgContent(String type) {

        CommonMessage message = getCommonMsg(type);
        if (message != null && message.messages != null && message.messages.size() > 0) {
            Message message1 = message.messages.get(0);
            if (message1 != null) {
                return message1.getTransferContent();
            }
        }
        return "";
    }

    public String getFirstMsgDate(String type) {
        CommonMessage message = getCommonMsg(type);
        if (message != null && message.messages != null && message.messages.size() > 0) {
            Message message1 = message.messages.get(0);
            if (message1 != null) {
                return message1.createdAtDateTime;
            }
        }
        return "";
    }

    /**
     * Same as getFirstMsgDate but reads the last list element; with a single message both return
     * the same date.
     */
    public String getNewMsgDate(String type) {
        CommonMessage message = getCommonMsg(type);
        if (message != null && message.messages != null && message.messages.size() > 0) {
            Message message1 = message.messages.get(message.messages.size() - 1);
            if (message1 != null) {
                return message1.createdAtDateTime;
            }
        }
        return "";
    }

    public CharSequence getNewMsgContent(String type) {

        CommonMessage message = getCommonMsg(type);
        if (message != null && message.messages != null && message.messages.size() > 0) {
            Message message1 = message.messages.get(message.messages.size() - 1);
            if (message1 != null) {
                return message1.getTransferContent();
            }
        }
        return "";
    }
}
