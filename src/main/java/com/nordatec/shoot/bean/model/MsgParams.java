/*
 * One substitution for a message template: getReplaceKey builds the placeholder text to look for,
 * and getRichValue builds the HTML font markup to put in its place.
 */
package com.nordatec.shoot.bean.model;

// 消息模板替换参数  默认是黑色
public class MsgParams {
    public String key;
    public String value;
    public String color;  // 颜色 6位，例如0xFF00FF

    @Override
    public String toString() {
        return "MsgParams{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", color='" + color + '\'' +
                '}';
    }

    /**
     * Wraps key in double braces, e.g. key "name" gives "{{name}}"; a null key gives an empty
     * string.
     */
    public String getReplaceKey() {
        if (this.key != null) {
            return String.format("{{%1$s}}", this.key);
        }
        return "";
    }

    /**
     * Needs both color and value, otherwise returns an empty string. Example: color "#FF0000" and
     * value "3" give <font color="#FF0000">3</font>.
     */
    public String getRichValue() {
        if (this.color != null && this.value != null) {
            return String.format("<font color=\"%1$s\">%2$s</font>", this.color, this.value);
        }
        return "";
    }
}
