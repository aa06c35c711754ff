/*
 * Axis provider that builds a new HeartBeatCoreImp on every buildAxisPoint call, ignoring the
 * class argument.
 */
package com.garvato.business.sydedex;

import tv.athena.core.axis.AxisProvider;

public final class IHeartBeatCore$$AxisBinder implements AxisProvider<IHeartBeatCore> {
    public IHeartBeatCore$$AxisBinder() {
    }

    @Override
    public IHeartBeatCore buildAxisPoint(Class<IHeartBeatCore> clazz) {
        return new HeartBeatCoreImp();
    }
}
