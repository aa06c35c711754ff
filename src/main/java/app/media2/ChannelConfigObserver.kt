package app.media2

import com.garvato.business.strategy.model.ChannelConfig
import io.reactivex.functions.Consumer

/**
 * Takes the media quality of every channel config update; a config without a sub channel is keyed
 * by its top channel, as onJoinChannel keys the current channel.
 */
class ChannelConfigObserver(private val mediaCore: MediaCoreImpl) : Consumer<ChannelConfig> {
    override fun accept(config: ChannelConfig) {
        val sid = if (config.subSid != 0L) config.subSid else config.topSid
        mediaCore.updateMediaQuality(sid, config.mediaQuality)
    }
}
