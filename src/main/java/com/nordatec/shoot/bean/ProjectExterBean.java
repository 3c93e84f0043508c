/*
 * Holds four numbered slots, each made of an image, a name and a url string, as twelve public
 * fields with no logic.
 */
package com.nordatec.shoot.bean;

/**
 * @Description 项目外观登记
 */
public class ProjectExterBean {

    public String image_1;
    public String image_2;
    public String image_3;
    public String image_4;
    public String name_1;
    public String name_2;
    public String name_3;
    public String name_4;
    public String url_1;
    public String url_2;
    public String url_3;
    public String url_4;
}
