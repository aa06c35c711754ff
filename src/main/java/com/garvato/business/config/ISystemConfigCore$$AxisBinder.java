/*
 * Supplies ISystemConfigCore by returning a new SystemConfigCore2 on every buildAxisPoint call,
 * ignoring the class argument.
 */
package com.garvato.business.config;

import app.sysconfig.SystemConfigCore2;

import tv.athena.core.axis.AxisProvider;

public final class ISystemConfigCore$$AxisBinder implements AxisProvider<ISystemConfigCore> {
  @Override
  public ISystemConfigCore buildAxisPoint(Class<ISystemConfigCore> axis) {
    return new SystemConfigCore2();
  }
}
