/*
 * Every buildAxisPoint call constructs a new ChannelMsgCoreImpl, ignoring the requested class
 * argument.
 */
package com.garvato.business.channel.chat;

import tv.athena.core.axis.AxisProvider;

public final class IChannelMsgCore$$AxisBinder implements AxisProvider<IChannelMsgCore> {
    @Override
    public IChannelMsgCore buildAxisPoint(Class<IChannelMsgCore> microService) {
        return new ChannelMsgCoreImpl();
    }
}
