/*
 * Data holder for a game friend's channel ids, user id, nickname, avatar fields and online count.
 * The constructor tags it with piazzaType 2, so code holding PiazzaEmptyInfo values can tell it
 * apart from PiazzaInfo (3).
 */
package com.garvato.core.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GameFriendInfo extends PiazzaEmptyInfo {
    //顶级业务
    public long topSid;
    //子业务
    public long subSid;
    //通道ID
    public String channelId;
    // 通道名称
    public String channelName;
    //用户ID
    public long uid;
    public String nick;
    //logo
    public String logo;
    public String logoIndex;
    public int mFrontColorIndex;
    public long online;

    /**
     * Overrides the base default of 0.
     */
    public GameFriendInfo(){
        piazzaType = 2;
    }

    @Override
    public String toString() {
        return "GameFriendInfo{" +
                "topSid=" + topSid +
                ", subSid=" + subSid +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", logo='" + logo + '\'' +
                ", logoIndex='" + logoIndex + '\'' +
                '}';
    }
}
