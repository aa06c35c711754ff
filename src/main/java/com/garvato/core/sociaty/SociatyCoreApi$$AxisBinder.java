package com.garvato.core.sociaty;

import tv.athena.core.axis.AxisProvider;

public final class SociatyCoreApi$$AxisBinder implements AxisProvider<SociatyCoreApi> {
    @Override
    public SociatyCoreApi buildAxisPoint(Class<SociatyCoreApi> clazz) {
        return new SociatyCoreApiImpl();
    }
}
