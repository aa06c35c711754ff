/*
 * Supplies IProtocol through the axis provider contract: each buildAxisPoint call returns a fresh
 * ProtocolCore and ignores the requested class.
 */
package com.garvato.business.strategy;

import app.galvilio.config.ProtocolCore;

import tv.athena.core.axis.AxisProvider;

/**
 * @see com.garvato.business.strategy.IProtocol
 */
public final class IProtocol$$AxisBinder implements AxisProvider<IProtocol> {

    @Override
    public IProtocol buildAxisPoint(Class<IProtocol> axisPoint) {
        ProtocolCore core = new ProtocolCore();
        return core;
    }
}
