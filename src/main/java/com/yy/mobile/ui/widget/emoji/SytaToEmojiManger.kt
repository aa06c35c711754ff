/*
 * Drives an emoji picker for a call or channel screen and relays sent or broadcast emojis to one
 * subscriber. showEmoji either reuses the list cached in sEmojiInfosPairs or queries ICallCore,
 * and show then inflates an EmojiView and binds an EmojiPageAdapter. Clicking an emoji builds an
 * EmojiBcInfo from the stored uids and sends it with sendSytaToEmoji. Successful sends and
 * IBroadCastClient broadcasts both reach onEmojiBroadcastReceive, which pushes them into the
 * stream from getEmojiReceiveObservable. The init block registers the manager with CoreManager,
 * and onDestroy unregisters it, disposes the pending query and hides the view.
 */
package com.yy.mobile.ui.widget.emoji

import android.text.TextUtils
import android.util.Pair
import android.view.View
import app.channel.mic.callback.EmojiResultFactory
import app.core.CoreClient
import app.core.CoreManager
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.call.CallRoomActivity
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.broadcast.IBroadCastClient
import com.garvato.business.call.bean.EmojiBcInfo
import com.garvato.business.call.bean.EmojiInfo
import com.garvato.business.call.callserver.ICallCore
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * sytato emoji manager
 */
class SytaToEmojiManger (private val mContext: BaseActivity?) {
    private var queryEmojiDisposable: Disposable? = null
    //表情数据<TopSid, List<EmojiInfo>>
    var sEmojiInfosPairs: Pair<Long, List<EmojiInfo>>? = null
    private var mFromUid: Long = 0
    private var mToUid: Long = 0
    private var mCurrentItemPos = 0 // current selected item position

    /**
     * Holds the emitter of the latest subscriber to getEmojiReceiveObservable; while it is null,
     * onEmojiBroadcastReceive's safe call drops the info.
     */
    private var mEmojiReceiveEmitter: ObservableEmitter<EmojiBcInfo>? = null

    private var mEmoticonView: EmojiView? = null

    /**
     * 表情是否正在显示
     */
    private var mAnimtorShowing = false

    // true while the mic is connected; emoji requests then ignore the channel sids
    private val noDependSid: Boolean


