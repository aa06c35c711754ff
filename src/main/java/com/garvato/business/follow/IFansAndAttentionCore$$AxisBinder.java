/*
 * Builds a new FansAndAttentionCoreImpl whenever the axis provider is asked for an
 * IFansAndAttentionCore implementation.
 */
package com.garvato.business.follow;

import app.follow.FansAndAttentionCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IFansAndAttentionCore$$AxisBinder implements AxisProvider<IFansAndAttentionCore> {
    @Override
    public IFansAndAttentionCore buildAxisPoint(Class<IFansAndAttentionCore> axisClass) {
        return new FansAndAttentionCoreImpl();
    }
}
