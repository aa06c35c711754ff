package com.garvato.business.call;

import tv.athena.core.axis.AxisProvider;

/**
 * Each call builds a new TalreLorCallImpl; interfaceClass is not read.
 */
public final class ITalreLorCore$$AxisBinder implements AxisProvider<ITalreLorCore> {
  @Override
  public ITalreLorCore buildAxisPoint(Class<ITalreLorCore> interfaceClass) {
    return new TalreLorCallImpl();
  }
}
