/*
 * Supplies IImLoginCore to the axis lookup, building a new ImLoginCoreImpl on each buildAxisPoint
 * call.
 */
package com.garvato.business.im;

import app.im.chat2.ImLoginCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IImLoginCore$$AxisBinder implements AxisProvider<IImLoginCore> {
    @Override
    public IImLoginCore buildAxisPoint(Class<IImLoginCore> type) {
        return new ImLoginCoreImpl();
    }
}
