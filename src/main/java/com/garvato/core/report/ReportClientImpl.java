package com.garvato.core.report;

import com.garvato.business.statistic.IWellatoStatisticCore;

import app.core.CoreManager;

/**
 * Hands each numbered event to the statistics core, named by its number and counted once.
 */
public class ReportClientImpl implements ReportClient {

    @Override
    public void report(int eventId) {
        CoreManager.getCore(IWellatoStatisticCore.class).sendEventStatistic(eventId);
    }
}
