package com.garvato.business.strategy;

import tv.athena.core.axis.AxisProvider;

/**
 * @see com.garvato.business.strategy.StrategyManager
 */
public final class StrategyManager$$AxisBinder implements AxisProvider<StrategyManager> {

    @Override
    public StrategyManager buildAxisPoint(Class<StrategyManager> axisPoint) {
        return new StrategyManager();
    }
}
