/*
 * Axis provider for IChannelInfoCore; every buildAxisPoint call builds a new ChannelInfoCoreImpl
 * and ignores its class argument.
 */
package com.garvato.business.sydedex;

import app.channel.permission.ChannelInfoCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChannelInfoCore$$AxisBinder implements AxisProvider<IChannelInfoCore> {
    public IChannelInfoCore$$AxisBinder() {
    }

    @Override
    public IChannelInfoCore buildAxisPoint(Class<IChannelInfoCore> clazz) {
        return new ChannelInfoCoreImpl();
    }
}
