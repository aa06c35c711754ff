package com.garvato.business.im;

import com.garvato.core.im.ImGroupCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * Each call to buildAxisPoint constructs a new ImGroupCoreImpl.
 */
public final class IImGroupCore$$AxisBinder implements AxisProvider<IImGroupCore> {
    @Override
    public IImGroupCore buildAxisPoint(Class<IImGroupCore> type) {
        return new ImGroupCoreImpl();
    }
}
