/*
 * Each buildAxisPoint call returns a new ChannelConfigCoreImpl from the app.channel.config
 * package; the class argument is unused.
 */
package com.garvato.business.channel.config;

import app.channel.config.ChannelConfigCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChannelConfigCore$$AxisBinder implements AxisProvider<IChannelConfigCore> {
    @Override
    public IChannelConfigCore buildAxisPoint(Class<IChannelConfigCore> microService) {
        return new ChannelConfigCoreImpl();
    }
}
