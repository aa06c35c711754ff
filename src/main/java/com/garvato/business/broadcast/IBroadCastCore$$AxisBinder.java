/*
 * Supplies IBroadCastCore by building a new BroadCastCoreImpl on each call.
 */
package com.garvato.business.broadcast;

import app.broadcast.BroadCastCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IBroadCastCore$$AxisBinder implements AxisProvider<IBroadCastCore> {
  @Override
  public IBroadCastCore buildAxisPoint(Class<IBroadCastCore> interfaceClass) {
    return new BroadCastCoreImpl();
  }
}
