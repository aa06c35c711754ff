/*
 * Axis provider that builds a fresh WellatoHeartBeatReporter whenever an IWellatoHeartCore is
 * requested, and ignores the class argument.
 */
package com.garvato.business.pcu;

import app.wellato.heartbeat.WellatoHeartBeatReporter;

import tv.athena.core.axis.AxisProvider;

public final class IWellatoHeartCore$$AxisBinder implements AxisProvider<IWellatoHeartCore> {
  @Override
  public IWellatoHeartCore buildAxisPoint(Class<IWellatoHeartCore> clazz) {
    return new WellatoHeartBeatReporter();
  }
}
