/*
 * Plays a URI through one of two media players held by the media core when message 0 arrives, and
 * stops whichever of those players is still playing or looping when the state exits. The
 * keepPlaying flag chooses the player in startPlay, and exit reaches both players through
 * CoreManager, so it covers either choice.
 */
package com.garvato.common.media.statemanager.state

import app.media.event.state.MediaState
import app.media.event.state.PlaybackCompletionListener
import android.media.MediaPlayer
import android.os.Message
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import app.core.CoreManager
import app.media.state.model.MediaPlayerInfo

@DontProguardClass
class MediaPlayerState : MediaState() {

    /**
     * A null player yields false, so exit skips the stop call for a missing player.
     */
    private fun check(mediaPlayer: MediaPlayer?): Boolean {
        mediaPlayer?.run {
            return isPlaying || isLooping
        }
        return false
    }

    private fun startPlay(info: MediaPlayerInfo) {
        if (info.uri == null) return
        val uri = info.uri
        val mediaPlayer: MediaPlayer? = if (info.keepPlaying) {
            CoreManager.getMediaCore().independendMediaPlayer
        } else {
            CoreManager.getMediaCore().mediaPlayer
        }
        if (mediaPlayer != null) {
            try {
                // Reset first so that a player used by an earlier message can take a new data
                // source; any exception in this sequence is logged and the play is dropped.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(BasicConfig.getInstance().appContext, uri)
                MLog.info(TAG, "create media player from uri, uri: $uri")
                mediaPlayer.setLooping(info.startImmediately)
                mediaPlayer.prepare()
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener(PlaybackCompletionListener)
            } catch (ex: Exception) {
                MLog.error(TAG, "play ring call ", ex)
            }
        }
    }


    override fun processMessage(msg: Message): Boolean {
        return when (msg.what) {
            0 -> {
                // This is a hard cast: obj must be a MediaPlayerInfo, or this line throws.
                val mediaPlayData = msg.obj as MediaPlayerInfo
                startPlay(mediaPlayData)
                true
            }
            else -> super.processMessage(msg)
        }
    }

    override fun exit() {
        super.exit()

        val mediaPlayer = CoreManager.getMediaCore().mediaPlayer
        if (check(mediaPlayer)) {
            mediaPlayer?.stop()
        }
        val independentPlayer = CoreManager.getMediaCore().independendMediaPlayer
        if (check(independentPlayer)) {
            independentPlayer?.stop()
        }
    }

    companion object {
        const val TAG = "MediaPlayerState"
    }
}
