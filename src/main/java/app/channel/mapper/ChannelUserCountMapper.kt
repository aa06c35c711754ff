/*
 * Extracts the channel user-count broadcast from a push event and returns it as the typed payload,
 * doing no other work.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC
import app.mapping.PbEvent
import io.reactivex.functions.Function

internal object ChannelUserCountMapper : Function<PbEvent, YypChannelUserCountBC> {
    override fun apply(it: PbEvent): YypChannelUserCountBC {
        return it.getData<YypChannelUserCountBC>()
    }
}
