/*
 * Holds one chat-room member's user data and identity rank, and orders members by that rank so
 * sorting puts MASTER (0) first, then ADMIN (1), then MEMBER (2).
 */
package com.garvato.business.chatroom.member;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.user.UserInfo;

/**
 * 成员信息
 */

@DontProguardClass
public class MemberInfo implements Comparable<MemberInfo> {
    public static final int MASTER = 0;
    public static final int ADMIN = 1;
    public static final int MEMBER = 2;

    public int identity;
    public UserInfo userInfo;

    public MemberInfo(int identity, UserInfo userInfo) {
        this.identity = identity;
        this.userInfo = userInfo;
    }

    /**
     * Compares identity numerically; for example, ADMIN (1) against MEMBER (2) returns -1.
     */
    @Override
    public int compareTo(MemberInfo memberInfo) {
        if (this.identity > memberInfo.identity)
            return 1;
        if (this.identity < memberInfo.identity)
            return -1;
        return 0;
    }

}
