package com.garvato.core.report;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.core.report.ReportClient
 */
public final class ReportClient$$AxisBinder implements AxisProvider<ReportClient> {
  @Override
  public ReportClient buildAxisPoint(Class<ReportClient> interfaceClass) {
    return new ReportClientImpl();
  }
}
