/*
 * Casts the payload of a pushed PbEvent to YypChannelRedPacketBC. A payload that is null or of
 * another type makes the cast throw.
 */
package app.diversion

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC
import io.reactivex.functions.Function

object ChannelRedPacketBCMapper :Function<PbEvent,YypChannelRedPacketBC>{
    override fun apply(it: PbEvent): YypChannelRedPacketBC {

        return it.data as YypChannelRedPacketBC
    }


}
