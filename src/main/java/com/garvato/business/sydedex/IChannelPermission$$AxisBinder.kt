/*
 * Supplies IChannelPermission to the axis lookup, building a new ChannelPermissionImpl on each
 * call.
 */
package com.garvato.business.sydedex

import app.channel.permission.ChannelPermissionImpl

import tv.athena.core.axis.AxisProvider

class `IChannelPermission$$AxisBinder`: AxisProvider<IChannelPermission> {
    override fun buildAxisPoint(clazz: Class<IChannelPermission>): IChannelPermission = ChannelPermissionImpl()
}
