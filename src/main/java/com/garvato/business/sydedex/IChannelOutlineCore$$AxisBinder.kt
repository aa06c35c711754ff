/*
 * Supplies IChannelOutlineCore to the axis lookup; each buildAxisPoint call constructs a new
 * ChannelOutlineCoreImp, ignoring the class argument.
 */
package com.garvato.business.sydedex

import app.channel.permission.ChannelOutlineCoreImp

import tv.athena.core.axis.AxisProvider

class `IChannelOutlineCore$$AxisBinder` : AxisProvider<IChannelOutlineCore> {
    override fun buildAxisPoint(clazz: Class<IChannelOutlineCore>): IChannelOutlineCore = ChannelOutlineCoreImp()
}
