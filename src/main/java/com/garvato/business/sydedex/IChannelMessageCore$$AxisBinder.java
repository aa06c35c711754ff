/*
 * Axis provider for IChannelMessageCore; every buildAxisPoint call returns a fresh
 * ChannelMessageCoreImpl, and the class argument goes unused.
 */
package com.garvato.business.sydedex;

import app.channel.permission.ChannelMessageCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChannelMessageCore$$AxisBinder implements AxisProvider<IChannelMessageCore> {
    public IChannelMessageCore$$AxisBinder() {
    }

    @Override
    public IChannelMessageCore buildAxisPoint(Class<IChannelMessageCore> clazz) {
        return new ChannelMessageCoreImpl();
    }
}
