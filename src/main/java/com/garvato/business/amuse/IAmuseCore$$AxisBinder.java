/*
 * Binds IAmuseCore to AmuseCoreImpl, creating a new instance on every buildAxisPoint call.
 */
package com.garvato.business.amuse;

import app.amuse.AmuseCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAmuseCore$$AxisBinder implements AxisProvider<IAmuseCore> {
  @Override
  public IAmuseCore buildAxisPoint(Class<IAmuseCore> forBusiness) {
    return new AmuseCoreImpl();
  }
}
