/*
 * Supplies IGmSvcCore by returning a new GmSvcCore on every buildAxisPoint call, ignoring the
 * class argument.
 */
package com.garvato.business.ent.sydedex;

import c.J.a.p.svc.GmSvcCore;

import tv.athena.core.axis.AxisProvider;

public final class IGmSvcCore$$AxisBinder implements AxisProvider<IGmSvcCore> {
  @Override
  public IGmSvcCore buildAxisPoint(Class<IGmSvcCore> axis) {
    return new GmSvcCore();
  }
}
