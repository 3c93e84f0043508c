/* Stand-in for the NIM UI kit ToolBarOptions (the kit is not served): the options UI.setToolBar reads. */
package com.netease.nim.uikit.model;

/**
 * 标题栏设置。
 */
public class ToolBarOptions {

    /** 标题文字资源，0 表示不设 */
    public int titleId = 0;

    /** 标题文字，null 表示不设 */
    public String titleString;

    /** 是否显示返回键 */
    public boolean isNeedNavigate = true;
}
