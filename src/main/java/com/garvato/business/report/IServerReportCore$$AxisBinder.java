/*
 * Supplies IServerReportCore to Axis. Each buildAxisPoint call creates a new ServerReportCoreImpl
 * and ignores the class argument.
 */
package com.garvato.business.report;

import app.report.ServerReportCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.business.report.IServerReportCore
 */
public final class IServerReportCore$$AxisBinder implements AxisProvider<IServerReportCore> {
  @Override
  public IServerReportCore buildAxisPoint(Class<IServerReportCore> interfaceClass) {
    return new ServerReportCoreImpl();
  }
}
