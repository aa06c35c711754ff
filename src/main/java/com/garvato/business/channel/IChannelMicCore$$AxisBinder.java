/*
 * Supplies IChannelMicCore through the Axis provider interface, building a new ChannelMicCoreImpl
 * on each buildAxisPoint call.
 */
package com.garvato.business.channel;

import app.channel.mic.ChannelMicCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChannelMicCore$$AxisBinder implements AxisProvider<IChannelMicCore> {
    @Override
    public IChannelMicCore buildAxisPoint(Class<IChannelMicCore> clazz) {
        return new ChannelMicCoreImpl();
    }
}
