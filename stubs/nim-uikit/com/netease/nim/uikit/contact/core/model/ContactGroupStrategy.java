/* Stand-in for the NIM UI kit ContactGroupStrategy (the kit is not served): the grouping rule a ContactDataAdapter is built with. */
package com.netease.nim.uikit.contact.core.model;

/**
 * 通讯录分组规则。本应用只把它传给 ContactDataAdapter 的构造方法，不分组。
 */
public class ContactGroupStrategy {
}
