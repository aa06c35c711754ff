/*
 * Turns a mic up or down event into a statistics report once the user's role is known. It takes
 * the seat id from the event's mic, a level from privileges and role, and the event's origin, then
 * calls reportEvent1013_0051 for up events and reportEvent1013_0052 for down events. A null user
 * sends nothing.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import app.channel.events.ViewUserAction
import app.core.CoreManager
import com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges
import com.garvato.business.channel.ChannelUserInfo

class ReportMicRoleAction(
    private val owner: ReportMicConsumer,
    private val privileges: ChannelUserPrivileges, view: View?, userId: Long
) : ViewUserAction(view, userId) {

    override fun onGetUser(user: ChannelUserInfo?) {
        user ?: return
        val bid = owner.event.mic.mid.toString()
        // 1：有管理权限；2：无管理权限但角色值不低于200；3：其他
        val level = if (privileges.ableAdmin) {
            "1"
        } else {
            // Reached only when ableAdmin is false, so the level depends on role alone: role 150
            // gives "3", while role 200 or 300 gives "2".
            if (privileges.ableAdmin || user.role < 200) {
                "3"
            } else {
                "2"
            }
        }
        val location = owner.event.from
        val optMicType = owner.event.optMicType
        if (optMicType) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0051(
                bid, level, location, "2"
            )
        } else {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0052(
                bid, level, location, "2"
            )
        }
    }
}
