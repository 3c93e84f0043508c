/*
 * Location settings: a foreign-address string with an ifForeign flag, and province and city given
 * as both codes and names.
 */
package com.nordatec.shoot.bean.model;

public class LocationConfig {
    public String foreignAddress;    //国外地址
    public boolean ifForeign;           //是否是国外
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
}
