package com.garvato.common.utils;

import app.mobile.base.utils.HandlerCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class MainThreadPoster$$AxisBinder implements AxisProvider<MainThreadPoster> {

  /** HandlerCoreImpl's main-looper Handler, under the MainThreadPoster names. */
  static final class MainThreadPosterImpl extends HandlerCoreImpl implements MainThreadPoster {
  }

  @Override
  public MainThreadPoster buildAxisPoint(java.lang.Class<MainThreadPoster> clz) {
    return new MainThreadPosterImpl();
  }
}
