/*
 * Event object that carries one flag, isShowWeb, set by its only constructor and still publicly
 * writable.
 */
package com.nordatec.shoot.bean.event;

public class OpenProjectHomePageEvent {

    public boolean isShowWeb;

    public OpenProjectHomePageEvent(boolean isShowWeb) {
        this.isShowWeb = isShowWeb;
    }
}
