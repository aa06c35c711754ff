/*
 * Extracts the channel banned-status broadcast carried by a push event and returns it unchanged as
 * the typed payload.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.YypTemplatePlay.YypChannelBannedStatusBC
import app.mapping.PbEvent
import io.reactivex.functions.Function

internal object ChannelBannedStatusMapper : Function<PbEvent, YypChannelBannedStatusBC> {
    override fun apply(it: PbEvent): YypChannelBannedStatusBC {
        return it.getData<YypChannelBannedStatusBC>()
    }
}
