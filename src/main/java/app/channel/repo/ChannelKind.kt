package app.channel.repo

import com.yy.lpfm2.clientproto.ChannelInfo
import com.garvato.business.channel.ChannelInfo as BizChannelInfo
import com.garvato.business.sydedex.api.MobileChannelRole

/**
 * What kind of channel a sub channel's info describes, read from its place in the channel tree
 * (tid top channel, pid parent, sid itself), for SubChannelRepository's mode source.
 */

/** The top channel itself (a root channel has subSid == topSid). */
val ChannelInfo.isSingleChannel: Boolean
    get() = tid.isEmpty() || sid == tid

/** A channel that has a parent: part of a channel tree. */
fun ChannelInfo.isMulti(): Boolean = pid.isNotEmpty() && pid != "0"

/** A third-level channel: its parent is itself a sub channel, not the top channel. */
fun ChannelInfo.isTrio(): Boolean = isMulti() && pid != tid && pid != sid

/**
 * The speaking mode a role has on the mic: chair and admins speak freely, members wait in the mic
 * queue, a visitor has none.
 */
val MobileChannelRole.mic: BizChannelInfo.ChannelMode
    get() = when {
        hasAdminPower() -> BizChannelInfo.ChannelMode.Free_Mode
        moreThanMember() -> BizChannelInfo.ChannelMode.MicQueue_Mode
        else -> BizChannelInfo.ChannelMode.NORMAL
    }

/** One sub channel's mic setting: micRoleId is the number BizChannelInfo.modeOf reads (0, 1, 2). */
data class SubChannelMic(val sid: String, val micRoleId: Int)

/** The mic settings of the sub channels a ChatPermissionRepository knows, by sid. */
class SubChannelsMode(val value: Map<String, SubChannelMic>?)
