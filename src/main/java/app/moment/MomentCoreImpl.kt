package app.moment

import android.content.Context
import android.util.LruCache
import app.core.CoreBase
import app.core.CoreManager
import app.mapping.PbRequest
import app.mapping.PbResponse
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.moment.IMomentCore
import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.YypView
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.spf.proto.SpfAsyncdynamic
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
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The moment (dynamic) core: each call sends its request through the app's protobuf service and
 * answers with the reply's message; the channel-online query caches where the listed users are.
 */
class MomentCoreImpl : CoreBase(), IMomentCore {

    val channelCache = LruCache<Long, YypView.Channel>(200)
    var onlineUids: MutableList<Long> = mutableListOf()

    private var channelOnlineDisposable: Disposable? = null
    private var intervalDisposable: Disposable? = null

    private var dynamicUnreadMsgCount = 0
    private var dynamicFollowMsgCount = 0

    override fun getKeyFollowMsgCount(): String = KEY_FOLLOW_MSG_COUNT

    override fun getDynamicUnreadMsgCount(): Int = dynamicUnreadMsgCount

    override fun clearDynamicUnreadMsgCount() {
        dynamicUnreadMsgCount = 0
        RxUtils.instance().push(KEY_UNREAD_DYNAMIC_MSG_COUNT, dynamicUnreadMsgCount)
    }

    override fun getDynamicFollowMsgCount(): Int = dynamicFollowMsgCount

    override fun clearDynamicFollowMsgCount() {
        dynamicFollowMsgCount = 0
        RxUtils.instance().push(KEY_FOLLOW_MSG_COUNT, dynamicFollowMsgCount)
    }

