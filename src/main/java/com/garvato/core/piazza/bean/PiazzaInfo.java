/*
 * Data holder for one broadcast entry: poster details, channel ids, game name, partition, image
 * URLs and a map of avatars for the players listed in onlineUids. The constructor sets piazzaType
 * 3 to tell it apart from other PiazzaEmptyInfo subclasses. headerImg stays empty until
 * parseOnlineUser runs after onlineUids is filled.
 */
package com.garvato.core.piazza.bean;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.channel.UserAvatar;
import com.garvato.core.channel.ChannelHeadCore;
import app.core.CoreManager;

import java.util.HashMap;

@DontProguardClass
public class PiazzaInfo extends PiazzaEmptyInfo {
    public long id;
    public String bcContext;
    public long uid;
    public String nick;
    public String logo;
    public String logoIndex;
    public long online;
    public long bcTime;
    public String showTime;
    public int mFrontColorIndex;


    public String topSid;

    // 子业务id
    public String subSid;

    // 广播显示玩家uid,多个玩家用,分隔
    public String onlineUids;

    // 游戏名
    public String gameName;

    // 游戏分区名称
    public String gamePartition;

    // 游戏背景图片
    public String bgImgUrlNew;

    // 游戏标签图片
    public String tagUrl;

    // 游戏的groupId
    public String groupId;
    
    
    public String gameLogoPia;
    /**
     * 广播显示玩家头像
     */
    public HashMap<Long, UserAvatar.Info> headerImg = new HashMap<Long, UserAvatar.Info>();


    public PiazzaInfo(){
        piazzaType = 3;
    }

    @Override
    public String toString() {
        return "BroadCastInfo{" +
                "id=" + id +
                ", bcContext='" + bcContext + '\'' +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", logo='" + logo + '\'' +
                ", logoIndex='" + logoIndex + '\'' +
                ", online=" + online +
                ", bcTime=" + bcTime +
                ", showTime='" + showTime + '\'' +
                ", topSid='" + topSid + '\'' +
                ", subSid='" + subSid + '\'' +
                ", onlineUids='" + onlineUids + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gamePartition='" + gamePartition + '\'' +
                ", bgImgUrlNew='" + bgImgUrlNew + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }

    /**
     * 解析广播在线用户uid，获取对应的用户头像
     */
    public void parseOnlineUser() {
        // When onlineUids is empty, headerImg is left as it was rather than cleared; otherwise the
        // map is rebuilt. For example, "12,,34" splits into "12", "" and "34": the empty piece is
        // skipped, and uids 12 and 34 each get avatar info from ChannelHeadCore. Pieces that parse
        // to 0 or less are skipped, and a repeated uid overwrites its earlier entry.
        if (!StringUtils.isEmpty(onlineUids)) {
            headerImg.clear();
            String[] uidStrs = onlineUids.split(",");
            for (int i = 0; i < uidStrs.length; ++i) {
                if (!StringUtils.isEmpty(uidStrs[i])) {
                    long uid = ParseUtils.parseLong(uidStrs[i]);
                    if (uid > 0) {
                        headerImg.put(uid, CoreManager.getCore(ChannelHeadCore.class).getHeadInfo(uid));
                    }
                }
            }
        }
    }
}
