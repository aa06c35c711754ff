/*
 * Supplies IAuthDbCore by building a new AuthDbCoreImpl on each call.
 */
package com.garvato.business.auth;

import app.auth.AuthDbCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAuthDbCore$$AxisBinder implements AxisProvider<IAuthDbCore> {
  @Override
  public IAuthDbCore buildAxisPoint(Class<IAuthDbCore> interfaceClass) {
    return new AuthDbCoreImpl();
  }
}
