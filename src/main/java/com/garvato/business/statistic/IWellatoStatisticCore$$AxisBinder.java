/*
 * Builds a new WellatoStatisticImpl on each buildAxisPoint call to serve as IWellatoStatisticCore,
 * ignoring the class argument.
 */
package com.garvato.business.statistic;

import app.statistic.wellato.WellatoStatisticImpl;

import tv.athena.core.axis.AxisProvider;

public final class IWellatoStatisticCore$$AxisBinder implements AxisProvider<IWellatoStatisticCore> {
  @Override
  public IWellatoStatisticCore buildAxisPoint(java.lang.Class<IWellatoStatisticCore> clz) {
    return new WellatoStatisticImpl();
  }
}
