package com.garvato.business.follow;

import io.reactivex.Maybe;

/**
 * followUser yields a MyAttentionInfo; getFansNum takes no user id.
 */
public interface IFollowRemoteApi {


    /**
     * 关注指定用户。
     *
     * @param userId 用户ID
     */
    Maybe<MyAttentionInfo> followUser(long userId);

    /**
     * @return 粉丝数
     */
    Maybe<Long> getFansNum();


}
