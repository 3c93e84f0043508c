/*
 * Public fields only, no methods: location and sign-in, publish and other dates as strings, two
 * int counts, a username and two head image URLs.
 */
package com.nordatec.shoot.bean;

public class StatisticInfo {

    public String location;
    public String signinTime;
    public String signinDate;
    public int total;
    public int stepCount;
    public String publishDate;
    public String date;
    public String username;
    public String headimgUrl;
    public String smallHeadimgUrl;
}
