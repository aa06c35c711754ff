package com.garvato.business.im;

import app.mobile.business.im.ImDbCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * Each call to buildAxisPoint constructs a new ImDbCoreImpl.
 */
public final class IImDbCore$$AxisBinder implements AxisProvider<IImDbCore> {
    @Override
    public IImDbCore buildAxisPoint(Class<IImDbCore> type) {
        return new ImDbCoreImpl();
    }
}
