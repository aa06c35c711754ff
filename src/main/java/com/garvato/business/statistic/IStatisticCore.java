package com.garvato.business.statistic;

import com.garvato.common.core.IBaseCore;

/**
 * The screens' click counters as a core interface; StatisticReporter implements it.
 */
public interface IStatisticCore extends IBaseCore {

    void reportTopTagClick(String tagName, String weight);
}
