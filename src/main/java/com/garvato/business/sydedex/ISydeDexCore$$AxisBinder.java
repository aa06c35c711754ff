package com.garvato.business.sydedex;

import tv.athena.core.axis.AxisProvider;

/**
 * Returns a new SydeDexCoreImpl on each call. clazz is unused.
 */
public final class ISydeDexCore$$AxisBinder implements AxisProvider<ISydeDexCore> {
    public ISydeDexCore$$AxisBinder() {
    }

    @Override
    public ISydeDexCore buildAxisPoint(Class<ISydeDexCore> clazz) {
        return new SydeDexCoreImpl();
    }
}
