/*
 * Declares the GVP method that invites a user to join a team, with a factory that wraps a params
 * object. getVersion on the method defers to the params, which infer the protocol version from
 * which fields are filled: the three required fields alone mean version 1, and the team name,
 * creation time or member count on top mean version 2.
 */
package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

/**
 * 邀请组队加入队伍的 GVP Method 对象
 */
@DontProguardClass
public class InviteJoinTeamMethod extends Method<InviteJoinTeamMethod.InviteJoinTeamMethodParams> {

    public static final String NAME = "inviteJoinTeam";

    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    public static final int VERSION_UNKNOWN = -1;

    public InviteJoinTeamMethod() {
        super();
        method = NAME;
    }

    /**
     * Creates the method and attaches the given params in one step.
     */
    public static final InviteJoinTeamMethod build(InviteJoinTeamMethodParams params) {
        InviteJoinTeamMethod method = new InviteJoinTeamMethod();
        method.setParams(params);
        return method;
    }

    /**
     * 获取 GVP 协议版本号
     * @return
     * -1: VERSION_UNKNOWN
     *  1: VERSION_1
     *  2: VERSION_2
     */
    public int getVersion() {
        return params != null ? params.getVersion() : VERSION_UNKNOWN;
    }

    @DontProguardClass
    public static class InviteJoinTeamMethodParams implements Params {
        public long countersign; // required
        public long uid; // required
        public String nick; // required

        public String memberNames;
        public int memberCount;

        public String name;
        public String memberLogo;
        public String gameLogo;
        public String gameName;

        public long createTime;

        public long teamTopSid;

        public int teamType;

        public int getVersion() {
            // The three required fields gate any known version: countersign and uid must be
            // positive and nick non-empty, otherwise the result is VERSION_UNKNOWN.
            if (countersign > 0L && uid > 0L && !ParseUtils.isNullOrEmpty(nick)) {
                // Example: countersign 5, uid 7, nick "a", no name, createTime 0 and memberCount 0
                // gives VERSION_1; the same with memberCount 3 gives VERSION_2.
                if (ParseUtils.isNullOrEmpty(name) && createTime <= 0 && memberCount <= 0) {
                    // GVP 协议版本 1
                    return VERSION_1;
                } else {
                    // GVP 协议版本 2
                    return VERSION_2;
                }
            }
            return VERSION_UNKNOWN;
        }

        @Override
        public String toString() {
            return "InviteJoinTeamMethodParams{" +
                    "countersign=" + countersign +
                    ", uid=" + uid +
                    ", nick='" + nick + '\'' +
                    ", memberNames='" + memberNames + '\'' +
                    ", memberCount=" + memberCount +
                    ", name='" + name + '\'' +
                    ", memberLogo='" + memberLogo + '\'' +
                    ", gameLogo='" + gameLogo + '\'' +
                    ", gameName='" + gameName + '\'' +
                    ", createTime=" + createTime +
                    ", teamTopSid=" + teamTopSid +
                    ", teamType=" + teamType +
                    '}';
        }
    }
}
