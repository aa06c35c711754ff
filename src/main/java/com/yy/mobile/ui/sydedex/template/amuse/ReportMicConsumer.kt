/*
 * Receives the target user's channel privileges for one mic report event and asks the online user
 * core for that user's role. It hands a ReportMicRoleAction the privileges, the fragment's view
 * and the event's user id, and that action sends the statistic.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent
import com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges
import com.garvato.business.sydedex.IOnlineUserCore
import io.reactivex.functions.Consumer

/**
 * 麦位操作上报消息订阅者
 */
class ReportMicConsumer(val fragment: BaseAmuseSeatFragment, val event: MicPlayReportEvent) :
    Consumer<ChannelUserPrivileges> {

    override fun accept(privileges: ChannelUserPrivileges) {
        CoreManager.getCore(IOnlineUserCore::class.java)
            .getOnlineUserRole(ReportMicRoleAction(this, privileges, fragment.view, event.toUserid))
    }
}
