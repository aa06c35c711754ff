/*
 * Builds the inviteJoinChannel message, which invites a user into a channel. build creates the
 * method with its name already set and attaches an InviteJoinChannelMethodParams. Those params
 * hold a user uid and nick, the channel and sub-channel ids, the channel name, logo and notice
 * title, the member names, count and logo, and an invite type. The params are plain public fields,
 * so whoever fills them decides the content. toString renders all of them on one line.
 */
package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

/**
 * 邀请加入频道
 */
@DontProguardClass
public class InviteJoinChannelMethod extends Method<InviteJoinChannelMethod.InviteJoinChannelMethodParams> {
    // 方法
    public static final String NAME = "inviteJoinChannel";

    /**
     * Only the name is set here. Params stay unset until build or setParams supplies them.
     */
    public InviteJoinChannelMethod() {
        super();
        this.method = NAME;
    }

    public static final InviteJoinChannelMethod build(InviteJoinChannelMethodParams params) {
        InviteJoinChannelMethod method = new InviteJoinChannelMethod();
        method.setParams(params);

        return method;
    }

    /**
     * Fields that are never assigned keep Java defaults: 0 for uid, sid, ssid and memberCount, and
     * null for every string.
     */
    @DontProguardClass
    public static class InviteJoinChannelMethodParams implements Params {
        /**
         * 用户uid
         */
        public long uid;
        /**
         * 用户昵称
         */
        public String nick;
        /**
         * 频道id
         */
        public long sid;
        /**
         * 子频道id
         */
        public long ssid;
        public String msid;
        /**
         * 频道名字
         */
        public String channelName;
        /**
         * 频道logo
         */
        public String channelLogo;
        /**
         * 频道成员名称
         */
        public String memberNames;
        /**
         * 频道人数
         */
        public long memberCount;
        /**
         * 频道成员头像
         */
        public String memberLogo;
        /**
         * 频道内容标题
         */
        public String channelNoticeTitle;
        /**
         * 邀请类型
         */
        public String inviteType;

        /**
         * String fields are wrapped in single quotes and numbers are printed bare, e.g. uid=5,
         * nick='A', sid=10.
         */
        @Override
        public String toString() {
            return "InviteJoinChannelMethodParams{" +
                    "uid=" + uid +
                    ", nick='" + nick + '\'' +
                    ", sid=" + sid +
                    ", ssid=" + ssid +
                    ", msid='" + msid + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", channelLogo='" + channelLogo + '\'' +
                    ", memberNames='" + memberNames + '\'' +
                    ", memberCount=" + memberCount +
                    ", memberLogo='" + memberLogo + '\'' +
                    ", channelNoticeTitle='" + channelNoticeTitle + '\'' +
                    ", inviteType='" + inviteType + '\'' +
                    '}';
        }
    }

}
