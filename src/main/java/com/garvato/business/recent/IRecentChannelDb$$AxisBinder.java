/*
 * Supplies IRecentChannelDb to Axis. Each buildAxisPoint call builds a new RecentChannelDbImpl and
 * ignores the class argument.
 */
package com.garvato.business.recent;

import app.recent.RecentChannelDbImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.business.recent.IRecentChannelDb
 */
public final class IRecentChannelDb$$AxisBinder implements AxisProvider<IRecentChannelDb> {
  @Override
  public IRecentChannelDb buildAxisPoint(Class<IRecentChannelDb> interfaceClass) {
    return new RecentChannelDbImpl();
  }
}
