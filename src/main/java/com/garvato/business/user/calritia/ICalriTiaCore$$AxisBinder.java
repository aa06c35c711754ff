package com.garvato.business.user.calritia;

import app.calritia.CalriTiaCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class ICalriTiaCore$$AxisBinder implements AxisProvider<ICalriTiaCore> {
    @Override
    public ICalriTiaCore buildAxisPoint(Class<ICalriTiaCore> axisPoint) {
        // Every call builds a new CalriTiaCoreImpl; this binder keeps no instance.
        return new CalriTiaCoreImpl();
    }
}
