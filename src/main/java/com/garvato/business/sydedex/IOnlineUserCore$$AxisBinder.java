/*
 * Axis provider for IOnlineUserCore; each buildAxisPoint call returns a new OnlineUserCoreImpl
 * regardless of its class argument.
 */
package com.garvato.business.sydedex;

import app.channel.permission.OnlineUserCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IOnlineUserCore$$AxisBinder implements AxisProvider<IOnlineUserCore> {
    public IOnlineUserCore$$AxisBinder() {
    }

    @Override
    public IOnlineUserCore buildAxisPoint(Class<IOnlineUserCore> clazz) {
        return new OnlineUserCoreImpl();
    }
}
