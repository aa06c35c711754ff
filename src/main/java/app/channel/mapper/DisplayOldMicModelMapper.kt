/*
 * Reads the displayOldMicModel entry of the privileges' extra info: "0" gives true, any other
 * value such as "1" gives false, and a missing entry gives true.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges
import io.reactivex.functions.Function

object DisplayOldMicModelMapper : Function<ChannelUserPrivileges, Boolean> {
        override fun apply(it: ChannelUserPrivileges): Boolean {
            return it.extendInfo?.get("displayOldMicModel")?.let { it == "0" } ?: true
        }
    }
