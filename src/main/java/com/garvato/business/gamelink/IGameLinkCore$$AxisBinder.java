/*
 * Builds a new GameLinkCoreImpl whenever the axis provider is asked for an IGameLinkCore
 * implementation.
 */
package com.garvato.business.gamelink;

import app.gamelink.GameLinkCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IGameLinkCore$$AxisBinder implements AxisProvider<IGameLinkCore> {
    @Override
    public IGameLinkCore buildAxisPoint(Class<IGameLinkCore> axisClass) {
        return new GameLinkCoreImpl();
    }
}
