/*
 * MediaPlayer completion callback that logs the event and tells the MediaStateManager singleton to
 * finish playback. The player argument is unused.
 */
package app.media.event.state

import android.media.MediaPlayer
import app.media.event.MediaStateManager
import com.yy.mobile.util.log.MLog

object PlaybackCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        MLog.info("MediaPlayerState", "onCompletion")
        MediaStateManager.getInstance().finishPlay()
    }
}
