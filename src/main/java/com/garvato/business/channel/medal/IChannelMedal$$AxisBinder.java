/*
 * Provider for IChannelMedal; every buildAxisPoint call creates a new ChannelMedalCore and ignores
 * the class argument.
 */
package com.garvato.business.channel.medal;

import app.channel.medal.ChannelMedalCore;

import tv.athena.core.axis.AxisProvider;

public final class IChannelMedal$$AxisBinder implements AxisProvider<IChannelMedal> {
  @Override
  public IChannelMedal buildAxisPoint(final Class<IChannelMedal> clazz) {
      return new ChannelMedalCore();
    }
}
