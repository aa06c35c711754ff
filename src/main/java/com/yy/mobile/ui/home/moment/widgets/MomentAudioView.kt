/*
 * Shows a play/pause control for one voice clip of a moment, with a wave animation and a seconds
 * countdown. Which clip is playing is held in companion fields that every instance shares, so a
 * view bound to a reused row can tell whether it owns the current clip. A tap goes through
 * playVoice and startDownloadOrPlayAudio to ICallCore, with this view as the listener. Progress
 * callbacks then start a one-second ticker that pushes EVENT_UPDATE_AUDIO_VIEW, and every
 * subscribed view redraws from the shared state. Stopping asks IMediaCore to stop, while
 * onPlayStop, onPlayError and onDownLoadError clear the shared state and reset the views.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.annotation.SuppressLint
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
import app.core.CoreManager
import com.duowan.sydedex.R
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
import com.yy.mobile.util.TypeFaceUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.OnPlayVoiceExtListener
import com.garvato.business.call.callserver.ICallCore
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.media.IMediaCore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Implements OnPlayVoiceExtListener so the core reports download and playback events to the view
 * that started playback. As a LifecycleObserver, onDestroy runs when the host lifecycle is
 * destroyed.
 */
class MomentAudioView : ConstraintLayout, OnPlayVoiceExtListener, LifecycleObserver {

    /**
     * Fields in the companion are shared by all instances. The playing view writes them, and every
     * view reads them to decide how to draw itself.
     */
    companion object {
        const val TAG = "MomentAudioView"
        const val EVENT_STOP_AUDIO_VIEW = "EVENT_STOP_AUDIO_VIEW"
        const val EVENT_UPDATE_AUDIO_VIEW = "EVENT_UPDATE_AUDIO_VIEW"
        const val playVoiceWaveAnim = "svga/moment_audio_play_wave.svga"

        /**
         * 当前播放的动态id
         */
        @Volatile
        var mCurrentPlayingDynamicId: Long = 0

        /**
         * 当前播放的动态语音地址
         */
        @Volatile
        var mCurrentPlayingVoiceUrl: String? = null

        /**
         * 当前是否在播放
         */
        @Volatile
        var isPlaying = false

        /**
         * Holds the delayed start that is queued when switching clips. stopPlay,
         * startDownloadOrPlayAudio and onDownLoadError dispose it, so a queued start cannot fire
         * after playback has been stopped or replaced.
         */
        @Volatile
        var mDelayStartPlay: Disposable? = null

        /**
         * Set once a countdown ticker is running. It stops repeated progress callbacks from
         * starting a second ticker and is cleared on stop, error and destroy.
         */
        @Volatile
        var isCountDown = false

        // 语音播放倒计时
        @Volatile
        var mCountDown = 0

        /**
         * 停止播放语音
         */
        fun stopPlayAudio() {
            // Pushes only while something plays. Each view subscribed in init responds by calling
            // stopPlay.
            if (isPlaying) {
                RxUtils.instance().push(EVENT_STOP_AUDIO_VIEW, false)
            }
        }
    }

    /**
     * These are assigned in init from the inflated layout, which must contain img_play, img_wave
     * and tv_time_countdown.
     */
    lateinit var ivPlay: ImageView
    lateinit var ivWave: SVGAImageView
    lateinit var tvTimeCountDown: TextView

    /**
     * XML attributes in init can override these defaults. layoutId is read only once, before
     * inflation.
     */
    private var layoutId: Int = R.layout.layout_moment_audio_view
    private var playResId: Int = R.drawable.moment_ic_voice_play
    private var pauseResId: Int = R.drawable.moment_ic_voice_pause

    /**
     * While this is null, a tap does nothing.
     */
    private var mVoiceUrl: String? = null

    /**
     * 当前动态duration
     */
    private var mDuration: Int = 0

    /**
     * Used only in the statistics report.
     */
    private var mUid: Long = 0

    /**
     * Compared with mCurrentPlayingDynamicId. A value of 0 or less makes isPlayingItem fall back
     * to comparing URLs.
     */
    private var mDynamicId: Long = 0

    /**
     * The per-second countdown ticker. resetView disposes it.
     */
    private var mDisposable: Disposable? = null

    var type: Int = 0

    var playCallBack: PlayCallBack? = null

