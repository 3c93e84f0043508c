/*
 * Event object that carries a single public string, ext, and has no behaviour.
 */
package com.nordatec.shoot.bean.event;

public class JpushTaskEvent {
    public String ext;


}
