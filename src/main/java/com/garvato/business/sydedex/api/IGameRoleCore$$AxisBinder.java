/*
 * Provides the IGameRoleCore implementation to the AxisProvider lookup as a GameRoleCore.
 */
package com.garvato.business.sydedex.api;

import app.sydedex.callback.GameRoleCore;

import tv.athena.core.axis.AxisProvider;

public final class IGameRoleCore$$AxisBinder implements AxisProvider<IGameRoleCore> {
  /**
   * interfaceClazz is never read, so the result is the same whatever class is passed.
   */
  @Override
  public IGameRoleCore buildAxisPoint(Class<IGameRoleCore> interfaceClazz) {
    // Each call returns a new GameRoleCore instance.
    return new GameRoleCore();
  }
}
