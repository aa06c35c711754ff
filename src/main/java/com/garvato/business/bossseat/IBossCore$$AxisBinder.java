/*
 * Supplies IBossCore by building a new BossCoreImpl on each call.
 */
package com.garvato.business.bossseat;

import app.boss.BossCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IBossCore$$AxisBinder implements AxisProvider<IBossCore> {
  @Override
  public IBossCore buildAxisPoint(Class<IBossCore> interfaceClass) {
    return new BossCoreImpl();
  }
}
