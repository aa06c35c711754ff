package com.garvato.business.user.valueuser

import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.common.core.IBaseCore

import e.b.b_2
import e.b.c_2

import io.reactivex.disposables.Disposable

import java.util.LinkedList

interface ITelriTorCore : IBaseCore {
    /**
     * Returns a LinkedList, while the setter below accepts any List.
     */
    fun getLastRecommendUsers(): LinkedList<YypRecommend.RecommendValuableUser>
    fun setLastRecommendUsers(users: List<YypRecommend.RecommendValuableUser>)

    fun reportTelriTorChannelEvent(
        event: YypRecommend.ValuableUserEvent
    )

    /**
     * limit is a Long, not an Int.
     */
    fun getRecommendTelriTorList(
        channelId: Long, subChannelId: Long, limit: Long
    ): c_2<List<YypRecommend.RecommendValuableUser>>?

    fun getUserValueTag(uid: Long): c_2<YypRecommend.ValuableTag?>

    /**
     * Returns the tag directly with no c_2 wrapper, and the tag may be null.
     */
    fun getChannelTelriTorFromCache(uid: Long):YypRecommend.ValuableTag?

        fun reqCurrentUserValueTag(): Disposable

    /**
     * Both the c_2 and the tag inside it are nullable.
     */
    fun getCurrentUserValueTag(): c_2<YypRecommend.ValuableTag?>?

    fun registerUserTagChangedNotice(): b_2<Map<Long, YypRecommend.ValuableTag>>

    fun getUserTagExt(): String

    fun isInWhiteList(): c_2<Boolean>

    fun isInWhiteListByCache(): Boolean

}
