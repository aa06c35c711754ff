/*
 * Provides IChannelVip to the axis framework, returning a fresh ChannelVipImpl from each
 * buildAxisPoint call.
 */
package com.garvato.business.user.vip;

import app.vipcard.ChannelVipImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChannelVip$$AxisBinder implements AxisProvider<IChannelVip> {
    @Override
    public IChannelVip buildAxisPoint(Class<IChannelVip> axisPoint) {
        return new ChannelVipImpl();
    }
}
