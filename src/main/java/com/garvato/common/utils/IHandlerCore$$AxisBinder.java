/*
 * Binds IHandlerCore to HandlerCoreImpl. Each buildAxisPoint call returns a fresh instance and
 * ignores forCls.
 */
package com.garvato.common.utils;

import app.mobile.base.utils.HandlerCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IHandlerCore$$AxisBinder implements AxisProvider<IHandlerCore> {
  @Override
  public IHandlerCore buildAxisPoint(Class<IHandlerCore> forCls) {
    return new HandlerCoreImpl();
  }
}
