package com.garvato.business.sydedex;

import app.channel.permission.PkCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * Returns a new PkCoreImpl on each call. clazz is ignored.
 */
public final class IPkCore$$AxisBinder implements AxisProvider<IPkCore> {
    public IPkCore$$AxisBinder() {
    }

    @Override
    public IPkCore buildAxisPoint(Class<IPkCore> clazz) {
        return new PkCoreImpl();
    }
}
