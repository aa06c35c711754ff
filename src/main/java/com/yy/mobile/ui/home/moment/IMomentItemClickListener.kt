package com.yy.mobile.ui.home.moment

import com.yy.mobile.richtext.AtMemberFilter
import com.yy.lorranex.common.proto.YypView
import com.yy.spf.proto.SpfAsyncdynamic

/**
 * 动态列表Item点击事件监听
 */
interface IMomentItemClickListener {
    /**
     * 跳转到动态详情
     * @param dynamicShowInfo 当前动态数据
     */
    fun onTextItemDetailClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?)
    /**
     * 点赞
     * @param dynamicShowInfo 当前动态数据
     * @param like 当前是否处于点赞状态
     */
    fun praiseClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?, like:Boolean)
    /**
     * 评论
     * @param dynamicShowInfo 当前动态数据
     */
    fun commentClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo)

    /**
     * 用户头像点击
     * @param dynamicShowInfo 当前动态数据
     * @param isChannelOnline 房间是否在线
     * @param type 未在线tips
     * @param channel 在线房间
     */
    fun userHeaderClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo, isChannelOnline:Boolean, type:Int, channel: YypView.Channel?)
    /**
     * 图片详情点击
     * @param dynamicShowInfo 当前动态数据
     */
    fun onImageItemDetailClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?)
    /**
     * 语音动态点击
     * @param dynamicShowInfo 当前动态数据
     */
    fun onAudioItemDetailClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?)
    /**
     * at好友被点击
     * @param span at标签被点击信息
     * @param dynamicShowInfo 当前动态数据
     */
    fun onAtFriendClick(span: AtMemberFilter.AtClickSpan, dynamicShowInfo: SpfAsyncdynamic.DynamicInfo)

    /**
     * 预览图片
     * @param dynamicShowInfo 当前图片动态数据
     */
    fun previewBigImages(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo)

    /**
     * 关注
     * @param dynamicShowInfo 当前动态数据
     */
    fun followClick(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo)

    /**
     * 话题刷新（特殊逻辑专属接口）
     */
    fun topicRefresh()

    /**
     * 话题点击
     * @param topicBaseInfo 话题信息
     */
    fun topicItemClick(topicBaseInfo: SpfAsyncdynamic.TopicBaseInfo)
}
