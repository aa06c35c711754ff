package com.garvato.business.statistic;

import tv.athena.core.axis.AxisProvider;

public final class StatisticReporter$$AxisBinder implements AxisProvider<StatisticReporter> {
  @Override
  public StatisticReporter buildAxisPoint(java.lang.Class<StatisticReporter> clz) {
    // The one instance that StatisticReporter.getInstance() also returns.
    return StatisticReporter.getInstance();
  }
}
