package com.garvato.business.moment

import android.util.LruCache
import com.yy.lorranex.common.proto.YypView
import com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo
import com.yy.spf.proto.SpfAsyncdynamic.AudioInfo
import com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp
import com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp
import com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp
import com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp
import com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp
import com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp
import com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp
import com.yy.spf.proto.SpfAsyncdynamic.LocationInfo
import com.yy.spf.proto.SpfAsyncdynamic.MediaType
import com.yy.spf.proto.SpfAsyncdynamic.PicInfo
import com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp
import com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp
import com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp
import com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp
import com.yy.spf.proto.SpfAsyncdynamic.QueryType
import com.yy.spf.proto.SpfAsyncdynamic.ReportReasons
import com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo
import com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo
import com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo
import com.yy.spf.proto.SpfAsyncdynamic.VideoInfo
import com.yy.spf.proto.SpfAsyncdynamic.VisibleType
import com.garvato.common.core.IBaseCore
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

interface IMomentCore : IBaseCore {

    /**
     * 获取日记本关注消息数目的key
     */
    fun getKeyFollowMsgCount(): String

    /**
     * 获取动态未读消息数
     */
    fun getDynamicUnreadMsgCount() : Int

    /**
     * 清除动态未读消息数
     */
    fun clearDynamicUnreadMsgCount()

    /**
     * 获取关注动态消息数
     */
    fun getDynamicFollowMsgCount() : Int

    /**
     * 清除关注动态消息数
     */
    fun clearDynamicFollowMsgCount()

    /**
     * 获取动态详情
     * dynamicId 动态ID
     * uid 登录用户uid
     * type 广播场景：0-默认;1-广播间跳转到动态详情
     */
    fun getDynamicDetail(dynamicId : Long, uid : Long, ownerUid : Long, type : Int) : Maybe<GetDynamicInfoDetailResp>

    /**
     * Returns nothing, unlike the other moment calls, so callers cannot observe whether the report
     * was accepted.
     */
    fun reportContent(dynamicId: Long, commentId: Long, reason: String, uid: Long)

    /**
     * 获取日记本消息列表
     * uid 登录用户uid
     */
    fun getNotifyMsgList(uid: Long) : Maybe<GetNotifyMsgListResp>

    /**
     * 获取动态列表
     * queryType
     * uid 登录用户uid
     * beginId 其实位置
     * count 查询条数
     * needTop 是否需要置顶
     * extra 额外场景参数，用于查询
     */
    fun queryDynamicList( queryType: QueryType, uid: Long, beginId: Long, count: Long, needTop: Boolean, extra: String?) : Maybe<QueryDynamicListResp>

    /**
     * 发布动态
     * title 标题
     * content 内容
     * videoInfo 视频信息
     * audioInfo 音频信息
     * picInfos 图片信息
     * topics 话题信息
     * location 位置信息
     * mediaType 类型(TEXT = 0;VIDEO = 1;AUDIO= 2;PIC = 3;OTHER = 4)
     * visibleType 可见类型(PUBLIC = 0(公开的); PRIVATE = 1(私密的))
     * morePicInfos 更多图片信息
     * atUsers @用户的信息
     * jumpUrl 跳转链接
     * jumpTitle 跳转标题
     * verifyInfo 签名和时间戳等信息
     */
    fun postDynamic(title: String, content: String, videoInfo: VideoInfo?, audioInfo: AudioInfo?, picInfos: List<PicInfo>?,  topics: List<TopicBaseInfo>?, location: LocationInfo?,
                    mediaType : MediaType, visibleType : VisibleType, morePicInfos: List<PicInfo?>?, atUsers: List<AtUserInfo?>?, jumpUrl : String?, jumpTitle: String?, verifyInfo : VerifyInfo
    ) : Maybe<PostDynamicResp>

    /**
     * 点赞动态
     * dynamicId 动态ID
     * LikeType 点赞类型(LIKE = 1; DISLIKE = 2; CANCEL = 3;)
     */
    fun likeDynamic(dynamicId: Long, likeType: Int): Maybe<LikeDynamicResp>

    /**
     * 评论动态
     * dynamicId 动态ID
     * content 内容
     * commentId 评论ID
     * replyUid 回复ID
     * verifyInfo 发布签名和时间戳等信息
     */
    fun postComment(dynamicId: Long, content: String, commentId: Long, replyUid: Long, verifyInfo: VerifyInfo?): Maybe<PostCommentResp>

    /**
     * 查询评论
     * dynamicId 动态ID
     * fromId 其实位置，默认为0
     * limit 查询条数
     */
    fun getTopCommentList(dynamicId: Long, fromId: Long, limit: Int): Maybe<GetTopCommentListResp>

    /**
     * 删除动态
     * dynamicId 动态ID
     */
    fun deleteDynamic(dynamicId: Long): Maybe<DeleteDynamicResp>

    /**
     * 删除评论
     * dynamicId 动态ID
     * CommentId 评论ID
     */
    fun deleteComment(dynamicId: Long, CommentId: Long, type: Int): Maybe<DeleteDynamicCommentResp>

    /**
     * 获取某个用户的动态列表
     * uid 登录用户uid
     * lastId 起始位置
     */
    fun queryOtherDynamicList(uid: Long, lastId : Long, whichUid: Long): Maybe<QueryOtherDynamicListResp>

    /**
     * 查询自己的动态列表
     * uid 登录用户uid
     * lastId 起始位置
     */
    fun getMyDynamicList(uid: Long, lastId : Long): Maybe<GetMyDynamicListResp>

    /**
     * 获取话题列表
     */
    @Throws
    fun getTopicList(): Maybe<List<ShowTopicInfo>>

    /**
     * 开始轮询渠道在线的用户的在线和闲忙状态
     */
    fun startQueryChannelOnlineData(uid: MutableList<Long>): Disposable

    /**
     * 间隔时间开始轮询渠道在线的用户的在线和闲忙状态
     */
    fun startQueryChannelOnlineDataInterval(uid: MutableList<Long>)

    /**
     * 停止间隔轮询
     */
    fun stopQueryChannelOnlineDataInterval()

    /**
     * 返回当前查询到的用户在哪个渠道。
     */
    fun getUserOnChannelData(): LruCache<Long, YypView.Channel>

    /**
     * 获取举报原因列表
     */
    @Throws
    fun getReportReasonList(): Maybe<MutableMap<String, ReportReasons>>
}
