/*
 * Shows the author header of a moment item: avatar, name, sex icon, time, city, follow button, a
 * live-in-channel badge with an SVGA background, and sign icons. setUserInfo binds one
 * DynamicShowInfo and wires the click handlers. reInit subscribes to two RxUtils event keys that
 * drive updateChannelOnlineState and updateAttentionUserView. Online state is read at each use
 * from IMomentCore's per-uid channel map, while follow state is cached per uid in a companion map
 * that all instances share. recycle and onDestroy drop the subscriptions and clear the init flag,
 * so reInit must run again before this view reacts to events.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import app.auth.LoginManager
import app.channel.broadcast.EnterChannelExtend
import app.core.CoreLocator
import app.core.CoreManager

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.lm.IRecyclerHolder
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.moment.IMomentItemClickListener
import com.yy.mobile.ui.home.moment.MomentItemConvert
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.convertTimeStamps
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.stopAnimationSafe
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import com.yy.pushsvc.R
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.auth.IAuthCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.im.IImFriendCore
import com.garvato.business.moment.IMomentCore
import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.view.facehelper.FaceHelper

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 动态用户信息容器view
 */

open class MomentUserHeaderView : ConstraintLayout, LifecycleObserver, IRecyclerHolder {

    /**
     * Companion state is shared by every header instance. mFollowType maps an author uid to a
     * follow type; setUserInfo only fills in missing keys, so a value written by
     * updateAttentionUserView wins over the server followType on later binds of the same uid.
     */
    companion object {
        const val TAG = "MomentUserHeaderView"

        // 记录关注的状态
        var mFollowType = HashMap<Long, Int>()

        // 关注失败
        var mFollowFail = 0
        // 关注成功
        var mFollowSuc = 6
        // 关注成功，但是已经关注过的
        var mFollowAlreadySuc = 7
    }

    /**
     * disposable0 is the channel-state event subscription, disposable1 the attention event
     * subscription, and disposable2 the latest isHideAttention lookup.
     */
    private var disposable0: Disposable? = null
    private var disposable1: Disposable? = null
    private var disposable2: Disposable? = null
    /**
     * Timer that hides btnFollowSuc after the follow animation; it is disposed whenever follow
     * state is re-evaluated, so an older timer cannot hide the badge later.
     */
    var mDisposable: Disposable? = null
    lateinit var viewHolder: ViewHolder
    private var mDynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo? = null
    /**
     * Caller-set list source; it selects reportFromType, the join-channel source, the follow media
     * type, and which index shows the top sign.
     */
    var type = -1
    var mItemClickListener: IMomentItemClickListener? = null
    /**
     * Set while the event subscriptions are live; reInit returns early while it is true.
     */
    private val isObservableInit = AtomicBoolean(false)
    /**
     * When false, setUserInfo hides the follow button whatever the cached follow type is.
     */
    var userCacheFollowType = true

    val isObservable: Boolean
        get() = isObservableInit.get()

    /**
     * Looks up by the bound author's uid; returns null when nothing is bound or the map has no
     * entry for that uid.
     */
    fun getChannelOnline(): YypView.Channel? {
        val uid = mDynamicShowInfo?.userInfo?.uid
        return uid?.let {
            CoreManager.getCore(IMomentCore::class.java).getUserOnChannelData().get(it)
        }
    }

