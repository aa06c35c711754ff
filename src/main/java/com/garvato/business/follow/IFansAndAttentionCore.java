/*
 * Declares the follow and fans service: adding, removing and querying followed users, fans lists,
 * invite-fans data, speaker recording and the online-status setting, plus the channel and avatar
 * lookups inherited from IGameFriendApi. Several queries return RxJava Maybe values, follow-change
 * notifications are Flowables of uids, and many actions return void.
 */
package com.garvato.business.follow;

import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp;
import com.garvato.business.strategy.service.resp.QueryAttentionsReqByPageResp;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface IFansAndAttentionCore extends IBaseCore, IGameFriendApi {
    void getUserPanelInfo(long uid, long sid);

    /**
     * Takes a boxed Long and reports a boolean result, unlike addAttentionUser, which takes a
     * primitive uid and returns nothing.
     */
    boolean addAttentionUid(Long uid);

    boolean removeAttentionUid(Long uid);

    void addAttentionUser(long uid);

    /**
     * Each Flowable of uids here has a matching send method that takes the same uid, such as
     * sendAddAttentionUserSuccess for this one.
     */
    Flowable<Long> addAttentionUserSuccess();

    Flowable<Long> addAttentionUserWithCancelBlackList();

    void deleteAttentionUser(long uid, boolean addToBlackList);

    void deleteAttentionUserDuplex(long uid);

    Flowable<Long> deleteAttentionUserSuccess(long uid);

    void cancelAttention(long uid);

    void sendAddAttentionUserSuccess(long uid);

    void sendAddAttentionWithCancelBlackList(long uid);

    void sendDeleteAttentionUserSuccess(long uid);

    void getUserOnlineAndDisturbConfig(long uid);

    List<Long> getSpeakers();

    void endRecordSpeakers();

    void startRecordSpeakers();

    void requestMyFansList(long uid, int pageAt, int pageSize);

    void isCanInviteFans();

    void saveInviteFans(long uid, long lockTime, String nick, String avater, int type);

    void requestInviteFansInfo();

    /**
     * 保存用户是否显示在线状态
     */
    void saveOrUpdateUserShowOnline(long uid, int status);

    Maybe<Boolean> isInAttentionList(long uid);

    /**
     * Batch form: takes a list of uids and returns a list of uids instead of a single Boolean.
     */
    Maybe<List<Long>> isInAttentionList(List<Long> uids);

    /**
     * 获取我关注的用户列表
     */
    Maybe<QueryAttentionsReqByPageResp> requestFollowList(long uid, int pageAt, int pageSize);

    /**
     * 查询我的粉丝里正在频道里的用户列表
     *
     * @param uid      uid
     * @param pageAt   offset
     * @param pageSize size
     */
    Maybe<PageQueryCulUserListResp> requestOnChannelList(long uid, int pageAt, int pageSize);

    /**
     * 是否展示新功能引导
     *
     * @return true 展示
     */
    boolean shouldShowFollowGuide();
}
