/*
 * A voice bar for an invitation dialog that plays one voice clip through the call core, then shows
 * a wave animation and a seconds countdown while it plays. Which clip is playing, whether anything
 * plays, and the countdown value all sit in the companion object, so every instance shares them. A
 * click runs playVoice and then startDownloadOrPlayAudio; the core then calls back through
 * onPlayStart, onAudioPlayStatus, onPlayStop or onPlayError. Each countdown tick is broadcast as
 * EVENT_UPDATE_AUDIO, and every instance redraws from the shared state. setVoiceUrl must bind a
 * URL before a click does anything.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.CoreManager
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.stopAnimationSafe
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.OnPlayVoiceExtListener
import com.garvato.business.call.callserver.ICallCore
import com.garvato.common.media.IMediaCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * 邀请弹窗语音条：播放语音并显示倒计时
 */
class InvitationDialogAudioView : ConstraintLayout, OnPlayVoiceExtListener, LifecycleObserver {
    /**
     * These three views are assigned in init right after the layout is inflated, so they are
     * usable once a constructor returns.
     */
    lateinit var rootCl: ConstraintLayout
    lateinit var ivWave: SVGAImageView
    lateinit var tvTimeCountDown: TextView

    companion object {
        const val EVENT_STOP_AUDIO = "EVENT_STOP_AUDIO"
        const val EVENT_UPDATE_AUDIO = "EVENT_UPDATE_AUDIO"
        const val TAG = "InvitationDialogAudioView"

        /**
         * Every instance subscribed in init reacts by calling stopPlay(); the subscriber ignores
         * the false payload.
         */
        fun stopPlayAudio() {
            RxUtils.instance().push(EVENT_STOP_AUDIO, false)
        }

        /**
         * Holds a pending delayed start from playVoice. stopPlay, startDownloadOrPlayAudio and
         * onDownLoadError dispose it.
         */
        @Volatile
        var mDelayStartPlay: Disposable? = null

        @Volatile
        var mCurrentPlayingVoiceUrl: String? = null

        @Volatile
        var mCurrentPlayingInvitateId = 0L

        @Volatile
        var isPlaying = false

        @Volatile
        var mCountDown = 0

        @Volatile
        var isCountDown = false

        const val playVoiceWaveAnim = "svga/interact_invitation_play_voice.svga"
    }

