/*
 * Callback passed to IFullGiftPlayer.startFullGift to report whether gift playback failed or
 * finished.
 */
package com.garvato.business.prop.ixvovex

interface GiftPlayListener {
    /**
     * 播放失败
     */
    fun onFailed()
    /**
     * 播放完毕
     */
    fun onFinished()
}
