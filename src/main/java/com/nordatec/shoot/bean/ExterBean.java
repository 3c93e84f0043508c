/*
 * Pairs a URL and a name with a PicBean image.
 */
package com.nordatec.shoot.bean;

public class ExterBean {

    public String url;
    public String name;
    public PicBean picture2xImage;

}
