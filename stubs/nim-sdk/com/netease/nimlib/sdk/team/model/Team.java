/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

/**
 * 群（一个项目的成员组成一个群，群 id 即项目 id）
 */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getCreator();

    TeamTypeEnum getType();

    /**
     * @return 当前帐号是否还在群里
     */
    boolean isMyTeam();
}
