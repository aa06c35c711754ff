/*
 * Binds IConnectivityCore to ConnectivityCoreImpl and builds a new instance on every
 * buildAxisPoint call, whatever class is passed in.
 */
package com.garvato.common.utils;

import app.common.ConnectivityCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IConnectivityCore$$AxisBinder implements AxisProvider<IConnectivityCore> {
  @Override
  public IConnectivityCore buildAxisPoint(Class<IConnectivityCore> forCls) {
    return new ConnectivityCoreImpl();
  }
}
