package com.garvato.business.prop.ixvovex

import com.garvato.business.revenue.UsedMessage

/**
 * Returns nothing, so the playback outcome reaches callers only through the listener.
 */
interface IFullGiftPlayer {
    /**
     * 开始播放大礼物
     * usedMessage 大礼物资源
     * callback 结果回调
     */
    fun startFullGift(usedMessage: UsedMessage, callback: GiftPlayListener)
}
