/*
 * Builds a new PbServiceCoreImpl whenever the axis provider is asked for an IPbServiceCore
 * implementation.
 */
package com.garvato.business.ent.pb;

import app.ixroto.PbServiceCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IPbServiceCore$$AxisBinder implements AxisProvider<IPbServiceCore> {
    @Override
    public IPbServiceCore buildAxisPoint(Class<IPbServiceCore> axisClass) {
        return new PbServiceCoreImpl();
    }
}
