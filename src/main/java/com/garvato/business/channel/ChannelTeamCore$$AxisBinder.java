/*
 * Axis provider for ChannelTeamCore: each buildAxisPoint call returns a new ChannelTeamCoreImpl.
 */
package com.garvato.business.channel;

import tv.athena.core.axis.AxisProvider;

public final class ChannelTeamCore$$AxisBinder implements AxisProvider<ChannelTeamCore> {
    @Override
    public ChannelTeamCore buildAxisPoint(
            Class<ChannelTeamCore> cls) {
        return new ChannelTeamCoreImpl();
    }
}
