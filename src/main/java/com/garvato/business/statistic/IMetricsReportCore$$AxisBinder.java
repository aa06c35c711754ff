package com.garvato.business.statistic;

import app.statistic.wellato.MetricsReportImpl;

import tv.athena.core.axis.AxisProvider;

public final class IMetricsReportCore$$AxisBinder implements AxisProvider<IMetricsReportCore> {
  @Override
  public IMetricsReportCore buildAxisPoint(Class<IMetricsReportCore> forCls) {
    return new MetricsReportImpl();
  }
}
