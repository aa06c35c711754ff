/*
 * Supplies IReportCore to Axis. Each buildAxisPoint call creates a new ReportCoreImpl and ignores
 * the class argument.
 */
package com.garvato.business.report;

import app.report.ReportCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.business.report.IReportCore
 */
public final class IReportCore$$AxisBinder implements AxisProvider<IReportCore> {
  @Override
  public IReportCore buildAxisPoint(Class<IReportCore> interfaceClass) {
    return new ReportCoreImpl();
  }
}
