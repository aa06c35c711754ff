/*
 * Every buildAxisPoint call returns a new ChannelChatCoreImpl; the requested class argument is not
 * used.
 */
package com.garvato.business.channel.chat;

import tv.athena.core.axis.AxisProvider;

public final class IChannelChatCore$$AxisBinder implements AxisProvider<IChannelChatCore> {
    @Override
    public IChannelChatCore buildAxisPoint(Class<IChannelChatCore> microService) {
        return new ChannelChatCoreImpl();
    }
}
