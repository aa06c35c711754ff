/*
 * Keeps the bannedSubIds collection of ChannelPermissionImpl in step with banned-status broadcasts
 * for one channel: a YES status adds channelId, and any other status removes it.
 */
package app.channel.permission

import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.functions.Consumer

class BannedStatusBcConsumer(
    val permissionCore: ChannelPermissionImpl,
    val channelId: Long,
) : Consumer<YypTemplatePlay.YypChannelBannedStatusBC> {

    override fun accept(it: YypTemplatePlay.YypChannelBannedStatusBC) {
        if (it.bannedStatus == YypTemplatePlay.BannedStatus.YES) {
            permissionCore.bannedSubIds.add(channelId)
        } else {
            permissionCore.bannedSubIds.remove(channelId)
        }
    }
}
