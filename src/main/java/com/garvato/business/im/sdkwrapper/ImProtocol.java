package com.garvato.business.im.sdkwrapper;

import androidx.annotation.NonNull;

import com.garvato.business.im.event.BuddyListEvent;
import com.garvato.business.im.event.RemarksUpdateEvent;
import com.garvato.business.im.event.RemoveFriendEvent;
import com.garvato.business.im.model.entity.user.BaseUserInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 统一所有im sdk层外部接口
 */
public interface ImProtocol {

    /**
     * Paired with terminate; both act on the single object that Factory hands out.
     */
    void initialize();

    void terminate();

    io.reactivex.Maybe<Long> getMyImId();

    /**
     * set my friend verification policy
     */
    io.reactivex.Maybe<FriendVerificationPolicy> setMyFriendVerificationPolicy(@NonNull FriendVerificationPolicy policy);

    /**
     * check my friend verification policy
     */
    io.reactivex.Maybe<FriendVerificationPolicy> getMyFriendVerificationPolicy();

    /**
     * 请求用户基础资料
     * @param uids  用户id列表
     * @param infosFromNearby   额外提供的用户基础信息
     */
    io.reactivex.FlowableEmitter<List<BaseUserInfo>> requestBaseUserInfo(List<Long> uids,
                                              Map<Long, String> infosFromNearby);

    /**
     * check whether blocked a user
     */
    io.reactivex.Maybe<Boolean> checkBlacklist(int id_type, long blackUid);

    /**
     * check whether blocked a group of destinations
     */
    io.reactivex.Maybe<Collection<Long>> checkBlacklist(int id_type, Collection<Long> blackUids);

    /**
     * query blacklist
     */
    io.reactivex.Maybe<List<Long>> queryBlacklist(int id_type, int queryCount, int timeoutSeconds);

    /**
     * add destination to blacklist
     */
    io.reactivex.Maybe<Long> addToBlackList(long blackUid);

    /**
     * remove destination from blacklist
     */
    io.reactivex.Maybe<List<Long>> removeFromBlacklist(int id_type, List<Long> blackUids);

    /**
     * remove friend
     * @param friendImId 要删除的好友id
     */
    io.reactivex.Maybe<RemoveFriendEvent> removeFriend(long friendImId);

    /**
     * update friend's remarks
     * @param friendImId    好友id
     * @param remarks  备注信息
     */
    io.reactivex.Maybe<RemarksUpdateEvent> updateRemarksOfUser(long friendImId, String remarks);

    /**
     * 请求好友列表
     */
    io.reactivex.Maybe<BuddyListEvent> getBuddyList();

    class Factory {
        public static ImProtocol getInstance() {
            // Every call returns the same ProtocolProcessor.INSTANCE and no new object is made, so
            // all callers share one protocol object and its initialize and terminate state.
            return ProtocolProcessor.INSTANCE;
        }
    }
}
