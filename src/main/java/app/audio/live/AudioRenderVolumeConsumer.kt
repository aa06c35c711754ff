/*
 * Takes the list of render-volume entries and, only while liveManager holds a live state, posts an
 * AudioRenderVolumeTask carrying the whole list to mainHandler.
 */
package app.audio.live

import app.thunder.stream.info.AudioRenderVolumeInfo
import com.garvato.common.yylive.LiveManager
import io.reactivex.functions.Consumer

class AudioRenderVolumeConsumer(val liveManager: LiveManager) : Consumer<List<AudioRenderVolumeInfo>> {
    override fun accept(audioRenderVolumeInfos: List<AudioRenderVolumeInfo>) {
        if (liveManager.liveStateRef?.get() != null) {
            liveManager.mainHandler.post(AudioRenderVolumeTask(this, audioRenderVolumeInfos))
        }
    }
}
