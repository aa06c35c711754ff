/*
 * Pairs a group member's role code with their user info. The natural ordering sorts by identity in
 * ascending order, so MASTER (0) comes before ADMIN (1), which comes before MEMBER (2).
 */
package com.garvato.core.chatroom.member;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.user.UserInfo;

@DontProguardClass
public class MemberInfo implements Comparable<MemberInfo> {
    /**
     * 群主
     */
    public static final int MASTER = 0;
    /**
     * 管理员
     */
    public static final int ADMIN = 1;
    /**
     * 群成员
     */
    public static final int MEMBER = 2;

    public int identity;
    public UserInfo userInfo;

    public MemberInfo(int identity, UserInfo userInfo) {
        this.identity = identity;
        this.userInfo = userInfo;
    }

    @Override
    public int compareTo(MemberInfo o) {
        // Only the sign of the result matters here. For example, identity 0 against 2 returns -1,
        // so the group master sorts first.
        if (identity > o.identity) {
            return 1;
        } else if (identity < o.identity) {
            return -1;
        } else {
            return 0;
        }
    }
}
