/*
 * Builds a fresh PropCoreImpl each time the IPropCore axis point is requested.
 */
package com.garvato.business.prop;

import app.prop.PropCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IPropCore$$AxisBinder implements AxisProvider<IPropCore> {
    public IPropCore buildAxisPoint(Class<IPropCore> axis) {
        return new PropCoreImpl();
    }
}
