/*
 * Lets Axis obtain IKingSeatCore. Each buildAxisPoint call returns a new KingSeatCore, and
 * targetCls is not used.
 */
package com.garvato.business.kingseat;

import app.config.kingseat.KingSeatCore;

import tv.athena.core.axis.AxisProvider;

/** Axis provider that creates the IKingSeatCore implementation */
public final class IKingSeatCore$$AxisBinder implements AxisProvider<IKingSeatCore> {
  @Override
  public IKingSeatCore buildAxisPoint(Class<IKingSeatCore> targetCls) {
    return new KingSeatCore();
  }
}
