/*
 * Binds SociatyApiCore to the axis lookup, building a new SociatyApiCoreImpl every time a point is
 * requested.
 */
package com.garvato.business.sociaty;

import app.mobile.business.sociaty.SociatyApiCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class SociatyApiCore$$AxisBinder implements AxisProvider<SociatyApiCore> {
    @Override
    public SociatyApiCore buildAxisPoint(Class<SociatyApiCore> clazz) {
        return new SociatyApiCoreImpl();
    }
}
