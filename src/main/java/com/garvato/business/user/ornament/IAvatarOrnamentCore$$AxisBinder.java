/*
 * Supplies IAvatarOrnamentCore to the axis framework by constructing a new AvatarOrnamentCache on
 * each buildAxisPoint call.
 */
package com.garvato.business.user.ornament;

import app.user.ornament.AvatarOrnamentCache;

import tv.athena.core.axis.AxisProvider;

public final class IAvatarOrnamentCore$$AxisBinder implements AxisProvider<IAvatarOrnamentCore> {
    @Override
    public IAvatarOrnamentCore buildAxisPoint(Class<IAvatarOrnamentCore> axisPoint) {
        return new AvatarOrnamentCache();
    }
}
