/*
 * Supplies IServiceApiCore through the axis provider contract: each buildAxisPoint call returns a
 * new ServiceApiCore and ignores the requested class.
 */
package com.garvato.business.strategy;

import app.galvilio.config.ServiceApiCore;

import tv.athena.core.axis.AxisProvider;

/**
 * @see com.garvato.business.strategy.IServiceApiCore
 */
public final class IServiceApiCore$$AxisBinder implements AxisProvider<IServiceApiCore> {

    @Override
    public IServiceApiCore buildAxisPoint(Class<IServiceApiCore> axisPoint) {
        ServiceApiCore core = new ServiceApiCore();
        return core;
    }
}
