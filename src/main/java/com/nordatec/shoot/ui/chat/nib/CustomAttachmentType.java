/*
 * Codes for the "type" field in custom attachment JSON.
 */
package com.nordatec.shoot.ui.chat.nib;

public class CustomAttachmentType {
    public static final int curent = 5;    // 当前会议
}
