/*
 * Supplies the ILotteryCore implementation to the axis lookup; each buildAxisPoint call constructs
 * a new LotteryCoreImpl.
 */
package com.garvato.business.lottery;

import app.lottery.LotteryCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class ILotteryCore$$AxisBinder implements AxisProvider<ILotteryCore> {
    @Override
    public ILotteryCore buildAxisPoint(Class<ILotteryCore> axisPoint) {
        return new LotteryCoreImpl();
    }
}
