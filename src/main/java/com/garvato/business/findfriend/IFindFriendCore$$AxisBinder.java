/*
 * Builds a new FindFriendCoreImpl whenever the axis provider is asked for an IFindFriendCore
 * implementation.
 */
package com.garvato.business.findfriend;

import app.findfriend.FindFriendCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IFindFriendCore$$AxisBinder implements AxisProvider<IFindFriendCore> {
    @Override
    public IFindFriendCore buildAxisPoint(Class<IFindFriendCore> axisClass) {
        return new FindFriendCoreImpl();
    }
}
