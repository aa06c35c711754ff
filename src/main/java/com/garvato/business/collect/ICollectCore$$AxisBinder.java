/*
 * Supplies ICollectCore by returning a new CollectRepository on every buildAxisPoint call,
 * ignoring the argument.
 */
package com.garvato.business.collect;

import app.collect.CollectRepository;

import tv.athena.core.axis.AxisProvider;

public final class ICollectCore$$AxisBinder implements AxisProvider<ICollectCore> {
  @Override
  public ICollectCore buildAxisPoint(Class<ICollectCore> axis) {
    return new CollectRepository();
  }
}
