/*
 * Supplies IImBlackListCore by building a new ImEventSubscriber on each call.
 */
package com.garvato.business.blackList;

import app.im.chat2.ImEventSubscriber;

import tv.athena.core.axis.AxisProvider;

public final class IImBlackListCore$$AxisBinder implements AxisProvider<IImBlackListCore> {
  @Override
  public IImBlackListCore buildAxisPoint(Class<IImBlackListCore> interfaceClass) {
    return new ImEventSubscriber();
  }
}
