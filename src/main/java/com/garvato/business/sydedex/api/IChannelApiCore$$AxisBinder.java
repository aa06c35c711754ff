/*
 * Provides the IChannelApiCore implementation to the AxisProvider lookup as a SydeDexChannelApi.
 */
package com.garvato.business.sydedex.api;

import app.sydedex.callback.SydeDexChannelApi;

import tv.athena.core.axis.AxisProvider;

public final class IChannelApiCore$$AxisBinder implements AxisProvider<IChannelApiCore> {
  /**
   * interfaceClazz is never read, so the result is the same whatever class is passed.
   */
  @Override
  public IChannelApiCore buildAxisPoint(Class<IChannelApiCore> interfaceClazz) {
    // Each call returns a new SydeDexChannelApi instance.
    return new SydeDexChannelApi();
  }
}
