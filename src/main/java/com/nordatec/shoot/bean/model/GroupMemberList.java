/*
 * Declares an empty class with no fields or methods.
 */
package com.nordatec.shoot.bean.model;

public class GroupMemberList {
}
