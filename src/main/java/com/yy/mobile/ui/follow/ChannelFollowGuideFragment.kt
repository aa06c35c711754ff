/*
 * Shows a slide-in guide that suggests channel speakers to follow, lets the user follow a chosen
 * set in one batch request, and reports display, close and follow actions to statistics. View
 * creation starts a poll every 2 seconds; once the poll's filter passes, it checks which speakers
 * are already followed and passes the rest to show. show fills the grid adapter and posts the
 * slide-in animation, which arms a 300-second auto-hide timer. The adapter `mAdapter` is shared
 * state: show creates it, and follow and reportCloseOrFollow read the listed and selected users
 * from it. The Rx chains stop at DESTROY, and onDestroy removes both posted runnables from the
 * handler.
 */
package com.yy.mobile.ui.follow

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.IFollowCore
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.auth.IAuthCore
import com.garvato.business.config.IPersonalConfig
import com.garvato.business.im.IImFriendCore
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.utils.IHandlerCore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import app.service.ServiceLocator

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChannelFollowGuideFragment : BaseFragment() {

    companion object {
        const val TAG = "ChannelFollowGuideFragment"
    }

    private var llContainer: ViewGroup? = null
    private var recycleView: RecyclerView? = null
    private var mAdapter: FollowAdapter? = null
    private var ibClose: ImageButton? = null
    private var btnFollow: Button? = null

    /**
     * Pending auto-hide timer; timeHide disposes it before starting a new one, so only one hide
     * countdown is ever live.
     */
    private var hideDisposable: Disposable? = null
    /**
     * Subscription of the 2-second poll; disposed when a new poll starts and when the first
     * qualifying speaker list arrives.
     */
    private var checkShowDisposable: Disposable? = null

    /**
     * Slides the container in from its own width to the left while fading from 0 to 1 over 500 ms,
     * makes it visible, then starts the auto-hide countdown.
     */
    private val showRunnable = Runnable {
        llContainer?.let {
            val width = it.width
            val anim = ObjectAnimator.ofPropertyValuesHolder(it,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -width.toFloat(), 0f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f))
            anim.duration = 500
            anim.start()
            it.visibility = View.VISIBLE
            timeHide()
        }
    }
    /**
     * Reverse of showRunnable: slides the container left by its width and fades it to 0, leaving
     * its visibility unchanged.
     */
    private val hideRunnable = Runnable {
        llContainer?.let {
            val width = it.width
            val anim = ObjectAnimator.ofPropertyValuesHolder(it,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, -width.toFloat()),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f))
            anim.duration = 500
            anim.start()
        }
    }

    internal fun hide() {
        CoreManager.getCore(IHandlerCore::class.java)
                .performInMainThread(hideRunnable)
    }

    /**
     * Reports nothing unless the current channel has a positive topSid. `uidStr` joins every
     * listed user with a trailing underscore, so users 10 and 20 give "10_20_". The action type is
     * "2" for close and "1" for follow. A follow also reports the selected uids, built the same
     * way.
     */
    internal fun reportCloseOrFollow(close: Boolean) {
        val channelInfo = CoreManager.getCore(ISydeDexCore::class.java).currentChannelInfo
        if (channelInfo.topSid > 0L) {
            val uidStr = mAdapter?.list?.fold("") { acc, channelUserInfo ->
                "$acc${channelUserInfo.userId}_"
            } ?: ""
            val type = if (close) "2" else "1"
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                    .reportChannelFollowGuideAction(type, uidStr, "" + channelInfo.topSid, "" + channelInfo.subSid)

            if (!close) {
                val uidFollowStr = mAdapter?.getSelectUid()?.fold("") { acc, uid ->
                    "$acc${uid.toLong()}_"
                } ?: ""
                CoreManager.getCore(IWellatoStatisticCore::class.java)
                        .reportChannelFollowGuideFollow(uidFollowStr, uidStr, "" + channelInfo.topSid, "" + channelInfo.subSid)

            }
        }
    }

    /**
     * Ignores an empty list. The grid has at most 3 columns: 2 users give 2 columns, and 5 users
     * give 3 columns over two rows.
     */
    internal fun show(channelUserInfoList: List<ChannelUserInfo>) {
        if (channelUserInfoList.isEmpty()) return
        val spanCount = if (channelUserInfoList.size > 3) 3 else channelUserInfoList.size
        val layoutManager = GridLayoutManager(context, spanCount)
        recycleView?.layoutManager = layoutManager
        // The adapter's boolean callback sets the follow button's enabled state.
        mAdapter = FollowAdapter(context!!, channelUserInfoList) {
            btnFollow?.isEnabled = it
        }
        recycleView?.adapter = mAdapter
        val channelInfo = CoreManager.getCore(ISydeDexCore::class.java).currentChannelInfo
        // The show report joins the selected uids with a separator only between items, so 10 and
        // 20 give "10_20", with no trailing underscore.
        if (channelInfo.topSid > 0L) {
            // 上报显示事件
            val uidStr = mAdapter?.getSelectUid()?.fold("") { acc, uid ->
                if (!TextUtils.isEmpty(acc)) "${acc}_${uid.toLong()}" else "$acc${uid.toLong()}"
            } ?: ""

            CoreManager.getCore(IWellatoStatisticCore::class.java)
                    .reportShowChannelFollowGuide(uidStr, "" + channelInfo.topSid, "" + channelInfo.subSid)
        }

        // Posts the animation to the main thread, because show runs from an Rx callback; onDestroy
        // removes this runnable if it is still queued.
        CoreManager.getCore(IHandlerCore::class.java)
                .performInMainThread(showRunnable)
    }

    private fun timeHide() {
        hideDisposable?.dispose()
        // Hides after 300 seconds unless the fragment is destroyed first; a later show restarts
        // the countdown.
        hideDisposable = Observable.timer(300, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<Long>(FragmentEvent.DESTROY))
                .subscribe(Consumer<Long> {
                    hide()
                }, Consumer<Throwable> { RxUtils.errorConsumer("timeHide") })

    }


    /**
     * Each tick fetches the speaker list and keeps it only if the guide is allowed. When the
     * personal config service is missing, the recommendation switch counts as on; otherwise its
     * "personalizedRecommendSwitch" value must be "1", and IFansAndAttentionCore must also agree.
     */
    fun checkIfNeedShow() {
        checkShowDisposable?.dispose()
        // polls every 2 seconds until the guide may be shown
        checkShowDisposable = Observable.interval(2, TimeUnit.SECONDS)
                .map {
                    CoreManager.getCore(IFansAndAttentionCore::class.java).getSpeakers()
                }
                .filter {
                    val personalConfig = ServiceLocator.instance.getService(IPersonalConfig::class.java)
                    val ret = if (personalConfig != null) {
                        personalConfig.isExistValue("personalizedRecommendSwitch", "1")
                    } else {
                        true
                    }
                    return@filter ret && CoreManager.getCore(IFansAndAttentionCore::class.java).shouldShowFollowGuide()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<List<Long>>(FragmentEvent.DESTROY))
                .subscribe(Consumer<List<Long>> {
                    // The first list that passes the filter stops speaker recording and the poll,
                    // so the guide is looked up at most once per poll.
                    CoreManager.getCore(IFansAndAttentionCore::class.java).endRecordSpeakers()
                    checkShowDisposable?.dispose()
                    CoreManager.getCore(IFansAndAttentionCore::class.java).isInAttentionList(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent<List<Long>>(FragmentEvent.DESTROY))
                            .subscribe(Consumer<List<Long>> { followers ->
                                val uidList = ArrayList<Long>()
                                // Keeps only speakers that are not already followed, not an IM
                                // friend and not the signed-in user.
                                it.forEach { uid ->
                                    if (!(followers.contains(uid) || CoreManager.getCore(IImFriendCore::class.java).isMyFriend(uid)
                                                    || CoreManager.getCore(IAuthCore::class.java).isMe(uid))) {
                                        uidList.add(uid)
                                    }
                                }
                                if (uidList.size == 0) return@Consumer
                                // Users missing from the online-user lookup are dropped, and at
                                // most six are shown; an empty result shows nothing.
                                val userInfoList = CoreManager.getCore(IOnlineUserCore::class.java).getUsersByIds(uidList).take(6)
                                if (userInfoList.isEmpty()) return@Consumer
                                show(userInfoList)
                            }, Consumer<Throwable> { MLog.error(TAG, "checkIfNeedShow ex: %s", it) })
                }, Consumer<Throwable> { MLog.error(TAG, "checkIfNeedShow ex: %s", it) })
    }

    /**
     * The follow request's result is not kept; bindToLifecycle ends it with the fragment's
     * lifecycle.
     */
    @SuppressLint("CheckResult")
    fun follow() {
        mAdapter?.getSelectUid()?.let {
            // An empty selection sends no request, does not hide the guide and reports nothing.
            if (it.isEmpty()) return
            CoreManager.getCore(IFollowCore::class.java).batchOpeFollowRelationship(CoreManager.getAuthCore().userId, it, SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP, SpfRelationshipchain.OpeType.SET_OPE)
                    .compose(bindToLifecycle<SpfRelationshipchain.BatchOpeFollowRelationshipResp>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        MLog.info(TAG, "batchOpeFollowRelationship response:%s", it)
                        // A response code of 0 shows a success toast, any other code shows a
                        // failure toast, and an error shows a timeout toast.
                        if (it.code == 0) {
                            Toast.makeText(requireContext(), "关注成功", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(requireContext(), "关注失败", Toast.LENGTH_SHORT).show()
                        }
                    }, {
                        MLog.error(TAG, "opeFollowRelationship ex: %s", it)
                        Toast.makeText(requireContext(), "请求超时，请重试", Toast.LENGTH_SHORT).show()
                    }, {
                        RxUtils.errorConsumer("batchOpeFollowRelationship")
                    })
            // Hiding and reporting happen right after the request is subscribed, without waiting
            // for its response.
            hide()
            reportCloseOrFollow(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_channel_follow_guide, container, false)
        initView(view)
        return view
    }

    fun initView(view: View) {
        llContainer = view.findViewById(R.id.ll_container)
        recycleView = view.findViewById(R.id.recycle_view)
        ibClose = view.findViewById(R.id.ib_close)
        btnFollow = view.findViewById(R.id.btn_follow)
        // Starts invisible so the container first appears through showRunnable's animation, which
        // makes it visible.
        llContainer?.visibility = View.INVISIBLE
        ibClose?.setOnClickListener {
            hide()
            reportCloseOrFollow(true)
        }
        btnFollow?.setOnClickListener {
            follow()
        }
        // Polling starts as soon as the view is built; the Rx chain is bound until DESTROY.
        checkIfNeedShow()
    }

    /**
     * Removes queued show and hide animations so they do not run after the fragment is destroyed;
     * the Rx timers stop through their DESTROY bindings.
     */
    override fun onDestroy() {
        super.onDestroy()
        CoreManager.getCore(IHandlerCore::class.java)
                .removeCallbacks(showRunnable)
        CoreManager.getCore(IHandlerCore::class.java)
                .removeCallbacks(hideRunnable)
    }
}
