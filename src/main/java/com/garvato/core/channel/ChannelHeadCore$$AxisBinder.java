package com.garvato.core.channel;

import tv.athena.core.axis.AxisProvider;

public final class ChannelHeadCore$$AxisBinder implements AxisProvider<ChannelHeadCore> {
    @Override
    public ChannelHeadCore buildAxisPoint(Class<ChannelHeadCore> clazz) {
        return new ChannelHeadCoreImpl();
    }
}
