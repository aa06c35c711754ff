package com.syroren.im.chatroom.model.user;

import java.util.List;

/**
 * fetch chat room's user information class
 */
public class FetchRoomUsersResult {

    /**
     * user information list
     */
    public List<UserJoinInfo> userJoinInfos;

    /**
     * anchor timestamp of the result
     */
    public long anchor;

    /**
     * The fields are public and not final, so the list and anchor can be replaced after
     * construction.
     */
    public FetchRoomUsersResult(List<UserJoinInfo> userJoinInfos, long anchor) {
        this.userJoinInfos = userJoinInfos;
        this.anchor = anchor;
    }

    public long getAnchor() {
        return anchor;
    }

    public List<UserJoinInfo> getUserJoinInfos() {
        return userJoinInfos;
    }
}
