/*
 * Binds IUserSwitchCore for the axis framework; each buildAxisPoint call constructs and returns a
 * new UserSwitchCoreImpl instance.
 */
package com.garvato.business.userswitch;

import app.userswitch.UserSwitchCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IUserSwitchCore$$AxisBinder implements AxisProvider<IUserSwitchCore> {
    @Override
    public IUserSwitchCore buildAxisPoint(Class<IUserSwitchCore> axisPoint) {
        return new UserSwitchCoreImpl();
    }
}
