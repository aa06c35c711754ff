/*
 * Supplies the IChannelKeepAliveCore implementation, returning a new ChannelKeepAliveCore from
 * each buildAxisPoint call rather than a cached one.
 */
package com.garvato.business.sydedex.keepalive;

import app.channel.keepalive.ChannelKeepAliveCore;

import tv.athena.core.axis.AxisProvider;

public final class IChannelKeepAliveCore$$AxisBinder implements AxisProvider<IChannelKeepAliveCore> {
  @Override
  public IChannelKeepAliveCore buildAxisPoint(Class<IChannelKeepAliveCore> axisPointClz) {
    return new ChannelKeepAliveCore();
  }
}
