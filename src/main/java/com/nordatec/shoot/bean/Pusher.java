/*
 * Holds one push recipient's id, name and selection flag; the no-arg constructor leaves id and
 * name null.
 */
package com.nordatec.shoot.bean;

public class Pusher {

    public String id;
    public String name;
    public boolean isSelect;

    public Pusher(){

    }
    public Pusher(String push_user_id, String push_user_name) {
        this.id = push_user_id;
        this.name = push_user_name;
    }
}
