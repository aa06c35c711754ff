/*
 * Holds one broadcast message as public fields, which DontProguardClass keeps unrenamed. Besides
 * the sender, channel and game fields, onlineUids holds a comma-separated uid string.
 * parseOnlineUser turns that string into the key set of headerImg, and every value it adds is
 * null.
 */
package com.garvato.core.broadcast;

import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtil;
import com.garvato.core.channel.AvatarInfo;

import java.util.HashMap;

@DontProguardClass
public class BroadCastInfo {

    public long id;
    public String bcContext;//发送文本
    public long uid;
    public String nick;
    public String logo;
    public String logoIndex;
    public long online;//发送人当前所在频道在线人数
    public long bcTime;
    public String showTime;//需要显示的时间
    public String topSid;
    public String subSid;
    public String onlineUids;//请求头像的uid列表,逗号分割。

    public String gameName;
    public String gamePartition;
    public String bgImgUrl;
    public String tagUrl;

    public String groupId; //聊天消息组id

    /**
     * Keys are uids parsed from onlineUids; parseOnlineUser stores null as the value of each key
     * it adds.
     */
    public HashMap<Long, AvatarInfo> headerImg = new HashMap<>();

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
                ", bgImgUrl='" + bgImgUrl + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }

    public void parseOnlineUser() {
        // If CollectionUtils reports onlineUids empty, the method returns before clearing, so any
        // headerImg entries from an earlier parse stay in place.
        if (CollectionUtils.isEmpty(onlineUids)) {
            return;
        }
        // Otherwise the map is cleared first, so uids from an earlier parse that are not in the
        // new string do not survive.
        headerImg.clear();
        String[] uids = onlineUids.split(",");
        for (int i = 0; i < uids.length; i++) {
            // Blank segments from doubled or trailing commas are skipped, e.g. "1,,2," yields keys
            // 1 and 2; a repeated uid collapses into one key, and whatever ParseUtil.parseLong
            // returns for a non-numeric segment becomes a key.
            if (!CollectionUtils.isEmpty(uids[i])) {
                headerImg.put(ParseUtil.parseLong(uids[i]), null);
            }
        }
    }
}
