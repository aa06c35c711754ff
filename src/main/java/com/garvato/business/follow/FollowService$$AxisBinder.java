package com.garvato.business.follow;

import app.follow.FollowServiceImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * the class is  binder for com.garvato.business.follow.FollowService
 */
public final class FollowService$$AxisBinder implements AxisProvider<FollowService> {
  @Override
  public FollowService buildAxisPoint(Class<FollowService> interfaceClass) {
    return new FollowServiceImpl();
  }
}