    /**
     * Receives the same view and playback changes this view makes, so an outer view can follow
     * them.
     */
    var playCallBack: PlayCallBack? = null
    var type: Int = 0
    private var mVoiceUrl: String? = null
    private var mInvitateId = 0L
    /**
     * Holds seconds once setVoiceUrl has converted it; setDuration stores its value unconverted.
     */
    private var mDuration = 0
    private var mUid = 0L
    private var mDisposable: Disposable? = null
    /**
     * Remembers the flag from the last stopPlay call, and decides whether onPlayStop and
     * onDownLoadError forward to playCallBack.
     */
    private var isCallBackStop: Boolean = true

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Registering here lets onDestroy run when the host lifecycle ends.
        LifecycleUtils.addObserver(context, this)
        LayoutInflater.from(context).inflate(R.layout.widget_invitation_dialog_audio, this, true)
        ivWave = findViewById(R.id.img_wave)
        tvTimeCountDown = findViewById(R.id.tv_time_countdown)
        rootCl = findViewById(R.id.invitation_voice_container)
        // All four click targets share this listener, which does nothing until setVoiceUrl has
        // stored a non-null URL.
        val initClickListener = View.OnClickListener {
            mVoiceUrl?.let {
                playVoice(it, mInvitateId)
            }
        }
        this.setOnClickListener(initClickListener)
        ivWave.setOnClickListener(initClickListener)
        tvTimeCountDown.setOnClickListener(initClickListener)
        rootCl.setOnClickListener(initClickListener)
        val activity = AppHelperUtils.findActivity(context)
        // Only hosts that are an RxFragmentActivity get the broadcast subscriptions; both end at
        // the activity's DESTROY event.
        if (activity is RxFragmentActivity) {
            RxUtils.instance().addObserver<Boolean>(EVENT_STOP_AUDIO).compose<Boolean>(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Boolean> { stopPlay() })

            RxUtils.instance().addObserver<Int>(EVENT_UPDATE_AUDIO).compose<Int>(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Int> {
                        // An instance that is not the playing one shows its full duration. The
                        // playing one shows the shared remaining seconds, or its duration if the
                        // count is negative.
                        if (!isPlayingItem()) {
                            stopPlayWave()
                            setTimeCountDownValue("$mDuration")
                        } else {
                            setStartPlayingView()
                            setTimeCountDownValue("$mCountDown".takeIf { mCountDown >= 0 }
                                    ?: "$mDuration")
                        }
                    })
        }
    }

    /**
     * Emits 0, 1, ... countTime once a second, so countTime + 1 ticks in all (5 gives six ticks).
     * mCountDown holds the remaining seconds, and each tick is broadcast so every view redraws.
     */
    private fun countDownInternal(countTime: Int) {
        // Keeping the disposable lets resetView cancel the ticker. With countTime 5, mCountDown
        // goes 5, 4, 3, 2, 1, 0, and the zero delay shows 5 at once.
        this.mDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take((countTime + 1).toLong())
                .subscribe(
                        { num ->
                            MLog.debug(TAG, "num:$num,isPlayingItem()=${isPlayingItem()},isPlaying=${isPlaying}," +
                                    "isSameDynamicId=${mInvitateId > 0 && mInvitateId == mCurrentPlayingInvitateId}," +
                                    "mInvitateId:$mInvitateId,mCurrentPlayingInvitateId=${mCurrentPlayingInvitateId}")
                            if (num == null) {
                                return@subscribe
                            }
                            mCountDown = countTime - num.toInt()
                            RxUtils.instance().push(EVENT_UPDATE_AUDIO, mCountDown)
                        })
        // Set after subscribing, so later onAudioPlayStatus calls do not start a second ticker;
        // stop, error and destroy clear it.
        isCountDown = true
    }

    /**
     * A remote URL, or a local path that does not exist, goes through the core's playVoice; an
     * existing local file goes straight to playFile.
     */
    private fun isNeedDownload(url: String): Boolean {
        return url.startsWith("http:") || url.startsWith("https:") || !File(url).exists()
    }

    fun playVoice(voiceUrl: String?, invitateId: Long) {
        if (voiceUrl.isNullOrEmpty()) return
        logi(TAG, "playVoice invitateId" + invitateId + ",voiceUrl" + voiceUrl)
        // Tapping the clip that is already playing only stops it. Its check compares against this
        // view's stored mVoiceUrl, not the voiceUrl argument.
        if (isPlaying) {
            if (mCurrentPlayingVoiceUrl != null && mCurrentPlayingVoiceUrl == mVoiceUrl
                    && mCurrentPlayingInvitateId == invitateId) {
                stopPlay()
            } else {
                // A different clip is started 200 ms after the stop request, which gives the core
                // time to report the previous stop.
                stopPlay()
                MLog.info(TAG, "stopPlay and follow startPlay")
                // 等待上一段语音停止后再开始播放
                mDelayStartPlay = io.reactivex.Observable.timer(200, TimeUnit.MILLISECONDS).take(10)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { MLog.info(TAG, "playVoice doFinally") }
                        .subscribe { startDownloadOrPlayAudio(voiceUrl, invitateId) }
            }
        } else {
            startDownloadOrPlayAudio(voiceUrl, invitateId)
        }
    }

    private fun startDownloadOrPlayAudio(url: String, invitateId: Long) {
        // isPlaying is cleared only by the stop or error callbacks. If they have not arrived when
        // the delayed start fires, the start is dropped and only logged.
        if (!isPlaying) {
            mDelayStartPlay?.dispose()
            MLog.info(TAG, "startPlay...")
            if (isNeedDownload(url)) {
                // When offline, playback goes ahead only if the core already has a downloaded
                // copy. Otherwise onPlayStop resets the shared state, a toast is shown, and
                // nothing is marked as playing.
                if (!NetworkUtils.isNetworkStrictlyAvailable(GarvaToApp.gContext)) {
                    var downLoadPath = CoreManager.getCore(ICallCore::class.java)
                            .getCallAudioDownLoadPath(url)
                    if (!File(downLoadPath).exists()) {
                        onPlayStop()
                        SingleToastUtil.showToast(GarvaToApp.gContext.getString(R.string.str_network_not_capable))
                        return
                    }
                }
                CoreManager.getCore(ICallCore::class.java).playVoice(url, this)
                MLog.info(TAG, "startPlay playVoice online...")
            } else {
                CoreManager.getCore(ICallCore::class.java).playFile(url, this)
                MLog.info(TAG, "startPlay playFile local...")
            }
            // Recording the URL and id makes isPlayingItem true for this instance, so
            // setStartPlayingView and later status updates act on it.
            mCurrentPlayingVoiceUrl = url
            mCurrentPlayingInvitateId = invitateId
            isPlaying = true
            setStartPlayingView()
            reportPlay()
        } else {
            MLog.info(TAG, "is playing")
        }
    }

    private fun reportPlay() {
    }

    fun setBgRes(resId: Int) {
        rootCl.setBackgroundResource(resId)
    }

    /**
     * Binds a clip, which may be a recycled view getting new data, and redraws it from the shared
     * playing state.
     */
    fun setVoiceUrl(voiceUrl: String?, invitateId: Long, duration: Int, uid: Long) {
        mVoiceUrl = voiceUrl
        mInvitateId = invitateId
        mDuration = duration
        mUid = uid
        // Values above 1000 are taken as milliseconds and rounded up to seconds, so 2500 becomes
        // 3; 1000 or less is kept as seconds.
        if (this.mDuration > 1000) {
            this.mDuration = ceil(mDuration / 1000.0).toInt()
        }
        if (!isPlayingItem()) {
            stopPlayWave()
            setTimeCountDownValue(if (mDuration > 0) "$mDuration" else "")
        } else {
            setStartPlayingView()
            // The playing item hides the text when the shared count has reached 0.
            setTimeCountDownValue(if (mCountDown > 0) "$mCountDown" else "")
        }
        logi(TAG, "setVoiceUrl " + (isPlayingItem()) + " " + (mCountDown) +
                " invitateId" + invitateId + ",voiceUrl" + mVoiceUrl)
    }

    /**
     * With duration 0 the text stays hidden unless this clip is the one playing.
     */
    fun setVoiceUrl(voiceUrl: String?, invitateId: Long) {
        setVoiceUrl(voiceUrl, invitateId, 0, 0L)
    }

    /**
     * Stored unconverted and not redrawn; the new value shows at the next redraw.
     */
    fun setDuration(duration: Int) {
        mDuration = duration
    }


    private fun resetView() {
        resetView(true)
    }

    /**
     * Does nothing when no activity is found. Otherwise it posts to the UI thread, where it
     * cancels the ticker, zeroes the shared count and restores the static play icon.
     */
    private fun resetView(includeText: Boolean) {
        val activity = AppHelperUtils.findActivity(context) ?: return
        activity.runOnUiThread {
            mDisposable?.dispose()
            mCountDown = 0
            if (includeText) {
                setTimeCountDownValue("$mDuration")
            }
            stopPlayWave()
            playCallBack?.resetView()
            MLog.info(TAG, "resetView " + mInvitateId)
        }
    }

    /**
     * Only the playing instance switches to the animated state.
     */
    private fun setStartPlayingView() {
        if (isPlayingItem()) {
            if (tvTimeCountDown.visibility != VISIBLE) {
                tvTimeCountDown.visibility = VISIBLE
            }
            startPlayWave()
            playCallBack?.setStartPlayingView()
            MLog.info(TAG, "setStartPlayingView")
        }
    }

    /**
     * An empty or null value hides the label; otherwise the seconds get a double-apostrophe
     * suffix, so "5" shows as 5''.
     */
    @SuppressLint("SetTextI18n")
    fun setTimeCountDownValue(time: String?) {
        if (TextUtils.isEmpty(time)) {
            tvTimeCountDown.visibility = GONE
            tvTimeCountDown.text = ""
        } else {
            tvTimeCountDown.visibility = VISIBLE
            tvTimeCountDown.text = "${time}''"
        }
    }

    private fun startVoiceCountDown(maxTime: Int) {
        // isCountDown makes only the first status update start the countdown. A negative maxTime
        // is stored as is but ticks as 0.
        if (isPlayingItem()) {
            if (isCountDown) {
                return
            }
            mCountDown = maxTime
            countDownInternal(if (maxTime < 0) 0 else maxTime)
            playCallBack?.startVoiceCountDown(maxTime)
            setStartPlayingView()
            MLog.info(TAG, "startVoiceCountDown %s", maxTime)
        }
    }

    /**
     * A positive invitation id is matched first; failing that, a non-empty URL equal to the
     * playing URL also counts.
     */
    fun isPlayingItem(): Boolean {
        return isPlaying && (mInvitateId > 0 && mInvitateId == mCurrentPlayingInvitateId ||
                (!TextUtils.isEmpty(mVoiceUrl) && mVoiceUrl == mCurrentPlayingVoiceUrl))
    }

    fun startPlayWave() {
        // Checking isAnimating avoids restarting the wave on every redraw.
        if (!ivWave.isAnimating) {
            MLog.info(TAG, "startPlaySVGA")
            ivWave.startPlaySVGA(playVoiceWaveAnim)
        }
    }

    fun stopPlayWave() {
        with(ivWave) {
            stopAnimation()
            setImageResource(R.drawable.ic_invitation_dialog_audio_play)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Resets this view's countdown and icon before asking the media core to stop playback.
        LifecycleUtils.removeObserver(context, this)
        isCountDown = false
        resetView()
        stopPlay()
        ivWave.stopAnimationSafe()
    }

    override fun onStartDownLoad() {
        MLog.info(TAG, "onStartDownLoad")
    }

    override fun onFinishDownLoad() {
        MLog.info(TAG, "onFinishDownLoad")
    }

    /**
     * Clears the same shared state as onPlayStop and shows a network toast, but pushes no update
     * event.
     */
    override fun onDownLoadError() {
        MLog.info(TAG, "onDownLoadError")
        isPlaying = false
        mDelayStartPlay?.dispose()
        stopPlay()
        mCountDown = 0
        resetView()
        isCountDown = false
        mCurrentPlayingVoiceUrl = null
        mCurrentPlayingInvitateId = 0L
        if (isCallBackStop) {
            playCallBack?.onPlayStop()
        }
        SingleToastUtil.showToast("网络不给力！")
    }

    override fun onPlayStart() {
        // Zeroes the shared count and marks playback as on; the countdown starts later from
        // onAudioPlayStatus.
        mCountDown = 0
        isPlaying = true
        playCallBack?.onPlayStart()
        MLog.info(TAG, "onPlayStart")
    }

    override fun onPlayStop() {
        isPlaying = false
        mCountDown = 0
        resetView()
        isCountDown = false
        mCurrentPlayingVoiceUrl = null
        mCurrentPlayingInvitateId = 0L
        if (isCallBackStop) {
            playCallBack?.onPlayStop()
        }
        // Broadcasting 0 makes every instance redraw, and the non-playing ones show their full
        // duration again.
        RxUtils.instance().push(InvitationDialogAudioView.EVENT_UPDATE_AUDIO, mCountDown)
        MLog.info(TAG, "onPlayStop countDownNum :" + mCountDown)
    }

    override fun onPlayError() {
        isPlaying = false
        resetView()
        isCountDown = false
        mCurrentPlayingVoiceUrl = null
        mCurrentPlayingInvitateId = 0L
        // Unlike onPlayStop, the error always reaches playCallBack, whatever isCallBackStop holds.
        playCallBack?.onPlayError()
        RxUtils.instance().push(InvitationDialogAudioView.EVENT_UPDATE_AUDIO, mCountDown)
        MLog.info(TAG, "onPlayError")
    }

    override fun onAudioPlayStatus(nowPlayTime: Int, filePlayTime: Int, volume: Int) {
        if (isPlayingItem()) {
            MLog.debug(TAG, "onAudioPlayStatus filePlayTime=" + filePlayTime)
            // The file length is rounded up to seconds: 4200 ms gives 5. A bound duration from 1
            // up to that value wins, so mDuration 4 counts from 4, while mDuration 0 counts from
            // 5.
            val playTime = ceil((filePlayTime.toFloat() / 1000)).toInt()
            startVoiceCountDown(if (mDuration in 1..playTime) mDuration else playTime)
        }
    }


    /**
     * Only asks the media core to stop; this view's state is cleared later, when onPlayStop
     * arrives. Passing false keeps that stop from reaching playCallBack.
     */
    fun stopPlay(isCallBackStop: Boolean = true) {
        this.isCallBackStop = isCallBackStop
        mDelayStartPlay?.dispose()
        CoreManager.getCore(IMediaCore::class.java).stopPlayVoice()
        MLog.info(TAG, "stopPlay...")
    }

    /**
     * Mirrors this view's display and playback changes to an outer listener.
     */
    interface PlayCallBack {

        fun resetView()

        fun setStartPlayingView()

        fun startVoiceCountDown(maxTime: Int)

        fun onPlayStart()

        fun onPlayStop()
        fun onPlayError()

    }

    /**
     * Gives empty bodies for every callback, so a listener overrides only the ones it needs.
     */
    abstract class PlayCallBackAdapter : PlayCallBack {

        override fun resetView() {}

        override fun setStartPlayingView() {}

        override fun startVoiceCountDown(maxTime: Int) {}

        override fun onPlayStart() {
        }


        override fun onPlayStop() {
        }

        override fun onPlayError() {

        }

    }

}
