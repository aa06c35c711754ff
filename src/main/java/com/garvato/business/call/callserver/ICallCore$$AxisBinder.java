/*
 * Axis provider for ICallCore: each buildAxisPoint call returns a new CallCoreImpl.
 */
package com.garvato.business.call.callserver;

import app.call.response.CallCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class ICallCore$$AxisBinder implements AxisProvider<ICallCore> {
    @Override
    public ICallCore buildAxisPoint(Class<ICallCore> cls) {
        return new CallCoreImpl();
    }
}
