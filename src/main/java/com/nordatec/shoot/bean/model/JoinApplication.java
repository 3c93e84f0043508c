/*
 * Serializable record of a company join application: company name, numeric status and its
 * description.
 */
package com.nordatec.shoot.bean.model;

import java.io.Serializable;

public class JoinApplication implements Serializable {
    public String companyName;
    public int status;
    public String statusDescription;
}
