/*
 * Backs a moment-detail screen and releases its network work when the observed lifecycle reaches
 * ON_DESTROY. requestData fetches the moment with its first 50 comments; on success it stores the
 * next comment id, then runs updateUIStyle and after that initData, which copy the response into
 * bound observable fields. loadMore pages further comments from that stored id, where -1 means no
 * more. Two status channels run side by side: the loadingStatus LiveData for the whole page and
 * viewStyle.loadingStatus for the comment list footer.
 */
package com.yy.mobile.ui.home.moment.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import app.core.CoreManager
import app.ixroto.getNetCode

import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import com.yy.lorranex.common.proto.YypView
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.auth.IAuthCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.moment.IMomentCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * uid is the moment author's id, compared with the logged-in user to decide isMe; dynamicId
 * selects the moment for both detail and comment-page requests.
 */
class MomentsDetailViewModel(
        val uid: Long,
        val dynamicId: Long,
        val callback: MomentDetailCallback
) : LifecycleObserver {

    /**
     * Disposed before each new detail request, so at most one detail request is live at a time.
     */
    private var mRequestDisposable: Disposable? = null
    /**
     * requestData also disposes this, so a page-two result started before a reload cannot land
     * after the fresh first page.
     */
    private var mLoadMoreRequest: Disposable? = null

    var viewStyle = ViewStyle()
    var commentsSize = MutableLiveData<Long>()
    var momentsContent = MutableLiveData<String>()
    var voiceUrl = ObservableField<String>("")
    var voiceDuration = ObservableField<Int>(0)
    var isMale = ObservableField<Boolean>(false)
    var commentsList =
            ObservableField<List<SpfAsyncdynamic.CommentShowInfo>>()
    var loadMoreList =
            ObservableField<List<SpfAsyncdynamic.CommentShowInfo>>()
    var picList = ObservableField<SpfAsyncdynamic.DynamicInfo>()
    var likeContents = ObservableField<String>()
    var topicList = ObservableField<List<SpfAsyncdynamic.TopicBaseInfo>>()
    var dynamicInfo = ObservableField<SpfAsyncdynamic.DynamicShowInfo>()
    var atMeOrDynamicShowRange = ObservableField<String>()
    /**
     * Holds the channel-presence queries; each successful initData adds one, and they are only
     * released in onDestroy.
     */
    private var mCompositeDisposable = CompositeDisposable()

    var loadingStatus = MutableLiveData<Int>()

    //下一页评论的id，-1表示没有更多
    private var mNextId = -1L
    /**
     * Logged-in user id, read once in init; used for isMe and for spotting mentions of the current
     * user.
     */
    private var mUid = -1L
    /**
     * Its value has no meaning; initData flips it so bound observers fire on every load, even when
     * other fields end up unchanged.
     */
    var observerInitData = ObservableBoolean()

    init {
        mUid = CoreManager.getCore(IAuthCore::class.java).userId
        viewStyle.isMe.set(mUid == uid)
        // Page status starts at 3; later values are 1 on success, 2 on error or no network, and 4
        // for net codes 7 or 9.
        loadingStatus.postValue(3)
    }

    private fun initData(respData: SpfAsyncdynamic.GetDynamicInfoDetailResp) {

        // A null comment list becomes an empty list, so bindings always receive a non-null list.
        respData.commentList?.run {
            commentsList.set(this)
        } ?: run {
            commentsList.set(ArrayList())
        }

        respData.dynamicShowInfo?.run {

            statisticsInfo?.run clause@{
                // A negative replyNum skips the count; otherwise the posted total is commentNum
                // plus unCheckCommentNum, e.g. 10 + 2 posts 12.
                if (replyNum < 0L) return@clause
                commentsSize.postValue(commentNum + unCheckCommentNum)
            }

            //动态content、图片、语音部分
            dynamicInfo?.run {
                topicList?.run { this@MomentsDetailViewModel.topicList.set(this@run) }
                content?.run { momentsContent.postValue(this@run) }
                this@MomentsDetailViewModel.picList.set(this)

                audioInfo?.run {
                    audioUrl?.run { voiceUrl.set(this@run) }
                    // Integer division, so 3500 becomes 3; values of 1000 or less pass through
                    // unchanged.
                    voiceDuration.set(if (duration > 1000) duration / 1000 else duration)
                }

                //可见类型
                if (viewStyle.isMe.get()) {
                    viewStyle.showAtMe.set(true)
                    visibleType?.run {
                        when (this) {
                            SpfAsyncdynamic.VisibleType.ALL_VISIBLE -> atMeOrDynamicShowRange.set("所有人可见")
                            SpfAsyncdynamic.VisibleType.FRIENDS_VISIBLE -> atMeOrDynamicShowRange.set("好友可见")
                            SpfAsyncdynamic.VisibleType.PRIVATE_VISIBLE -> atMeOrDynamicShowRange.set("仅自己可见")
                            else -> viewStyle.showAtMe.set(false)
                        }
                    } ?: viewStyle.showAtMe.set(false)
                } else {
                    //@某人
                    atUserInfosList?.run {
                        // Only a mention whose uid equals the logged-in user turns the label on.
                        val atSelfList = this.filter { it.uid == mUid }
                        if (atSelfList.isNotEmpty()) {
                            viewStyle.showAtMe.set(true)
                            atMeOrDynamicShowRange.set("提到了你")
                        } else viewStyle.showAtMe.set(false)

                    } ?: viewStyle.showAtMe.set(false)
                }
            }


            // The field holds a copy with followType forced to 1, not the raw response object.
            val infoNew = toBuilder().setFollowType(1).build()

            this@MomentsDetailViewModel.dynamicInfo.set(infoNew)
        }

        //数值取反即可刷新界面
        observerInitData.set(!observerInitData.get())

        // Looks up whether the author is in a channel. An empty result returns with no update or
        // push; otherwise a matching entry needs the same uid and positive topSid and subSid to be
        // stored in the shared map, else the author is removed from it, and K_UPDATE_CHANNEL_STATE
        // is pushed in both of those cases.
        respData.dynamicShowInfo?.userInfo?.run {
            // 性别
            isMale.set(1 == gender)
            // 查询是否在频道中
            mCompositeDisposable.add(CoreManager.getCore(IFansAndAttentionCore::class.java).
            queryUserInChannelInfo(mutableListOf(uid)).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                if (FP.empty(data)) {
                    return@subscribe
                }
                val uidInfo = data.firstOrNull {
                    it != null && it.uid == this.uid && it.topSid > 0 && it.subSid > 0
                }
                if (uidInfo != null) {
                    CoreManager.getCore(IMomentCore::class.java).getUserOnChannelData().put(uidInfo.uid,
                            YypView.Channel.newBuilder().setSid(uidInfo.topSid).setSsid(uidInfo.subSid).build())
                } else {
                    CoreManager.getCore(IMomentCore::class.java).getUserOnChannelData().remove(this.uid)

                }

                RxUtils.instance().push("K_UPDATE_CHANNEL_STATE", mutableListOf(this.uid))
            }, { e ->
                MLog.info("MomentsDetailActivity", "queryUserInChannelInfo error: %s", e)
            }))
        }
    }

    /**
     * Reads mNextId, so the success handler must assign nextId before calling this. The footer
     * becomes 2 when there is no next page and 1 otherwise.
     */
    private fun updateUIStyle(respData: SpfAsyncdynamic.GetDynamicInfoDetailResp) {
        respData.dynamicShowInfo?.run {
                dynamicInfo?.run {
                    viewStyle.showAudio.set(mediaType == SpfAsyncdynamic.MediaType.AUDIO)
                    viewStyle.showPic.set(mediaType == SpfAsyncdynamic.MediaType.IMAGE)
                    viewStyle.showVideo.set(mediaType == SpfAsyncdynamic.MediaType.VIDEO)
                }
            }
        // 请求完成
        loadingStatus.postValue(1)
        mNextId.apply {
            if (this == -1L) viewStyle.loadingStatus.set(2)
            else viewStyle.loadingStatus.set(1)
        }
    }

    /**
     * Footer values here: 4 while loading, 2 when nothing remains, 3 after a page arrives or a
     * load fails.
     */
    fun loadMore() {
        if (mNextId == -1L) {
            viewStyle.loadingStatus.set(2)
            return
        }
        viewStyle.loadingStatus.set(4)
        mLoadMoreRequest.safeDispose()
        // Requests 50 comments starting at mNextId; any earlier load-more request is disposed
        // first.
        mLoadMoreRequest = CoreManager.getCore(IMomentCore::class.java)
                .getTopCommentList(dynamicId, mNextId, 50)
                .subscribe({
                    MLog.info(
                            "MomentsDetailViewModel",
                            "loadMore success size: ${it.commentList.size}, nextID: ${it.nextId}"
                    )
                    mNextId = it.nextId
                    // Holds only the newly fetched page, not the combined list, so observers must
                    // append it themselves.
                    loadMoreList.set(it.commentList)

                    mNextId.apply {
                        if (this == -1L) viewStyle.loadingStatus.set(2)
                        else viewStyle.loadingStatus.set(3)
                    }

                }, {
                    // On failure mNextId stays as it was, so the next loadMore asks for the same
                    // page again.
                    viewStyle.loadingStatus.set(3)

                    MLog.info("MomentsDetailViewModel", "Load more error ${it.message}")
                })
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mRequestDisposable.safeDispose()
        mLoadMoreRequest.safeDispose()

        logi("MomentsDetailViewModel onDestroy")
        mCompositeDisposable.safeDispose()
    }

    fun requestData() {
        // Without a network connection no request is made: the page shows error status 2 and the
        // footer resets to 1.
        if (!NetworkUtils.isNetworkAvailable(GarvaToApp.gContext)) {
            loadingStatus.postValue(2)
            viewStyle.loadingStatus.set(1)
            return
        }
        viewStyle.loadingStatus.set(5)
        mRequestDisposable.safeDispose()
        mLoadMoreRequest.safeDispose()

        mRequestDisposable = CoreManager
                .getCore(IMomentCore::class.java)
                .getDynamicDetail(uid, dynamicId, 0, 50)
                .retryWhen(RetryHandler(3, "MomentsDetailViewModel"))
                .subscribe({

                    MLog.info(
                            "MomentsDetailViewModel",
                            "requestData success size: ${it.commentList.size}, nextID: ${it.nextId}"
                    )
                    mNextId = it.nextId

                    updateUIStyle(it)
                    initData(it)

                }, {
                    // The error's net code picks the page state: 7 or 9 post 4, anything else
                    // posts 2; the footer ends at 1 in every case.
                    it.getNetCode().run {
                        //code为7或9时显示无数据，其它显示错误
                        if (this == 7 || this == 9) {
                            loadingStatus.postValue(4)
                            viewStyle.loadingStatus.set(1)
                        } else loadingStatus.postValue(2)
                    }
                    viewStyle.loadingStatus.set(1)
                    MLog.info("MomentsDetailViewModel", "Request moments error ${it.message}")
                })
    }

    /**
     * Bound flags for the layout; every flag starts false and the footer status starts at -1 until
     * a request sets it.
     */
    class ViewStyle {
        val isMe = ObservableBoolean(false)
        val showAudio = ObservableBoolean(false)
        val showPic = ObservableBoolean(false)
        val showVideo = ObservableBoolean(false)
        val showAtMe = ObservableBoolean(false)
        val loadingStatus = ObservableInt(-1)
    }

    /**
     * Implemented by the host screen for the like-list popup and the like action.
     */
    interface MomentDetailCallback {
        //展示点赞列表弹窗
        fun showLikeDetail()
        //点赞
        fun clickLike()
    }
}
