package com.garvato.business.splash;

import app.privacy.agreement.SplashCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class ISplashCore$$AxisBinder implements AxisProvider<ISplashCore> {
  @Override
  public ISplashCore buildAxisPoint(Class<ISplashCore> forCls) {
    return new SplashCoreImpl();
  }
}
