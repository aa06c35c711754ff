/*
 * Provider for IJoinChannelCore; every buildAxisPoint call returns a new JoinChannelCoreImpl and
 * ignores the class argument.
 */
package com.garvato.business.channel.join;

import channel.join.JoinChannelCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IJoinChannelCore$$AxisBinder implements AxisProvider<IJoinChannelCore> {
  @Override
  public IJoinChannelCore buildAxisPoint(final Class<IJoinChannelCore> clazz) {
      return new JoinChannelCoreImpl();
    }
}
