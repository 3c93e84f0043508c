/*
 * Pairs a count with a list of Message rows from the db package.
 */
package com.nordatec.shoot.bean.model;

import com.nordatec.shoot.db.Message;

import java.util.List;

public class CommonMessage {
    public int count;
    public List<Message> messages;
}
