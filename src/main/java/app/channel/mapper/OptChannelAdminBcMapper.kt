/*
 * Converts the privileges-service admin broadcast into the template admin broadcast, copying only
 * msg and optAdminType; a null payload gives null.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC
import com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC
import app.mapping.PbEvent
import io.reactivex.functions.Function

object OptChannelAdminBcMapper : Function<PbEvent, YypOptChannelAdminBC?> {
        override fun apply(it: PbEvent): YypOptChannelAdminBC? {
            it.getData<MobservOptChannelAdminBC>()
            val r = it.getData<MobservOptChannelAdminBC>()
            // Any other field of the broadcast is dropped by the conversion below.
            if (r != null) {
                return YypOptChannelAdminBC.newBuilder()
                    .setMsg(r.msg)
                    .setOptAdminType(r.optAdminType)
                    .build()
            }
            return null
        }
    }
