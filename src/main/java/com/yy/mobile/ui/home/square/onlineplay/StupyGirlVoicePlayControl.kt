/*
 * Singleton that plays one voice clip at a time for a list of items, keyed by URL plus item
 * position. playVoice is the entry point: it starts, toggles off, or stops and then restarts after
 * a delay. The player callbacks, not the start and stop calls, flip isPlaying and clear the
 * current URL and position. The one ActionListener is told when an item starts, stops and
 * progresses. destroy drops the listener, so setActionListener is needed again afterwards.
 */
package com.yy.mobile.ui.home.square.onlineplay

import com.yy.mobile.util.log.MLog
import com.garvato.business.call.OnPlayVoiceExtListener
import com.garvato.business.call.callserver.ICallCore
import app.core.CoreManager
import com.garvato.common.media.IMediaCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

/**
 * @台词播放控制
 */
object StupyGirlVoicePlayControl : OnPlayVoiceExtListener {

    private const val TAG = "StupyGirlVoicePlayControl"

    /**
     * Only one listener is held; each setActionListener call replaces the previous one.
     */
    private var mActionListener: ActionListener? = null

    var currentPlayVoiceUrl: String? = null
        private set
    /**
     * Null until the first start; onPlayStop and destroy set it to -1, not null, so a later
     * playVoice with a null position won't match it.
     */
    var currentPlayVoicePosition: Int? = null
        private set
    /**
     * Set only by onPlayStart, onPlayStop and onPlayError, so it stays false between startPlay and
     * onPlayStart.
     */
    private var isPlaying: Boolean = false
    /**
     * Delayed start queued by playVoice when switching clips; stopPlay disposes it so a stop
     * cancels a pending switch.
     */
    private var mDelayStartPlay: Disposable? = null

    fun playVoice(voiceUrl: String, position: Int?) {

        MLog.info(TAG, "playVoice url:$voiceUrl,position:$position")

        if (isPlaying) {
            // Same URL and same position while playing acts as a toggle, so a second tap stops the
            // clip.
            if (voiceUrl == currentPlayVoiceUrl && position == currentPlayVoicePosition) {
                stopPlay()
            } else {
                stopPlay()
                MLog.info(TAG, "stopPlay and follow startPlay")
                // Switching clips waits 200 ms on the main thread; if isPlaying is still true when
                // the timer fires, startPlay only logs and the new clip is not started.
                mDelayStartPlay = Flowable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            startPlay(voiceUrl, position)
                        }
            }
        } else {
            startPlay(voiceUrl, position)
        }
    }

    fun startPlay(voiceUrl: String, voicePosition: Int?) {
        if (!isPlaying) {
            MLog.info(TAG, "startPlay...")
            CoreManager.getCore(ICallCore::class.java).playVoice(voiceUrl, this)
            currentPlayVoiceUrl = voiceUrl
            currentPlayVoicePosition = voicePosition
            MLog.info(TAG, "startPlay pos %s voiceUrl:%s", currentPlayVoicePosition, currentPlayVoiceUrl)
            mActionListener?.startPlayItem(voiceUrl, voicePosition)
            mDelayStartPlay?.dispose()
        } else {
            MLog.info(TAG, "is playing")
        }
    }

    fun stopPlay() {
        mDelayStartPlay?.dispose()
        // State is not reset here; that waits for the onPlayStop callback.
        CoreManager.getCore(IMediaCore::class.java).stopPlayVoice()
        MLog.info(TAG, "stopPlay...")
    }

    fun setActionListener(actionListener: ActionListener) {
        this.mActionListener = actionListener
    }

    override fun onAudioPlayStatus(pos: Int, cur: Int, total: Int) {
        // Forwards pos as progress and cur as total, tagged with the current URL and position.
        mActionListener?.setPlayProgress(currentPlayVoiceUrl, currentPlayVoicePosition, pos, cur)
    }

    override fun onStartDownLoad() {
        MLog.info(TAG, "onStartDownLoad")

    }

    override fun onFinishDownLoad() {
        MLog.info(TAG, "onFinishDownLoad")

    }

    override fun onDownLoadError() {
        MLog.info(TAG, "onDownLoadError")

    }

    override fun onPlayStart() {
        isPlaying = true
        MLog.info(TAG, "onPlayStart")
    }

    override fun onPlayStop() {
        isPlaying = false
        MLog.info(TAG, "onPlayStop")
        // The listener gets the URL and position before they are cleared below.
        mActionListener?.stopPlayItem(currentPlayVoiceUrl, currentPlayVoicePosition)
        MLog.info(TAG, "onPlayStop pos %s voiceUrl:%s", currentPlayVoicePosition, currentPlayVoiceUrl)
        currentPlayVoiceUrl = null
        currentPlayVoicePosition = -1
    }

    override fun onPlayError() {
        isPlaying = false
        MLog.info(TAG, "onPalyError")
    }

    fun destroy() {
        MLog.info(TAG, "destroy")
        stopPlay()
        isPlaying = false
        currentPlayVoiceUrl = null
        currentPlayVoicePosition = -1
        mActionListener = null
    }


    interface ActionListener {

        fun startPlayItem(voiceUrl: String?, voicePosition: Int?)

        fun stopPlayItem(voiceUrl: String?, voicePosition: Int?)

        /**
         * @param position 第几个点击的view
         */
        fun setPlayProgress(voiceUrl: String?, position: Int?, progress: Int?, total: Int?)

    }
}
