/*
 * Holds one friend-list entry: the user's uid, their in-channel info and their avatar ornament.
 * Each field has a plain getter and setter with no checks.
 */
package com.garvato.business.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.user.ornament.AvatarOrnament;

@DontProguardClass
public class UserInFriendListInfo {
    /**
     * 用户id
     */
    public long uid;

    /***
     * 用户在频道内的信息
     */
    public UserInChannelInfo culUserVo;

    /**
     * 装饰信息
     */
    public AvatarOrnament avatarOrnamentVo;

    public AvatarOrnament getAvatarOrnamentVo() {
        return avatarOrnamentVo;
    }

    public UserInChannelInfo getCulUserVo() {
        return culUserVo;
    }

    public long getUid() {
        return uid;
    }

    public void setAvatarOrnamentVo(AvatarOrnament avatarOrnamentVo) {
        this.avatarOrnamentVo = avatarOrnamentVo;
    }

    public void setCulUserVo(UserInChannelInfo culUserVo) {
        this.culUserVo = culUserVo;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * The nested objects print through their own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "UserInFriendListInfo{" +
                "uid=" + uid +
                ", avatarOrnamentVo=" + avatarOrnamentVo +
                ", culUserVo=" + culUserVo +
                '}';
    }
}
