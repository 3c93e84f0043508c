/*
 * Empty class with no members or behaviour of its own.
 */
package com.nordatec.shoot;

public class DataBindingTriggerClass {
}
