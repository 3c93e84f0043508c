/*
 * Holds a public list of string ids, with no accessors or checks.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class DeleteRequest {
    public List<String> ids;
}
