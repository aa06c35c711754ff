/*
 * Declares the channel-follow service: follow one channel, unfollow it, or follow several channels
 * silently. Registered observers learn each outcome through a FavResult.
 */
package com.garvato.business.sydedex

import com.garvato.common.core.IBaseCore

/**
 * 关注频道：离线关注 + 在线关注
 */
interface IChannelOutlineCore : IBaseCore {

    /** 在线关注*/
    fun collectChannel(topSid: Long)
    /** 取消关注(不管是在线关注还是离线关注)*/
    fun cancelCollect(topSid: Long)
    /** 离线关注 不弹窗*/
    fun collectChannelsSilence(topSids: LongArray)

    fun removeObserverFavChannel(listener: OnFavChannelResultListener)
    fun addObserverFavChannel(listener: OnFavChannelResultListener)

    interface OnFavChannelResultListener {
        /** @param result fav: true收藏；false取消收藏*/
        fun onFavChannelResult(result: FavResult)
    }

    /**
     * fav tells whether the action was follow (true) or unfollow (false), and success tells
     * whether it worked, so both must be read together.
     */
    data class FavResult(val topSid: Long, val fav: Boolean, val success: Boolean)
}
