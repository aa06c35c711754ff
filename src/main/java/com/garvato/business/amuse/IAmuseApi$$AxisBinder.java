/*
 * Supplies the AxisProvider binding for IAmuseApi, returning a new AmuseApiImpl on each call
 * without reading the class argument.
 */
package com.garvato.business.amuse;

import app.amuse.AmuseApiImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAmuseApi$$AxisBinder implements AxisProvider<IAmuseApi> {
  @Override
  public IAmuseApi buildAxisPoint(Class<IAmuseApi> forBusiness) {
    return new AmuseApiImpl();
  }
}
