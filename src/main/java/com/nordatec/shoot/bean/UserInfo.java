/*
 * Groups a token, a User, avatar URL and key, a bound flag, QQ and Wechat models and the current
 * Project as public fields.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.QQ;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.bean.model.Wechat;

public class UserInfo {

    public String token;
    public User user;
    public String headimgUrl;

    public String headimgKey;
    public boolean ifBound;

    public QQ qq;
    public Wechat wechat;
    public Project currentProject;
}
