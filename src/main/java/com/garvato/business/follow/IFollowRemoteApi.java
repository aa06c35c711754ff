package com.garvato.business.follow;

import io.reactivex.c_2;

/**
 * followUser yields a MyAttentionInfo; getFansNum takes no user id.
 */
public interface IFollowRemoteApi {


    /**
     * 关注指定用户。
     *
     * @param userId 用户ID
     */
    c_2<MyAttentionInfo> followUser(long userId);

    /**
     * @return 粉丝数
     */
    c_2<Long> getFansNum();


}
