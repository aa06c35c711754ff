/*
 * Declares the intimacy core, which loads chat sticker series and mic-link frame data and exposes
 * each as MutableLiveData for observers. Its lookup methods return one frame's image URL or info
 * object for a given uid and number.
 */
package com.garvato.business.intimacy

import androidx.lifecycle.MutableLiveData
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.intimacy.model.StickerSeries
import com.garvato.common.core.IBaseCore

interface IIntimacyCore : IBaseCore {
    /**
     * 获取亲密度表情包数据
     */
    fun queryChatEmoticonsData()

    /**
     * Pairs with observableChannelSytaToFrame, which watches later changes to the same frame data.
     */
    fun fetchChannelSytaToFrame()
    /**
     * 观察连麦亲密度数据变化
     */
    fun observableChannelSytaToFrame()

    /**
     * 根据第二行的uid，获取中间图的图片url
     */
    fun getSytaToUserFrame(superHead: Long, head: Int): String?

    /**
     * 根据第二行的uid，获取中间图的图片数据对象
     */
    fun getSytaToMiddleFrameByRightUid(rightHead: Long, headNum: Int): YypCard.ChannelUserToUserMicFrameInfo?

    /**
     * 获取最新一场次的连麦亲密度数据
     */
    val curSytaToFrame: MutableLiveData<List<YypCard.ChannelUserToUserMicFrameInfo>>

    /**
     * 获取聊天表情包数据（含锁状态）
     */
    val chatEmoticonsList: MutableLiveData<List<StickerSeries>>



    /**
     * 获取聊天表情包数据(去掉锁状态重新拼装)
     */
    val chatEmoticonsChange: MutableLiveData<List<StickerSeries>>


}
