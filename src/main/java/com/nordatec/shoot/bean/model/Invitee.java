/*
 * Holds a single invitation id.
 */
package com.nordatec.shoot.bean.model;

public class Invitee {
    public String invitationId;
}
