package com.garvato.core.strategy;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.core.strategy.IStrategyCore
 */
public final class IStrategyCore$$AxisBinder implements AxisProvider<IStrategyCore> {
  @Override
  public IStrategyCore buildAxisPoint(Class<IStrategyCore> interfaceClass) {
    return new StrategyCoreImpl();
  }
}
