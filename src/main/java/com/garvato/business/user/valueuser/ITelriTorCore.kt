/*
 * Declares the contract for valuable-user recommendations and tags: a held list of recently
 * recommended users, channel event reports, per-channel recommendation fetches, per-uid tags from
 * the network or cache, a stream of tag changes keyed by uid, and white-list checks in async and
 * cached forms.
 */
package com.garvato.business.user.valueuser

import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.common.core.IBaseCore

import io.reactivex.Flowable
import io.reactivex.Maybe

import io.reactivex.disposables.Disposable

import java.util.LinkedList

interface ITelriTorCore : IBaseCore {
    /**
     * Returns a LinkedList, while the setter accepts any List.
     */
    fun getLastRecommendUsers(): LinkedList<YypRecommend.RecommendValuableUser>
    fun setLastRecommendUsers(users: List<YypRecommend.RecommendValuableUser>)

    fun reportTelriTorChannelEvent(
        event: YypRecommend.ValuableUserEvent
    )

    /**
     * The Maybe is nullable, so callers check for null before subscribing.
     */
    fun getRecommendTelriTorList(
        channelId: Long, subChannelId: Long, limit: Long
    ): Maybe<List<YypRecommend.RecommendValuableUser>>?

    fun getUserValueTag(uid: Long): Maybe<YypRecommend.ValuableTag?>

    fun getChannelTelriTorFromCache(uid: Long):YypRecommend.ValuableTag?

        fun reqCurrentUserValueTag(): Disposable

    /**
     * The current user's tag: the cached one, or the next one the tag request pushes.
     */
    fun getCurrentUserValueTag(): Maybe<YypRecommend.ValuableTag>

    fun registerUserTagChangedNotice(): Flowable<Map<Long, YypRecommend.ValuableTag>>

    fun getUserTagExt(): String

    fun isInWhiteList(): Maybe<Boolean>

    fun isInWhiteListByCache(): Boolean

}
