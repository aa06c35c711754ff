package com.garvato.business.call.callserver;

import tv.athena.core.axis.AxisProvider;

public final class CallServerHotQueryService$$AxisBinder implements AxisProvider<CallServerHotQueryService> {
    @Override
    public CallServerHotQueryService buildAxisPoint(Class<CallServerHotQueryService> cls) {
        return new CallServerHotQueryImpl();
    }
}
