/*
 * Plays a gift animation from an MP4 on a VodPlayer that is built for each play and released when
 * the play ends. startMp4 tears down any earlier play, builds the player and puts its TextureView
 * in the given container. It then chooses a remote or downloaded source in a coroutine on
 * PlayMp4.mScope, starts playback and arms the WatchDog. Completion, error and watchdog timeout
 * each end the play by notifying the caller and releasing the player. cleanMp4 cancels all pending
 * work and drops the listeners.
 */
package com.yy.mobile.ui.gift.full

import android.os.Environment
import android.text.TextUtils
import android.view.TextureView
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.util.LogTime

import app.ixvovex.gift.Mp4GiftConfig
import app.core.CoreManager

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.downloadTarget
import com.yy.mobile.util.log.MLog
import com.yy.transvod.player.DataSource
import com.yy.transvod.player.OnPlayerErrorListener
import com.yy.transvod.player.OnPlayerInfoListener
import com.yy.transvod.player.OnPlayerPlayCompletionListener
import com.yy.transvod.player.PlayerOptions
import com.yy.transvod.player.VodPlayer
import com.garvato.business.prop.ixvovex.GiftPlayListener
import com.garvato.business.revenue.UsedMessage

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class PlayMp4Session: IMp4Player {
    var watchDog = WatchDog()
    var mVodPlayer: VodPlayer? = null
    private var playJob: Job? = null

    var playCompletionListener: PlayCompletionListener? = PlayCompletionListener(null, this)
    var playerErrorListener: PlayerErrorListener? = PlayerErrorListener(null, this)
    var playerInfoListener: PlayerInfoListener? = PlayerInfoListener()

    /**
     * Builds a player only when none exists, caching under the app's external downloads directory
     * plus "/mp4_resource". It re-creates the completion and error listeners if cleanMp4 cleared
     * them.
     */
    private fun initPlayer() {
        if (mVodPlayer == null) {
            val options = PlayerOptions()
            options.avcCodec = 1
            options.hevcCodec = 1
            options.audioCodec = 0
            options.cacheDirectory =
                BasicConfig.getInstance().appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/mp4_resource"
            mVodPlayer = VodPlayer(BasicConfig.getInstance().appContext, options)
        }
        if(playCompletionListener == null) {
            MLog.info("PlayMp4", "playCompletionListener==null")
            playCompletionListener = PlayCompletionListener(null, this)
            playerErrorListener = PlayerErrorListener(null, this)
        }
    }

    /**
     * Clearing the reference makes the next initPlayer build a new player; with no player this
     * does nothing.
     */
    private fun resetPlayer() {
        mVodPlayer?.stop()
        mVodPlayer?.release()
        mVodPlayer = null
    }

    /**
     * Ends the play on a player error, notifying the caller once and releasing the player.
     */
    class PlayerErrorListener(
        var callback: GiftPlayListener?,
        val session: PlayMp4Session
    ): OnPlayerErrorListener {
        override fun onPlayerError(p0: VodPlayer?, p1: String, p2: Int, p3: Int) {
            MLog.error("PlayMp4", "onPlayerError: $p0 $p1 $p2 $p3")
            callback?.onFinished()
            // Clearing the callback stops any later event for this play from notifying the caller
            // a second time.
            callback = null
            session?.watchDog?.end()

            session?.resetPlayer()
        }

    }


    class PlayerInfoListener: OnPlayerInfoListener {
        override fun onPlayerInfo(p0: VodPlayer?, p1: Int, p2: Long) {
            MLog.info("PlayMp4", "onPlayerInfo duration: $p2")
        }

        override fun onPlayerVideoSizeUpdate(p0: VodPlayer?, p1: Int, p2: Int) {
        }

    }
    class PlayCompletionListener(var callback: GiftPlayListener?, val session: PlayMp4Session): OnPlayerPlayCompletionListener {
        override fun onPlayerPlayCompletion(p0: VodPlayer?) {
            // runCatching keeps a throw from the caller's onFinished or from the release inside
            // this handler; the outcome is logged through result.isSuccess.
            val result =runCatching {
                callback?.onFinished()
                callback = null
                session?.watchDog?.end()
                session?.resetPlayer()
            }
            MLog.info("PlayMp4", "onPlayerPlayCompletion: $p0,${result.isSuccess}")
        }

        override fun onPlayerPlayCompletionOneLoop(p0: VodPlayer?) {
            MLog.info("PlayMp4", "onPlayerPlayCompletionOneLoop: $p0")
        }

    }
    /**
     * The listeners are set to null here; initPlayer re-creates the completion and error listeners
     * on the next startMp4.
     */
    override fun cleanMp4() {
        playJob?.cancel()
        watchDog.end()
        resetPlayer()
        playCompletionListener = null
        playerErrorListener = null
        playerInfoListener = null
    }
    override fun startMp4(usedMessage: UsedMessage, callback: GiftPlayListener, animatorView: ViewGroup) {
        // The earlier load job reads mVodPlayer, which is about to be replaced, so it is cancelled
        // before the new player exists.
        playJob?.cancel()
        resetPlayer()
        initPlayer()
        playCompletionListener?.callback = callback
        playerErrorListener?.callback = callback

        var textureView = mVodPlayer!!.playerView as TextureView

        // A view can have only one parent, so the TextureView is detached from any earlier
        // container before addView.
        if (textureView.parent != null) {
            (textureView.parent as ViewGroup).removeAllViews()
        }
        // The video fills animatorView.
        textureView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        animatorView.addView(textureView)
        mVodPlayer?.setIsSpecialMp4WithAlpha(true)
        //禁止循环播放模式
        mVodPlayer?.setNumberOfLoops(0)
        // The display mode is 2 when halfScreenVideoUrl is empty and 1 otherwise.
        if (TextUtils.isEmpty(usedMessage.halfScreenVideoUrl)) {
            mVodPlayer?.setDisplayMode(2)
        } else {
            mVodPlayer?.setDisplayMode(1)
        }

        val t = LogTime.getLogTime()
        playJob = PlayMp4.mScope.launch {
            val mp4Url = usedMessage.getMp4Url()
            var dataSource = DataSource(mp4Url, 1)
            // With playMp4AfterDownload set, Glide downloads the file and its local path becomes a
            // type 2 source; if no path comes back, the remote type 1 source is kept.
            if(Mp4GiftConfig.playMp4AfterDownload) {
                var localPath = Glide.with(BasicConfig.getInstance().appContext).asFile().load(mp4Url).downloadTarget().getOrNull()?.absolutePath ?: ""
                if(!TextUtils.isEmpty(localPath)) {
                    dataSource = DataSource(localPath, 2)
                }
            }
            // The source URL is logged only in debuggable builds.
            MLog.info("PlayMp4", "load mp4 from disk cost:${LogTime.getElapsedMillis(t)} ${if(BasicConfig.getInstance().isDebuggable) dataSource.url else ""}")
            // Throws if startMp4 or cleanMp4 cancelled this job during the download, so a stale
            // play never sets a source on the player.
            ensureActive()
            mVodPlayer?.setDataSource(dataSource)
            mVodPlayer?.setOnPlayerErrorListener(playerErrorListener)
            mVodPlayer?.setOnPlayerPlayCompletionListener(playCompletionListener)
            mVodPlayer?.setOnPlayerInfoListener(playerInfoListener)
            mVodPlayer?.start()
            // if playback never finishes in time, stop the player and notify the caller
            watchDog.start {
                MLog.info("PlayMp4", "watchDogJob onStarted")
                resetPlayer()
                PlayMp4.mMainScope.launch {
                    MLog.info("PlayMp4", "watchDogJob onFinished")
                    callback?.onFinished()
                }
                CoreManager.getMetricsReportCore()
                    .reportCommonLog("Mp4WatchDogTrigger", "Mp4WatchDogTrigger", 0)
            }
        }
    }

}
