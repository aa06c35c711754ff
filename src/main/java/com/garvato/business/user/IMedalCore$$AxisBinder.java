/*
 * Supplies IMedalCore through the Axis provider mechanism; each buildAxisPoint call constructs a
 * new MedalCoreImpl.
 */
package com.garvato.business.user;

import app.user.core.MedalCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IMedalCore$$AxisBinder implements AxisProvider<IMedalCore> {
  @Override
  public IMedalCore buildAxisPoint(Class<IMedalCore> target) {
    return new MedalCoreImpl();
  }
}
