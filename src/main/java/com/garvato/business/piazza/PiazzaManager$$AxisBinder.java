package com.garvato.business.piazza;

import app.piazza.PiazzaStore;

import tv.athena.core.axis.AxisProvider;

public final class PiazzaManager$$AxisBinder implements AxisProvider<PiazzaManager> {
  @Override
  public PiazzaManager buildAxisPoint(Class<PiazzaManager> clazz) {
    return new PiazzaStore();
  }
}
