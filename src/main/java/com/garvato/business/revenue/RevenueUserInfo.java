/*
 * Identifies a user by uid with an optional nickname; equality and hashing cover both, with null
 * nicknames handled.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class RevenueUserInfo {

    public long uid; // 赠送者或者接收者
    public String nickName;

    /**
     * Leaves nickName null, so this instance equals only others built with the same uid and no
     * nickname.
     */
    public RevenueUserInfo(long uid) {
        this.uid = uid;
    }

    public RevenueUserInfo(long uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RevenueUserInfo.class != o.getClass())  return false;

        RevenueUserInfo userInfo = (RevenueUserInfo) o;

        // Two null nicknames count as equal; a null and a non-null never do.
        return uid == userInfo.uid
                && (nickName == null ? userInfo.nickName == null : nickName.equals(userInfo.nickName));
    }

    @Override
    public int hashCode() {
        // For uid 10 with a null nickname: 10 * 31 + 0 = 310.
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        return result;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "RevenueUserInfo{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
