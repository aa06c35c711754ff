/*
 * Supplies IAuthCore by building a new AuthCoreImpl on each call.
 */
package com.garvato.business.auth;

import app.auth.AuthCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAuthCore$$AxisBinder implements AxisProvider<IAuthCore> {
  @Override
  public IAuthCore buildAxisPoint(Class<IAuthCore> interfaceClass) {
    return new AuthCoreImpl();
  }
}