    /**
     * Set by each stopPlay call. While false, onPlayStop skips playCallBack.onPlayStop, and the
     * value stays until the next stopPlay call.
     */
    private var isCallBackStop = true

    @SuppressLint("SetTextI18n")
    fun setTimeCountDownValue(time: String?) {
        // Null or empty hides the label; otherwise a unit is appended, so "12" is shown as "12s".
        if (TextUtils.isEmpty(time)) {
            tvTimeCountDown.visibility = View.GONE
            tvTimeCountDown.text = ""
        } else {
            tvTimeCountDown.visibility = View.VISIBLE
            tvTimeCountDown.text = "${time}s"
        }
    }

    fun setBgRes(resId: Int) {
        setBackgroundResource(resId)
    }

    /**
     * Only later setImageResource calls use the new id; the image already shown stays until then.
     */
    fun setPlayRes(resId: Int) {
        playResId = resId
    }

    fun setPauseRes(resId: Int) {
        pauseResId = resId
    }

    /**
     * ivPlay is assigned after init, so later image updates go to the passed view, while the click
     * listener set in init stays on the inflated img_play.
     */
    constructor(context: Context, ivPlay: ImageView) : super(context) {
        init(context, null, 0)
        this.ivPlay = ivPlay
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Registers the lifecycle observer, reads attributes, inflates, binds views and listeners,
     * then subscribes to the shared events.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LifecycleUtils.addObserver(context, this)
        if (attrs != null) {
            // Any attribute that is absent keeps the default resource.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MomentAudioView, defStyleAttr, 0)
            layoutId = ta.getResourceId(R.styleable.MomentAudioView_MomentAudioViewLayoutId, R.layout.layout_moment_audio_view)
            playResId = ta.getResourceId(R.styleable.MomentAudioView_MomentAudioViewPlayImage, R.drawable.moment_ic_voice_play)
            pauseResId = ta.getResourceId(R.styleable.MomentAudioView_MomentAudioViewPauseImage, R.drawable.moment_ic_voice_pause)
            ta.recycle()
        }

        // attachToRoot is true, so the layout's children are added directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        ivPlay = findViewById(R.id.img_play)
        ivWave = findViewById(R.id.img_wave)
        tvTimeCountDown = findViewById(R.id.tv_time_countdown)

        // All four targets share one listener that toggles playback with the currently bound URL
        // and id.
        val clickListener = View.OnClickListener {
            mVoiceUrl?.let { playVoice(it, mDynamicId) }
        }

        ivPlay.setOnClickListener(clickListener)
        ivWave.setOnClickListener(clickListener)
        setOnClickListener(clickListener)
        tvTimeCountDown.setOnClickListener(clickListener)
        val typeEvreTro = TypeFaceUtils.getHagoNumber()
        tvTimeCountDown.typeface = typeEvreTro
        setPadding(0, 0, 0, 0)
        val activity = AppHelperUtils.findActivity(context)
        // Subscriptions exist only when the host is an RxFragmentActivity, and they end when that
        // activity is destroyed. Other hosts get no stop or sync events.
        if (activity is RxFragmentActivity) {
            //主动释放播放的语音
            RxUtils.instance()
                    .addObserver<Any>(EVENT_STOP_AUDIO_VIEW)
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { stopPlay() }

            //同步播放状态与倒计时
            RxUtils.instance()
                    .addObserver<Any>(EVENT_UPDATE_AUDIO_VIEW)
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The payload is ignored. Each view checks for itself whether it is the
                        // playing item and reads the shared mCountDown.
                        if (isPlayingItem()) {
                            setStartPlayingView()
                            // A negative countdown falls back to the duration; otherwise a
                            // remaining 7 shows "7s".
                            val temp = if (mCountDown >= 0) mCountDown else mDuration
                            setTimeCountDownValue(temp.toString())
                        } else {
                            stopPlayWave()
                            ivPlay.setImageResource(playResId)
                            // Views that are not playing show their full duration.
                            setTimeCountDownValue(mDuration.toString())
                        }
                    }
        }
    }

    /**
     * 设置语音
     * @param voiceUrl 语音
     */
    fun setVoiceUrl(voiceUrl: String?, dynamicId: Long) {
        // Duration and uid become 0, so the label is hidden unless this view is playing.
        setVoiceUrl(voiceUrl, dynamicId, 0, 0L)
    }

    fun setDuration(duration: Int) {
        mDuration = duration
    }

    fun setVoiceUrl(voiceUrl: String?, dynamicId: Long, duration: Int, uid: Long) {
        mVoiceUrl = voiceUrl
        mDynamicId = dynamicId
        mDuration = duration
        mUid = uid
        // Values above 1000 are treated as milliseconds and rounded up to seconds, so 15200
        // becomes 16. A value of 1000 or less is kept as it is.
        if (mDuration > 1000) {
            mDuration = ceil(mDuration / 1000.0).toInt()
        }

        // Rebinding a recycled view redraws it as idle or playing, depending on the shared state.
        if (!isPlayingItem()) {
            stopPlayWave()
            ivPlay.setImageResource(playResId)
            setTimeCountDownValue(if (mDuration > 0) mDuration.toString() else "")
        } else {
            setStartPlayingView()
            // While playing, the label shows the remaining seconds; a countdown of 0 hides it.
            setTimeCountDownValue(if (mCountDown > 0) mCountDown.toString() else "")
        }
        logi(TAG, "setVoiceUrl ${isPlayingItem()} $mCountDown dynamicId$dynamicId,voiceUrl$mVoiceUrl")
    }

    /**
     * 是否需要下载
     */
    private fun isNeedDownload(voiceUrl: String): Boolean {
        // Remote URLs and paths that are not existing files take the download path. An existing
        // local file is played directly.
        return voiceUrl.startsWith("http:") || voiceUrl.startsWith("https:") || !File(voiceUrl).exists()
    }

    /**
     * 是否正在播放item
     */
    private fun isPlayingItem(): Boolean {
        // Matches by dynamic id when that id is positive, otherwise by a non-empty equal URL. With
        // id 0 and the same URL, the result is true.
        return if (isPlaying) {
            if (mDynamicId > 0 && mDynamicId == mCurrentPlayingDynamicId) {
                true
            } else
                TextUtils.isEmpty(mVoiceUrl).not() && mVoiceUrl.equals(mCurrentPlayingVoiceUrl)
        } else {
            false
        }
    }

    override fun onStartDownLoad() {
        MLog.info(TAG, "onStartDownLoad")
    }

    /**
     * Clears all playback state and shows a toast. The stopPlay() call resets isCallBackStop to
     * true, so the callback check below passes.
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
        mCurrentPlayingDynamicId = 0

        if (isCallBackStop) playCallBack?.onPlayStop()

        SingleToastUtil.showToast("网络不给力！")
    }

    override fun onFinishDownLoad() {
        MLog.info(TAG, "onFinishDownLoad")
    }

    /**
     * The countdown itself starts later, in onAudioPlayStatus.
     */
    override fun onPlayStart() {
        mCountDown = 0
        isPlaying = true
        playCallBack?.onPlayStart()
        MLog.info(TAG, "onPlayStart")
    }

    /**
     * Ignored unless this view owns the playing clip.
     */
    override fun onAudioPlayStatus(nowPlayTime: Int, filePlayTime: Int, volume: Int) {
        if (!isPlayingItem()) return

        MLog.debug(TAG, "onAudioPlayStatus filePlayTime=$filePlayTime")
        // Converts milliseconds to whole seconds, rounding up, so 9300 gives 10. If mDuration lies
        // between 1 and that value, mDuration wins: a duration of 9 and a result of 10 give 9. A
        // duration of 0 keeps the result.
        var calculateTime = ceil((filePlayTime.toFloat() / 1000).toDouble()).toInt()
        if (mDuration in 1..calculateTime) {
            calculateTime = mDuration
        }
        // Repeated progress callbacks start only one ticker because of isCountDown.
        startVoiceCountDown(calculateTime)
    }

    override fun onPlayError() {
        isPlaying = false
        resetView()
        isCountDown = false
        mCurrentPlayingVoiceUrl = null
        mCurrentPlayingDynamicId = 0
        playCallBack?.onPlayError()
        // Other views receive this event, see isPlaying false and redraw as idle.
        RxUtils.instance().push(EVENT_UPDATE_AUDIO_VIEW, mCountDown)
        MLog.info(TAG, "onPlayError")
    }

    override fun onPlayStop() {
        // Shared state is cleared before the push, so every view redraws as idle.
        isPlaying = false
        mCountDown = 0
        resetView()
        isCountDown = false
        mCurrentPlayingVoiceUrl = null
        mCurrentPlayingDynamicId = 0
        if (isCallBackStop) playCallBack?.onPlayStop()
        RxUtils.instance().push(EVENT_UPDATE_AUDIO_VIEW, mCountDown)
        MLog.info(TAG, "onPlayStop countDownNum :$mCountDown")
    }

    /**
     * 播放语音
     * @param voiceUrl 语音地址
     */
    fun playVoice(voiceUrl: String?, dynamicId: Long) {
        // A null or empty URL is ignored.
        if (voiceUrl.isNullOrEmpty()) return
        logi(TAG, "playVoice dynamicId$dynamicId,voiceUrl$voiceUrl")
        // Tapping the same clip stops it. The check compares the current URL with this view's
        // mVoiceUrl, not the argument, and the id with the argument.
        if (isPlaying) {
            //点击同一个正在播放，主动停止播放
            if (mCurrentPlayingVoiceUrl != null && mCurrentPlayingVoiceUrl.equals(mVoiceUrl) && mCurrentPlayingDynamicId == dynamicId) {
                stopPlay()
            } else {
                stopPlay()
                MLog.info(TAG, "stopPlay and follow startPlay")
                // Switching clips stops the current one, then tries to start the new one 200 ms
                // later on the main thread. If isPlaying is still true at that point, the start
                // only logs.
                mDelayStartPlay = Observable.timer(200, TimeUnit.MILLISECONDS)
                        .take(10)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { MLog.info(TAG, "playVoice doFinally") }
                        .subscribe {
                            startDownloadOrPlayAudio(voiceUrl, dynamicId)
                        }
            }
        } else {
            startDownloadOrPlayAudio(voiceUrl, dynamicId)
        }
    }

    private fun startDownloadOrPlayAudio(voiceUrl: String, dynamicId: Long) {
        // Guards on the shared flag, so nothing starts while another clip is marked as playing.
        if (!isPlaying) {
            mDelayStartPlay?.dispose()
            MLog.info(TAG, "startPlay...")
            if (isNeedDownload(voiceUrl)) {
                // When offline, playback goes ahead only if a downloaded copy exists at the core's
                // download path. Otherwise onPlayStop resets the state and a toast is shown.
                if (!NetworkUtils.isNetworkStrictlyAvailable(GarvaToApp.gContext)) {
                    val path = CoreManager.getCore(ICallCore::class.java).getCallAudioDownLoadPath(voiceUrl)
                    if (!File(path).exists()) {
                        onPlayStop()
                        SingleToastUtil.showToast(GarvaToApp.gContext.getString(R.string.str_network_not_capable_error_retry))
                        return
                    }
                }
                CoreManager.getCore(ICallCore::class.java).playVoice(voiceUrl, this)
                MLog.info(TAG, "startPlay playVoice online...")
            } else {
                CoreManager.getCore(ICallCore::class.java).playFile(voiceUrl, this)
                MLog.info(TAG, "startPlay playFile local...")
            }
            // Shared state is set right after handing off to the core and before onPlayStart
            // arrives, so isPlayingItem is already true for setStartPlayingView.
            mCurrentPlayingVoiceUrl = voiceUrl
            mCurrentPlayingDynamicId = dynamicId
            isPlaying = true

            setStartPlayingView()
            reportPlay()
        } else {
            MLog.info(TAG, "is playing")
        }
    }

    /**
     * Sends type, uid and dynamic id as strings.
     */
    private fun reportPlay() {
        CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportEvent0602_0013(type.toString(), "$mUid", "$mDynamicId")
    }

    /**
     * Does nothing unless this view is the playing item. It is called on every sync event.
     */
    private fun setStartPlayingView() {
        if (isPlayingItem()) {
            ivPlay.setImageResource(pauseResId)
            if (tvTimeCountDown.visibility != View.VISIBLE) {
                tvTimeCountDown.visibility = View.VISIBLE
            }
            startPlayWave()
            playCallBack?.setStartPlayingView()
            MLog.info(TAG, "setStartPlayingView")
        }
    }

    private fun resetView() {
        resetView(true)
    }

    /**
     * A negative maxTime is stored as it is but counted down from 0.
     */
    private fun startVoiceCountDown(maxTime: Int) {
        if (isPlayingItem()) {
            if (isCountDown) return

            mCountDown = maxTime
            countDownInternal(if (maxTime < 0) 0 else maxTime)
            playCallBack?.startVoiceCountDown(maxTime)
            setStartPlayingView()
            MLog.info(TAG, "startVoiceCountDown %s", maxTime)
        }
    }

    private fun countDownInternal(countTime: Int) {
        // Emits 0, 1, 2 and so on, once a second starting at once, and take keeps countTime+1
        // values. A countTime of 3 gives countdowns 3, 2, 1, 0, and each one is pushed so that all
        // views redraw.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(countTime + 1L)
                .subscribe { num ->
                    MLog.debug(TAG, "num:$num,isPlayingItem()=${isPlayingItem()},isPlaying=$isPlaying," +
                            "isSameDynamicId=${mDynamicId > 0 && mDynamicId == mCurrentPlayingDynamicId}," +
                            "mDynamicId:$mDynamicId," +
                            "mCurrentPlayingDynamicId=${mCurrentPlayingDynamicId}")
                    if (num != null) {
                        mCountDown = countTime - num.toInt()
                        RxUtils.instance().push(EVENT_UPDATE_AUDIO_VIEW, mCountDown)
                    }
                }
        // Set after subscribing and cleared by stop, error and destroy.
        isCountDown = true
    }

    /**
     * 停止播放
     */
    fun stopPlay(isCallBackStop: Boolean = true) {
        this.isCallBackStop = isCallBackStop
        mDelayStartPlay?.dispose()
        CoreManager.getCore(IMediaCore::class.java).stopPlayVoice()
        MLog.info(TAG, "stopPlay...")
    }

    /**
     * Unregisters, resets this view and calls stopPlayVoice on IMediaCore, whichever view started
     * the current clip.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LifecycleUtils.removeObserver(context, this)
        isCountDown = false
        resetView()
        stopPlay()
        ivWave.stopAnimationSafe()
    }

    /**
     * 开播语音波形动画
     */
    fun startPlayWave() {
        // The guard keeps the animation from restarting each time setStartPlayingView runs again.
        if (!ivWave.isAnimating) {
            MLog.info(TAG, "startPlaySVGA")
            ivWave.startPlaySVGA(playVoiceWaveAnim)
        }
    }

    /**
     * 停止语音波形动画
     */
    fun stopPlayWave() {
        // Replaces the animation with the static wave image.
        ivWave.stopAnimation()
        ivWave.setImageResource(R.drawable.moment_ic_audio_wave_default)
    }

    /**
     * 切换资源
     * @param isMale true-男；false-女
     */
    fun setAudioViewStyle(isMale: Boolean) {
        // Only changes resource ids and the background; the icon updates on the next state change.
        this.pauseResId = if (isMale) R.drawable.moment_ic_audio_pause_male else R.drawable.moment_ic_audio_pause_female
        this.playResId = if (isMale) R.drawable.moment_ic_audio_play_male else R.drawable.moment_ic_audio_play_female
        setBackgroundResource(if (isMale) R.drawable.moment_ic_audio_bg_male else R.drawable.moment_ic_audio_bg_female)
    }

    /**
     * 重置View
     */
    private fun resetView(includeText: Boolean) {
        // The reset is posted to the activity's UI thread. If no activity can be found from the
        // context, nothing is reset.
        val activity = AppHelperUtils.findActivity(context)
        if (activity != null) {
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    // Disposing the ticker stops further countdown pushes from this view.
                    mDisposable?.dispose()
                    mCountDown = 0
                    ivPlay.setImageResource(playResId)
                    // With includeText false, the label keeps its current value.
                    if (includeText) setTimeCountDownValue(mDuration.toString())
                    stopPlayWave()
                    playCallBack?.resetView()
                    MLog.info(TAG, "resetView $mDynamicId")
                }
            })
        }
    }

    /**
     * Lets a host mirror this view's play state onto its own views.
     */
    interface PlayCallBack {
        fun setStartPlayingView()
        fun startVoiceCountDown(maxTime: Int)
        fun resetView()
        fun onPlayStart()
        fun onPlayError()
        fun onPlayStop()
    }

    /**
     * Gives every hook an empty body, so a host overrides only the ones it needs.
     */
    abstract class PlayCallBackAdapter : PlayCallBack {
        override fun setStartPlayingView() {}
        override fun startVoiceCountDown(maxTime: Int) {}
        override fun resetView() {}
        override fun onPlayStart() {}
        override fun onPlayError() {}
        override fun onPlayStop() {}
    }
}
