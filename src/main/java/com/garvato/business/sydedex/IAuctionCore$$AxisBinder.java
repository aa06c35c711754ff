/*
 * Axis provider for IAuctionCore; each buildAxisPoint call returns a new AuctionCoreImpl and
 * ignores the class argument.
 */
package com.garvato.business.sydedex;

import app.channel.permission.AuctionCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAuctionCore$$AxisBinder implements AxisProvider<IAuctionCore> {
    public IAuctionCore$$AxisBinder() {
    }

    @Override
    public IAuctionCore buildAxisPoint(Class<IAuctionCore> clazz) {
        return new AuctionCoreImpl();
    }
}
