/*
 * Supplies IUserInfoCore through the Axis provider lookup; every buildAxisPoint call constructs a
 * fresh UserInfoCoreImpl.
 */
package com.garvato.business.user;

import app.user.core.UserInfoCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IUserInfoCore$$AxisBinder implements AxisProvider<IUserInfoCore> {
  @Override
  public IUserInfoCore buildAxisPoint(Class<IUserInfoCore> target) {
    return new UserInfoCoreImpl();
  }
}