    constructor(context: Context, ivPlay: ImageView) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Inflates the layout with this view as the attached root, caches the child views, then calls
     * reInit to subscribe and register as a lifecycle observer.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_user_header_view, this, true)
        viewHolder = ViewHolder(this)
        reInit()
    }

    /**
     * Live only when a channel entry exists and its sid is above zero; an entry with sid 0 counts
     * as offline.
     */
    private fun isChannelOnline(): Boolean = getChannelOnline()?.run {
        sid > 0
    } ?: false

    /**
     * 查询uid对应的用户是否无需展示关注（本人、已关注或好友）
     */
    private fun isHideAttention(uid: Long): Maybe<Boolean> {
        // The attention check runs on the io scheduler and so does the map step, which also checks
        // friendship and self; the result is true if any of the three holds. It is delivered on
        // the main thread and bound to the activity lifecycle, which needs context to be a
        // BaseActivity.
        return CoreManager.getCore(IFansAndAttentionCore::class.java).isInAttentionList(uid)
                .subscribeOn(Schedulers.io())
                .map(Function<Boolean, Boolean> { isAttention ->
                    val isFriend = CoreLocator.getCore(IImFriendCore::class.java).isMyFriend(uid)
                    val coreManager = CoreManager.getAuthCore()
                    val myUid = coreManager.userId
                    MLog.info(TAG, "isAttention:%s,isFriend%s,uid:%s", isAttention, isFriend, uid)
                    myUid == uid || isAttention || isFriend
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose((context as BaseActivity).bindToLifecycle<Boolean>())
    }

    /**
     * 通知刷新关注状态
     */
    private fun updateAttentionUserView(uid: Long) {
        // Events that arrive before any user is bound are ignored.
        if (mDynamicShowInfo == null || mDynamicShowInfo?.userInfo == null)
            return
        // The event carries a uid; only the header showing that author reacts, and the others skip
        // it.
        if (uid == mDynamicShowInfo?.userInfo?.uid) {
            // Drops a pending lookup so that only the newest answer changes the views.
            disposable2.safeDispose()
            disposable2 = isHideAttention(uid).doOnSuccess(Consumer<Boolean> {
                if (it) {
                    // Caches 6, which is non-zero, so later setUserInfo calls for this uid keep
                    // the button hidden.
                    mFollowType[uid] = mFollowSuc
                    mDisposable?.dispose()
                    // The success badge is only animated when the follow button was showing;
                    // otherwise both buttons are simply hidden.
                    if (viewHolder?.btnFollow?.visibility == View.VISIBLE) {
                        // 关注成功展示动画，然后隐藏
                        viewHolder?.btnFollow?.visibility = View.GONE
                        viewHolder?.btnFollowSuc?.visibility = View.VISIBLE
                        viewHolder?.btnFollow?.isEnabled = false
                        // Emits once after 4 seconds; when the host is an RxFragmentActivity the
                        // stream also ends on its DESTROY event.
                        var single = io.reactivex.Flowable.just(1)
                                .delay(4, TimeUnit.SECONDS)
                        val activity = AppHelperUtils.findActivity(context)
                        if (null != activity && activity is RxFragmentActivity) {
                            single = single.compose(activity.bindUntilEvent<Int>(ActivityEvent.DESTROY))
                        }
                        // Captures the current holder so the delayed callback touches the same
                        // views.
                        val holder = viewHolder
                        mDisposable = single
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<Int> {
                                    holder.btnFollowSuc.visibility = View.GONE
                                    MLog.info(TAG, "hide btnFollow")
                                })
                    } else {
                        viewHolder?.btnFollow?.visibility = View.GONE
                        viewHolder?.btnFollowSuc?.visibility = View.GONE
                    }
                } else {
                    // Caches 0, which setUserInfo treats as 'show the follow button'. The button
                    // is only shown here while the author is not live, because live state hides
                    // follow.
                    mFollowType[uid] = mFollowFail
                    mDisposable?.dispose()
                    if (!isChannelOnline()) {
                        viewHolder?.btnFollow?.visibility = View.VISIBLE
                        viewHolder?.btnFollowSuc?.visibility = View.GONE
                        viewHolder?.btnFollow?.isEnabled = true
                        MLog.info(TAG, "show btnFollow")
                    }

                }
            }).subscribe()
        }
    }

    /**
     * Lifecycle end of the host: unregisters, drops all four subscriptions, clears the init flag
     * and stops the avatar and SVGA animations.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LifecycleUtils.removeObserver(context, this)
        mDisposable.safeDispose()
        disposable0.safeDispose()
        disposable1.safeDispose()
        disposable2.safeDispose()
        isObservableInit.set(false)
        viewHolder?.userHeadView?.stopAnimationSafe()
        viewHolder?.channelOnlineAnimBg?.stopAnimationSafe()
        viewHolder?.channelOnlineAnimBg?.stopAnimation()
        viewHolder?.channelOnlineAnimBg?.clearAnimation()
    }

    /**
     * Refreshes live state each time the window becomes visible, and stops the SVGA background
     * while hidden so it does not play off screen.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            updateChannelOnlineState()
        } else {
            if (viewHolder?.channelOnlineAnimBg?.isAnimating == true) {
                viewHolder?.channelOnlineAnimBg?.stopAnimationSafe()
                viewHolder?.channelOnlineAnimBg?.stopAnimation()
            }
        }
    }

    /**
     * Returns early if already subscribed. It sets the flag before subscribing and swallows stream
     * errors with empty error consumers. After recycle or onDestroy it subscribes again.
     */
    fun reInit() {
        if (isObservableInit.get()) return
        isObservableInit.set(true)
        LifecycleUtils.addObserver(context, this)
        disposable0.safeDispose()
        disposable1.safeDispose()
        disposable0 = RxUtils.instance().addObserver<List<Long>>("K_UPDATE_CHANNEL_STATE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Long>> {
                    updateChannelOnlineState()
                }, Consumer<Throwable> {})

        disposable1 = RxUtils.instance().addObserver<Long>("KEY_MOMENT_USER_ATTENTION")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    updateAttentionUserView(it)
                }, Consumer<Throwable> {})
    }

    /**
     * Drops every subscription and clears the init flag, so until reInit runs again this view
     * ignores channel and attention events. The debug log prints how many emitters are still
     * registered for the attention key.
     */
    override fun recycle() {
        mDisposable.safeDispose()
        disposable0.safeDispose()
        disposable1.safeDispose()
        disposable2.safeDispose()
        isObservableInit.set(false)
        viewHolder?.recycle()
        LifecycleUtils.removeObserver(context, this)
        if (BasicConfig.getInstance().isDebuggable) {
            MLog.debug(TAG, "observerAttentionSize:" + RxUtils.instance().flowableEmitterMap["KEY_MOMENT_USER_ATTENTION"]?.size)
        }
    }

    /**
     * Passes a null listener, which replaces any listener set earlier.
     */
    fun setUserInfo(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        setUserInfo(dynamicShowInfo, null)
    }

    /**
     * Live state wins: the follow button shows only when showFollow is true and the author is not
     * live. isEnabled still follows showFollow alone.
     */
    fun showFollow(showFollow: Boolean) {
        val isChannelOnline = isChannelOnline()
        viewHolder?.btnFollow?.visibility = if (showFollow && !isChannelOnline) View.VISIBLE else View.GONE
        viewHolder?.btnFollowSuc?.visibility = View.GONE
        viewHolder?.btnFollow?.isEnabled = showFollow
        viewHolder?.tvGoChannel?.visibility = if (!isChannelOnline) View.GONE else View.VISIBLE
    }

    /**
     * When live, it shows the SVGA background, starting it only if it is not already playing so
     * repeated events do not restart it. It shows the badge and the go-to-channel text, makes the
     * sex icon INVISIBLE so it keeps its layout space, and hides follow. The offline branch
     * reverses this but leaves btnFollow as it is.
     */
    fun updateChannelOnlineState() {
        val isOnLine = isChannelOnline()
        MLog.info(TAG, "updateChannelOnlineState：${mDynamicShowInfo?.dynamicInfo?.uid ?: 0L} isOnLine:$isOnLine")
        if (isOnLine) {
            viewHolder?.channelOnlineAnimBg?.visibility = View.VISIBLE
            if (viewHolder?.channelOnlineAnimBg?.isAnimating == false)
                viewHolder?.channelOnlineAnimBg?.startPlaySVGA("svga/online_user_in_channel_bg.svga")
            viewHolder?.channelOnlineState?.visibility = View.VISIBLE
            viewHolder?.ivSex?.visibility = View.INVISIBLE
            viewHolder?.tvGoChannel?.visibility = View.VISIBLE
            viewHolder?.btnFollow?.visibility = View.GONE
        } else {
            viewHolder?.channelOnlineAnimBg?.visibility = View.GONE
            viewHolder?.channelOnlineAnimBg?.stopAnimationSafe()
            viewHolder?.channelOnlineAnimBg?.stopAnimation()
            viewHolder?.channelOnlineState?.visibility = View.GONE
            viewHolder?.ivSex?.visibility = View.VISIBLE
            viewHolder?.tvGoChannel?.visibility = View.GONE
        }
    }

    /**
     * The info and listener are stored before the null check, so a null clears the bound data and
     * makes later events ignore this view, while the shown texts stay as they were.
     */
    fun setUserInfo(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?, itemClickListener: IMomentItemClickListener?) {
        mDynamicShowInfo = dynamicShowInfo
        mItemClickListener = itemClickListener
        if (dynamicShowInfo == null) return
        val dynamicInfo = dynamicShowInfo.dynamicInfo
        val locationInfo = dynamicInfo.locationInfo
        // Hides the location when there is no location info or its city is empty.
        if (locationInfo == null || TextUtils.isEmpty(locationInfo.city)) {
            viewHolder?.tvLocation?.visibility = View.GONE
        } else {
            viewHolder?.tvLocation?.text = locationInfo.city
            viewHolder?.tvLocation?.visibility = View.VISIBLE
        }
        val ctime = dynamicInfo.ctime
        viewHolder?.tvTime?.text = ctime.convertTimeStamps()
        // Live state is read at click time. If the author is live, it reports, opens that channel
        // and reports the join source; otherwise it opens the profile and reports.
        val userHeadClickListener = View.OnClickListener {
            val onlineMomentCore = getChannelOnline()
            onlineMomentCore?.let { channel ->
                if (channel.sid > 0L) {
                    mItemClickListener?.userHeaderClick(dynamicShowInfo, true, type, onlineMomentCore)
                    CoreManager.getCore(IWellatoStatisticCore::class.java)
                            .reportEvent0602_0008("$type",
                                    "${dynamicShowInfo.userInfo?.uid}",
                                    "${dynamicShowInfo.dynamicInfo?.dynamicId}",
                                    "${channel.sid}",
                                    "${channel.ssid}")
                    val uid = dynamicShowInfo.userInfo?.uid ?: 0L
                    // No extend data is sent for a missing uid (0) or for the logged-in user's own
                    // uid.
                    val extend = if ((uid == 0L || uid == LoginManager.instance.userId)) {
                        EnterChannelExtend.EMPTY
                    } else {
                        val d = mapOf(
                                "uid" to uid,
                                "from" to EnterChannelFrom.DYNAMICS.ordinal
                        )
                        EnterChannelExtend(channel.sid, channel.ssid, d)
                    }

                    NavigationUtils.toSydeDexChannel(context, channel.sid, channel.ssid, extend)
                    // Maps type to a join source: 2, 3 and 4 get their own values, and every other
                    // type falls back to ENUM_33.
                    val fromType = when (type) {
                        2 -> {
                            JoinChannelFromType.ENUM_34
                        }
                        3 -> {
                            JoinChannelFromType.ENUM_35
                        }
                        4 -> {
                            JoinChannelFromType.ENUM_36
                        }
                        else -> {
                            JoinChannelFromType.ENUM_33
                        }
                    }
                    CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(fromType, channel.sid)
                }
            }
            // Offline path: a null channel or a sid of 0 or less opens the profile instead.
            if (onlineMomentCore == null || onlineMomentCore.sid <= 0L) {
                dynamicShowInfo.userInfo?.let { userInfo ->
                    NavigationUtils.toUserInfo(context, userInfo.uid, reportFromType)
                }
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0602_0007(type.toString(), "${dynamicShowInfo.userInfo?.uid}", "${dynamicShowInfo.dynamicInfo?.dynamicId}")

                mItemClickListener?.userHeaderClick(dynamicShowInfo, false, type, null)
            }
        }

        viewHolder?.run {
            userHeadView.setOnClickListener(userHeadClickListener)
            tvGoChannel.setOnClickListener(userHeadClickListener)
            channelOnlineState.setOnClickListener(userHeadClickListener)
            channelOnlineAnimBg.setOnClickListener(userHeadClickListener)

            // Name and time always open the profile, even while the author is live.
            val toUserInfoClickListener = View.OnClickListener {
                dynamicShowInfo.userInfo?.let {
                    NavigationUtils.toUserInfo(context, it.uid, reportFromType)
                }
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0602_0007(type.toString(), "${dynamicShowInfo.userInfo?.uid}", "${dynamicShowInfo.dynamicInfo?.dynamicId}")
            }

            tvName.setOnClickListener(toUserInfoClickListener)
            tvTime.setOnClickListener(toUserInfoClickListener)
            // Seeds the shared cache from the server followType only on the first bind of this
            // uid.
            val uid = dynamicShowInfo.userInfo.uid
            if (!mFollowType.containsKey(uid)) {
                mFollowType[uid] = dynamicShowInfo.followType
            }
            dynamicShowInfo.userInfo?.let {
                MLog.info(TAG, "followType:%s,uid:%s,type:%s", dynamicShowInfo.followType, it.uid, type)
            }
            val isMe = CoreManager.getCore(IAuthCore::class.java).isMe(uid)
            val isChannelOnline = isChannelOnline()
            // Hides follow when the author is me, the cached type is not 0, caching is turned off,
            // or the author is live. For example, a cached 6 hides the button and a cached 0 shows
            // it.
            if (isMe || mFollowType[uid] != 0 || !userCacheFollowType || isChannelOnline) {
                mDisposable?.dispose()
                btnFollow.visibility = View.GONE
                btnFollowSuc.visibility = View.GONE
            } else {
                btnFollow.visibility = View.VISIBLE
                btnFollowSuc.visibility = View.GONE
                btnFollow.isEnabled = true
            }
            // Requires network, notifies the listener, reports, then asks the attention core to
            // follow. The buttons are not changed here; they change when a
            // KEY_MOMENT_USER_ATTENTION event for this uid reaches updateAttentionUserView.
            btnFollow.setOnClickListener {
                if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                    return@setOnClickListener
                }
                mItemClickListener?.followClick(dynamicShowInfo)
                // The reported media type shifts the type down: 3 becomes 2 and 4 becomes 3, and
                // other types are reported as they are.
                var mediaType = this@MomentUserHeaderView.type
                when (this@MomentUserHeaderView.type) {
                    3 -> {
                        mediaType = 2
                    }
                    4 -> {
                        mediaType = 3
                    }
                    else -> {
                    }
                }
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0602_0009(mediaType.toString(),
                        MomentItemConvert.getReportMediaType(dynamicShowInfo),
                        dynamicShowInfo.userInfo?.uid.toString(),
                        dynamicShowInfo.dynamicInfo?.dynamicId.toString())

                // The attention source is "7" for type 4 and "6" for every other type.
                val fromInfo = if (this@MomentUserHeaderView.type == 4) "7" else "6"
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportAttentionClick(fromInfo, dynamicShowInfo.userInfo?.uid.toString())
                dynamicShowInfo.userInfo?.let {
                    CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUser(it.uid)
                }

            }
            dynamicShowInfo.userInfo?.let { userInfo ->
                FaceHelper.loadFace(userInfo.avatarUrl, 0, FaceHelper.FaceType.FriendFace, userHeadView)
                // The friend's reserve1 is used as the name when present, with the profile
                // nickname as the fallback.
                val friendInfo = CoreManager.getCore(IImFriendCore::class.java).getUserInfo(userInfo.uid)
                var name = friendInfo?.reserve1
                if (name.isNullOrEmpty()) {
                    name = "" + userInfo.nickName
                }
                viewHolder?.tvName?.text = name
                // Gender 0 gets the male icon; any other value gets the female icon.
                viewHolder?.ivSex?.setImageResource(if (userInfo.gender == 0) R.drawable.moment_male else R.drawable.moment_female )
            }
            dynamicShowInfo.dynamicInfo?.let {
                // 图标展示初始化
                viewHolder?.ivDynamicSignBest?.visibility = if (1 == it.refinementFlag) View.VISIBLE else View.GONE
                viewHolder?.ivDynamicSignOfficial?.visibility = if (it.officialInfo != null && 1 == it.officialInfo.officialFlag) View.VISIBLE else View.GONE
                // The top sign uses topIndex for type 7 and topicTopIndex for type 4; every other
                // type hides it.
                viewHolder?.ivDynamicSignTop?.visibility = if ((7 == this@MomentUserHeaderView.type && it.topIndex > 0) || (4 == this@MomentUserHeaderView.type && it.topicTopIndex > 0)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Profile-page source per type: 2→14, 3→15, 4→16, 7→13, otherwise 0.
     */
    private val reportFromType: Int
        get() {
            return when (type) {
                2 -> 14
                3 -> 15
                4 -> 16
                7 -> 13
                else -> 0
            }
        }

    /**
     * Looks up every child view once when the holder is built; its recycle only stops animations.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IRecyclerHolder {
        val userHeadView: CircleImageView = itemView.findViewById(R.id.iv_avatar)
        val ivSex: ImageView = itemView.findViewById(R.id.iv_sex)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
        val btnFollow: TextView = itemView.findViewById(R.id.btn_follow)
        val btnFollowSuc: TextView = itemView.findViewById(R.id.btn_follow_suc)
        val channelOnlineAnimBg: SVGAImageView = itemView.findViewById(R.id.channel_online)
        val channelOnlineState: TextView = itemView.findViewById(R.id.tv_channel_state)
        val ivDynamicSignV: ImageView = itemView.findViewById(R.id.iv_dynamic_sign_v)
        val ivDynamicSignBest: ImageView = itemView.findViewById(R.id.iv_dynamic_sign_best)
        val ivDynamicSignTop: ImageView = itemView.findViewById(R.id.iv_dynamic_sign_top)
        val ivDynamicSignOfficial: ImageView = itemView.findViewById(R.id.iv_dynamic_sign_official)
        val tvGoChannel: TextView = itemView.findViewById(R.id.tv_to_channel)

        /**
         * Stops the SVGA background only while it is playing, and always stops the avatar
         * animation.
         */
        override fun recycle() {
            if (channelOnlineAnimBg.isAnimating) {
                channelOnlineAnimBg.stopAnimationSafe()
                channelOnlineAnimBg.stopAnimation()
            }
            userHeadView.stopAnimationSafe()
        }
    }
}
