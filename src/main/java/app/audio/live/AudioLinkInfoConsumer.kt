/*
 * Forwards each SourceType link push to the main thread by posting an AudioLinkInfoTask, but drops
 * the push when no live state is held.
 */
package app.audio.live

import app.thunder.stream.info.SourceType
import com.garvato.common.yylive.LiveManager
import io.reactivex.functions.Consumer

/**
 * 线路信息推送，分发到主线程
 */
class AudioLinkInfoConsumer(val liveManager: LiveManager) : Consumer<SourceType> {
    override fun accept(mediaLinkInfo: SourceType) {
        if (liveManager.liveStateRef?.get() != null) {
            liveManager.mainHandler.post(AudioLinkInfoTask(this, mediaLinkInfo))
        }
    }
}
