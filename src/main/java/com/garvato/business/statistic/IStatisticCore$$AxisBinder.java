package com.garvato.business.statistic;

import tv.athena.core.axis.AxisProvider;

/**
 * @see com.garvato.business.statistic.IStatisticCore
 */
public final class IStatisticCore$$AxisBinder implements AxisProvider<IStatisticCore> {

    @Override
    public IStatisticCore buildAxisPoint(Class<IStatisticCore> axisPoint) {
        // The one instance that StatisticReporter.getInstance() also returns.
        return StatisticReporter.getInstance();
    }
}
