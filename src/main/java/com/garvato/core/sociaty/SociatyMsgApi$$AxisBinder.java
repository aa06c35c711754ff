package com.garvato.core.sociaty;

import tv.athena.core.axis.AxisProvider;

public final class SociatyMsgApi$$AxisBinder implements AxisProvider<SociatyMsgApi> {
    @Override
    public SociatyMsgApi buildAxisPoint(Class<SociatyMsgApi> clazz) {
        return new SociatyCoreApiImpl();
    }
}
