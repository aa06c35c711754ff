/*
 * Declares per-channel stores of users' vip cards, exposed as an LruCache keyed by uid for each
 * channel id. Cards can be updated in bulk from a map or one at a time, and can be removed. Server
 * lookups by uid list, by room or by card type deliver their results through ICallBack or a
 * LiveData list.
 */
package com.garvato.business.user.vip;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.lifecycle.MutableLiveData;

import com.yy.lorranex.common.proto.YypNoble.UserVipCard;
import com.garvato.business.base.ICallBack;
import com.garvato.common.core.IBaseCore;

import java.util.List;
import java.util.Map;

public interface IChannelVip extends IBaseCore {

    /**
     * 获取频道内用户的会员卡
     * @param channelId 频道id
     * @param uid 用户id
     */
    UserVipCard getChannelUserVipCard(@NonNull long channelId, @NonNull Long uid);
    String getChannelVipCardExt();

    LruCache<Long, UserVipCard> getChannelUserVipCardMap(@NonNull long channelId);

    void updateChannelUserVipCard(@NonNull long channelId, @NonNull Map<Long, UserVipCard> userVipCardMap);

    void updateChannelUserVipCard(@NonNull long channelId, @NonNull UserVipCard userVipCard);

    void removeChannelUserVipCard(@NonNull long channelId, @NonNull long userVipCard);

    void observable();

    /**
     * Takes no callback and returns void, unlike the two lookups that follow.
     */
    void getUserVipCardsByUids(List<Long> uids, long sid, long subSid);
    /**
     * Single-uid lookup; the card is handed to iCallBack instead of being returned.
     */
    void getUserVipCardByUidRoomId(long uids,long sid, long ssid, ICallBack<UserVipCard> iCallBack);

    void getUserVipCardsByUid(long uid, int time, int cardType, ICallBack<List<UserVipCard>> iCallBack);

    MutableLiveData<List<UserVipCard>> observableUserVipCard();

}