    private fun <T> send(message: GeneratedMessageLite<*, *>): Maybe<T> =
        CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(message))
            .map { it.getData<T>() }

    override fun getDynamicDetail(dynamicId: Long, uid: Long, ownerUid: Long, type: Int): Maybe<GetDynamicInfoDetailResp> =
        send(SpfAsyncdynamic.GetDynamicInfoDetailReq.newBuilder().setDynamicId(dynamicId).setUid(uid)
            .setOwnerUid(ownerUid).setType(type).build())

    override fun reportContent(dynamicId: Long, commentId: Long, reason: String, uid: Long) {
        send<GeneratedMessageLite<*, *>>(SpfAsyncdynamic.ReportContentReq.newBuilder().setDynamicId(dynamicId)
            .setCommentId(commentId).setReason(reason).setUid(uid).build())
            .map(ReportContentRespMapper)
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe(ReportResultConsumer(this), ChannelErrorLogger)
    }

    override fun getNotifyMsgList(uid: Long): Maybe<GetNotifyMsgListResp> =
        send(SpfAsyncdynamic.GetNotifyMsgListReq.newBuilder().setUid(uid).build())

    override fun queryDynamicList(queryType: QueryType, uid: Long, beginId: Long, count: Long, needTop: Boolean, extra: String?): Maybe<QueryDynamicListResp> =
        send(SpfAsyncdynamic.QueryDynamicListReq.newBuilder().setQueryType(queryType).setUid(uid).setBeginId(beginId)
            .setCount(count).setNeedTop(needTop).setExtra(extra ?: "").build())

    override fun postDynamic(title: String, content: String, videoInfo: VideoInfo?, audioInfo: AudioInfo?, picInfos: List<PicInfo>?, topics: List<TopicBaseInfo>?, location: LocationInfo?,
                             mediaType: MediaType, visibleType: VisibleType, morePicInfos: List<PicInfo?>?, atUsers: List<AtUserInfo?>?, jumpUrl: String?, jumpTitle: String?, verifyInfo: VerifyInfo
    ): Maybe<PostDynamicResp> {
        val builder = SpfAsyncdynamic.PostDynamicReq.newBuilder().setTitle(title).setContent(content)
            .setMediaType(mediaType).setVisibleType(visibleType).setJumpUrl(jumpUrl ?: "")
            .setJumpTitle(jumpTitle ?: "").setVerifyInfo(verifyInfo)
        videoInfo?.let { builder.setVideoInfo(it) }
        audioInfo?.let { builder.setAudioInfo(it) }
        location?.let { builder.setLocation(it) }
        picInfos?.let { builder.addAllPicInfo(it) }
        topics?.let { builder.addAllTopic(it) }
        morePicInfos?.let { builder.addAllMorePicInfo(it.filterNotNull()) }
        atUsers?.let { builder.addAllAtUser(it.filterNotNull()) }
        return send(builder.build())
    }

    override fun likeDynamic(dynamicId: Long, likeType: Int): Maybe<LikeDynamicResp> =
        send(SpfAsyncdynamic.LikeDynamicReq.newBuilder().setDynamicId(dynamicId).setLikeType(likeType).build())

    override fun postComment(dynamicId: Long, content: String, commentId: Long, replyUid: Long, verifyInfo: VerifyInfo?): Maybe<PostCommentResp> {
        val builder = SpfAsyncdynamic.PostCommentReq.newBuilder().setDynamicId(dynamicId).setContent(content)
            .setCommentId(commentId).setReplyUid(replyUid)
        verifyInfo?.let { builder.setVerifyInfo(it) }
        return send(builder.build())
    }

    override fun getTopCommentList(dynamicId: Long, fromId: Long, limit: Int): Maybe<GetTopCommentListResp> =
        send(SpfAsyncdynamic.GetTopCommentListReq.newBuilder().setDynamicId(dynamicId).setFromId(fromId).setLimit(limit).build())

    override fun deleteDynamic(dynamicId: Long): Maybe<DeleteDynamicResp> =
        send(SpfAsyncdynamic.DeleteDynamicReq.newBuilder().setDynamicId(dynamicId).build())

    override fun deleteComment(dynamicId: Long, CommentId: Long, type: Int): Maybe<DeleteDynamicCommentResp> =
        send(SpfAsyncdynamic.DeleteDynamicCommentReq.newBuilder().setDynamicId(dynamicId).setCommentId(CommentId).setType(type).build())

    override fun queryOtherDynamicList(uid: Long, lastId: Long, whichUid: Long): Maybe<QueryOtherDynamicListResp> =
        send(SpfAsyncdynamic.QueryOtherDynamicListReq.newBuilder().setUid(uid).setLastId(lastId).setWhichUid(whichUid).build())

    override fun getMyDynamicList(uid: Long, lastId: Long): Maybe<GetMyDynamicListResp> =
        send(SpfAsyncdynamic.GetMyDynamicListReq.newBuilder().setUid(uid).setLastId(lastId).build())

    override fun getTopicList(): Maybe<List<ShowTopicInfo>> =
        send<SpfAsyncdynamic.GetTopicListResp>(SpfAsyncdynamic.GetTopicListReq.newBuilder().build())
            .map { it.topicList }

    override fun startQueryChannelOnlineData(uid: MutableList<Long>): Disposable =
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(YypView.GetUserOnlineReq.newBuilder().addAllUids(uid).build()))
            .subscribe(ChannelOnlineConsumer(this, uid), ChannelErrorConsumer)

    override fun startQueryChannelOnlineDataInterval(uid: MutableList<Long>) {
        stopQueryChannelOnlineDataInterval()
        onlineUids = uid
        intervalDisposable = Observable.interval(0, QUERY_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .subscribe(ChannelIntervalConsumer(this), ChannelErrorLogger)
    }

    override fun stopQueryChannelOnlineDataInterval() {
        intervalDisposable.safeDispose()
        intervalDisposable = null
        channelOnlineDisposable.safeDispose()
        channelOnlineDisposable = null
    }

    override fun getUserOnChannelData(): LruCache<Long, YypView.Channel> = channelCache

    override fun getReportReasonList(): Maybe<MutableMap<String, ReportReasons>> =
        send<SpfAsyncdynamic.GetReportReasonsResp>(SpfAsyncdynamic.GetReportReasonsReq.newBuilder().build())
            .map { it.reasonsMap.toMutableMap() }

    companion object {
        const val KEY_FOLLOW_MSG_COUNT = "K_DYNAMIC_FOLLOW_MSG_COUNT"
        const val KEY_UNREAD_DYNAMIC_MSG_COUNT = "K_UNREAD_DYNAMIC_MSG_COUNT"
        private const val QUERY_INTERVAL_SECONDS = 30L

        fun getChannelOnlineDisposable(core: MomentCoreImpl): Disposable? = core.channelOnlineDisposable

        fun setChannelOnlineDisposable(core: MomentCoreImpl, disposable: Disposable?) {
            core.channelOnlineDisposable = disposable
        }

        fun contextOf(core: MomentCoreImpl): Context = core.context
    }
}
