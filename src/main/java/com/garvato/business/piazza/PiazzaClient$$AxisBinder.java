package com.garvato.business.piazza;

import app.core.CoreLocator;

import tv.athena.core.axis.AxisProvider;

public final class PiazzaClient$$AxisBinder implements AxisProvider<PiazzaClient> {
  @Override
  public PiazzaClient buildAxisPoint(Class<PiazzaClient> clazz) {
    // The store that PiazzaManager hands out, so both names share one set of lists.
    return (PiazzaClient) CoreLocator.locate(PiazzaManager.class);
  }
}
