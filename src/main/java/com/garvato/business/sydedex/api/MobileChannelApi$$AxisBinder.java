package com.garvato.business.sydedex.api;

import tv.athena.core.axis.AxisProvider;

public final class MobileChannelApi$$AxisBinder implements AxisProvider<MobileChannelApi> {
  @Override
  public MobileChannelApi buildAxisPoint(Class<MobileChannelApi> interfaceClazz) {
    return new MobileChannelApiImpl();
  }
}