    private fun queryEmojis() {
        // Disposes any query still in flight so that only the newest response reaches show.
        val queryDisposable = queryEmojiDisposable
        queryDisposable?.dispose()

        // With the mic connected, both sids are 0, so the cache is keyed by 0 and showEmoji also
        // compares against 0.
        val topSid = if (noDependSid) 0L else CoreManager.getSydeDexCore().currentTopSid
        val subSid = if (noDependSid) 0L else CoreManager.getSydeDexCore().currentSubSid
        // Waits at most 5 seconds and stops on activity DESTROY; every error, including the
        // timeout, is only logged, so the panel does not open.
        queryEmojiDisposable = CoreManager.getCore(ICallCore::class.java)
                .queryEmojis(topSid, subSid)
                .timeout(5, TimeUnit.SECONDS) // 5s超时
                .compose(mContext!!.bindUntilEvent<List<EmojiInfo>>(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { infos ->
                    MLog.info(TAG, "queryEmojis data: %s", infos)
                    if (mContext!!.isFinishing || infos == null) {
                        return@Consumer
                    }
                    // Caches the list under the topSid captured when the request began, not the
                    // sid at response time.
                    sEmojiInfosPairs = Pair(topSid, infos)
                    show(infos)
                }, Consumer { throwable  ->
                    MLog.info(TAG, "queryEmojis throwable: %s", throwable)
                })
    }

    private fun report(name: String) {
        if (mContext is CallRoomActivity) {
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEmojiClick(2, name)
        }
    }

    /**
     * 根据type以及actionType发送表情请求
     */
    private fun sendEmojiTo(emojiInfo: EmojiInfo, emoji: String?, emojiNum1: String?) {
        val emojiBcInfo = EmojiBcInfo().apply {
            this.emoji = emojiInfo.emoji
            emojiType = emojiInfo.type
            this.toUid = mToUid
            this.fromUid = mFromUid
            // If emojiNum1 is null or empty, the thumbnail falls back to emojiInfo.thumbnail;
            // otherwise emojiNum1 itself is used as the thumbnail.
            this.thumbnail = if (TextUtils.isEmpty(emojiNum1)) emojiInfo.thumbnail else emojiNum1;
            this.emojiResult = emoji
            this.emojiNum1 = emojiNum1
        }
        CoreManager.getCore(ICallCore::class.java)
                .sendSytaToEmoji(emojiBcInfo, noDependSid)
                .compose(mContext!!.bindUntilEvent<Pair<Boolean, String>>(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    MLog.info(TAG, "sendEmoji data: %s", emojiInfo)
                    if (mContext == null || mContext.isFinishing) {
                        return@Consumer
                    }
                    // A false first member shows second as a toast. On true, the sent info is
                    // routed through onEmojiBroadcastReceive, so the sender's own emoji joins the
                    // same stream as received broadcasts.
                    result?.apply {
                        if (!this.first) {
                            Toast.makeText(mContext, result.second, Toast.LENGTH_LONG).show()
                        } else {
                            onEmojiBroadcastReceive(emojiBcInfo)
                        }
                    }
                }, Consumer { throwable ->
                    MLog.info(TAG, "sendEmoji throwable: %s", throwable)
                })
    }

    private fun show(emojiInfos: List<EmojiInfo>) {
        if (mEmoticonView == null) {
            mEmoticonView = View.inflate(mContext, R.layout.layout_emoticon_new, null) as EmojiView
        }
        // The adapter is rebuilt only when FP.eq finds the new list differs from the current
        // adapter's list; with no pager or no adapter, flush stays true.
        var flush = true
        mEmoticonView!!.viewPager?.run {
            val adapter = this.adapter as EmojiPageAdapter?
            adapter?.run {
                flush = !FP.eq(adapter.emojiList, emojiInfos)
            }
        }

        if (flush) {
            // The new adapter takes FP.getSnapshot of the list and opens at mCurrentItemPos, the
            // position last passed to showEmoji.
            val adapter = EmojiPageAdapter(mContext, FP.getSnapshot(emojiInfos))
            mEmoticonView!!.setViewPager(adapter, mCurrentItemPos, adapter.count)
            adapter.setEmojiClick(object : EmojiPageAdapter.IEmojiClick {
                override fun clickEmoji(info: EmojiInfo) {
                    if (!mContext!!.checkNetToast()) {
                        return
                    }
                    // While setAnimatorShowing(true) is in effect, clicks are refused, so emojis
                    // go out one at a time.
                    if (mAnimtorShowing) {
                        Toast.makeText(mContext, "莫着急，表情一个个发哦", Toast.LENGTH_LONG).show()
                        return
                    }
                    CoreManager.getWellatoStatisticCore().reportEvent0303_0015("4")

                    report(info.name)
                    // Both members of the pair are cast to String, so a member that is not a
                    // String throws ClassCastException here.
                    val resObj = EmojiResultFactory.makeEmojiResult(info)
                    val emoji = resObj.first as String
                    val emojiNum1 = resObj.second as String
                    sendEmojiTo(info, emoji, emojiNum1)
                    mEmoticonView!!.hide()
                }
            })
        }
        mEmoticonView!!.show()
    }

    init {
        // Read once at construction, so a later change in mic state does not switch between real
        // sids and 0.
        this.noDependSid = CoreManager.getMicCore().isMicConnected
        CoreManager.addClient(this)
    }

    fun setFromUid(fromUid: Long) {
        mFromUid = fromUid
    }

    fun getEmojiReceiveObservable(): Observable<EmojiBcInfo> {
        // Emits nothing by itself; it only stores the emitter so onEmojiBroadcastReceive can push
        // later.
        return Observable.create<EmojiBcInfo>(ObservableOnSubscribe { emitter -> mEmojiReceiveEmitter = emitter })
                .doOnDispose(Action { mEmojiReceiveEmitter = null })
    }

    fun setAnimatorShowing(anim: Boolean) {
        mAnimtorShowing = anim
    }

    /**
     * 显示表情
     *
     * @param pos 当前选中表情item位置
     */
    fun showEmoji(pos: Int) {
        this.mCurrentItemPos = pos
        val currentTopSid = if (noDependSid) 0L else CoreManager.getSydeDexCore().currentTopSid
        // For example, a list cached for sid 100 with a current sid of 200 triggers a query, as
        // does an empty cache. The !! is reached only when the cached list is non-empty.
        val showEmoji = FP.empty<EmojiInfo>(sEmojiInfosPairs?.second) ||
                sEmojiInfosPairs!!.first != currentTopSid
        if (showEmoji) {
            // query emoji by current top sid
            queryEmojis()
        } else {
            show(sEmojiInfosPairs!!.second)
        }
    }

    /**
     * The addClient call in init registers this method to receive IBroadCastClient emoji
     * broadcasts.
     */
    @CoreClient(coreClientClass = IBroadCastClient::class)
    fun onEmojiBroadcastReceive(bcInfo: EmojiBcInfo) {
        MLog.info(TAG, "onEmojiBroadcastReceive : %s", bcInfo)
        mEmojiReceiveEmitter?.onNext(bcInfo)
    }

    fun setToUid(toUid: Long) {
        mToUid = toUid
    }

    /**
     * Undoes the addClient call in init. Send subscriptions are not disposed here but end on
     * activity DESTROY through bindUntilEvent.
     */
    fun onDestroy() {
        CoreManager.removeClient(this)
        queryEmojiDisposable?.dispose()
        mEmoticonView?.hide()
    }

    companion object {
        /**
         * 连麦界面表情动画中，上次点击选中的表情类别
         */
        const val KEY_SYTATO_LAST_SELECTED_PAGE = "key_sytato_last_selected_page"
        const val TAG = "SytaToEmojiManger"
    }
}
