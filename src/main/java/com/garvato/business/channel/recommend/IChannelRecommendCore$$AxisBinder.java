/*
 * Provider for IChannelRecommendCore that returns a new ChannelRecommendCoreImpl from the
 * recommend2 package on each call, ignoring the class argument.
 */
package com.garvato.business.channel.recommend;

import app.channel.recommend2.ChannelRecommendCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChannelRecommendCore$$AxisBinder implements AxisProvider<IChannelRecommendCore> {
  @Override
  public IChannelRecommendCore buildAxisPoint(final Class<IChannelRecommendCore> clazz) {
      return new ChannelRecommendCoreImpl();
    }
}
