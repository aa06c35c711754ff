package com.garvato.business.lottery;

import app.core.CoreLocator;

import tv.athena.core.axis.AxisProvider;

public final class DiamondLotteryService$$AxisBinder implements AxisProvider<DiamondLotteryService> {
    @Override
    public DiamondLotteryService buildAxisPoint(Class<DiamondLotteryService> axisPoint) {
        // The lottery core keeps the channels' states: hand out that one instance, not a second.
        return (DiamondLotteryService) CoreLocator.locate(ILotteryCore.class);
    }
}
