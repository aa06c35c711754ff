package com.garvato.business.sydedex;

import app.channel.join.ChannelJoinTimeCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.business.sydedex.IChannelJoinTimeCore
 */
public final class IChannelJoinTimeCore$$AxisBinder implements AxisProvider<IChannelJoinTimeCore> {
  @Override
  public IChannelJoinTimeCore buildAxisPoint(Class<IChannelJoinTimeCore> interfaceClass) {
    return new ChannelJoinTimeCoreImpl();
  }
}
