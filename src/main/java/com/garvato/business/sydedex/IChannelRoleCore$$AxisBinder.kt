/*
 * Supplies IChannelRoleCore to the axis lookup, building a new ChannelRoleCoreImpl on each call.
 */
package com.garvato.business.sydedex

import app.channel.permission.ChannelRoleCoreImpl

import tv.athena.core.axis.AxisProvider

class `IChannelRoleCore$$AxisBinder` : AxisProvider<IChannelRoleCore> {
    override fun buildAxisPoint(clazz: Class<IChannelRoleCore>): IChannelRoleCore = ChannelRoleCoreImpl()
}
