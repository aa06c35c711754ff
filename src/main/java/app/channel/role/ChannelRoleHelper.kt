/*
 * Thin suspend wrappers over the channel business service, obtained lazily from AthBizHolder, for
 * changing a user's role and for querying role info and users by role in a channel. Numeric ids
 * are sent as strings. Before sending, updateRole rewrites a current role of 0 or 20 to 25 and a
 * new role of 175 to 150.
 */
package app.channel.role

import app.channel.broadcast.AthBizHolder
import tv.athena.live.channel.biz.IAthChannelBiz

class ChannelRoleHelper {
    val biz: IAthChannelBiz by lazy { AthBizHolder.channelBiz }

    /**
     * 修改角色
     *
     * @param uid 被修改的人
     * @param newRole 新角色
     * @param role 目标角色
     */
    suspend fun updateRole(
        sid: String,
        nick: String,
        uid: Long,
        newRole: Int,
        role: Int,
    ) = biz.updateUserRole(
        sid,
        uid,
        arrayListOf(if (role == 0 || role == 20) 25 else role),
        arrayListOf(if (newRole == 175) 150 else newRole),
        nick
    )

    /**
     * Returns null when the service result carries no value, via orNull.
     */
    suspend fun getMaxRoleInfo(sid: Long, uid: Long, newRole: Int): Int? {
        return biz.getChannelRoleInfo(uid.toString(), newRole, sid.toString()).orNull
    }

    suspend fun getChannelUsers(sid: Long, uid: Long, newRole: Int) =
        biz.getChannelUserByRole(arrayListOf(uid.toString()), arrayListOf(newRole), sid.toString())

    private companion object
}
