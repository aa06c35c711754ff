/*
 * Provider for ILiveCore that returns a new LiveCoreImpl on every buildAxisPoint call, ignoring
 * the class passed.
 */
package com.garvato.business.channel.live;

import channel.live.LiveCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class ILiveCore$$AxisBinder implements AxisProvider<ILiveCore> {
  @Override
  public ILiveCore buildAxisPoint(final Class<ILiveCore> clazz) {
      return new LiveCoreImpl();
    }
}
