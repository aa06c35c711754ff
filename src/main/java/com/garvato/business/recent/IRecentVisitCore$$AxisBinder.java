/*
 * Supplies IRecentVisitCore to Axis. Each buildAxisPoint call builds a new RecentVisitCoreImpl and
 * ignores the class argument.
 */
package com.garvato.business.recent;

import app.recent.RecentVisitCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.business.recent.IRecentVisitCore
 */
public final class IRecentVisitCore$$AxisBinder implements AxisProvider<IRecentVisitCore> {
  @Override
  public IRecentVisitCore buildAxisPoint(Class<IRecentVisitCore> interfaceClass) {
    return new RecentVisitCoreImpl();
  }
}
