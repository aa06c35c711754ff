/*
 * Applies a banned-status response for one channel to the shared bannedSubIds collection of
 * ChannelPermissionImpl after logging the whole response: YES adds channelId, and any other status
 * removes it. It handles the response type the same way BannedStatusBcConsumer handles the
 * broadcast type.
 */
package app.channel.permission

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplatePlay
import io.reactivex.functions.Consumer

class ChannelBannedTextConsumer(
    val permissionCore: ChannelPermissionImpl,
    val channelId: Long,
) : Consumer<YypTemplatePlay.YypChannelBannedStatusResp> {

    override fun accept(yypChannelBannedStatusResp: YypTemplatePlay.YypChannelBannedStatusResp) {
        MLog.info("ChannelPermissionCoreImpl", "reqChannelBannedText status = $yypChannelBannedStatusResp")
        if (yypChannelBannedStatusResp.bannedStatus == YypTemplatePlay.BannedStatus.YES) {
            permissionCore.bannedSubIds.add(channelId)
        } else {
            permissionCore.bannedSubIds.remove(channelId)
        }
    }
}
