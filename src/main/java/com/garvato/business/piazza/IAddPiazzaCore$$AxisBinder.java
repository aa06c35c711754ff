/*
 * Axis provider that returns a new AddPiazzaCoreImpl on every buildAxisPoint call, whatever class
 * is passed.
 */
package com.garvato.business.piazza;

import app.piazza.AddPiazzaCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAddPiazzaCore$$AxisBinder implements AxisProvider<IAddPiazzaCore> {
  @Override
  public IAddPiazzaCore buildAxisPoint(Class<IAddPiazzaCore> clazz) {
    return new AddPiazzaCoreImpl();
  }
}
