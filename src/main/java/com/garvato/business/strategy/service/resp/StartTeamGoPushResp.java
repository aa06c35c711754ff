/*
 * Response that reports hasRequest as false and, on success, posts a task through MainThreadPoster
 * that passes the MatchResultInfo payload to MatchControlApi.onMatchResult.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.gamematch.MatchResultInfo;
import com.garvato.business.match.MatchControlApi;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

public class StartTeamGoPushResp extends YypResponse<MatchResultInfo> {

    @Override
    public boolean hasRequest() {
        return false;
    }

    @Override
    public void onResponse() {
        if (!isSuccess()) return;
        CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
            @Override
            public void run() {
                // getData is read only when the task runs, and a null payload is passed on without
                // a check.
                CoreManager.getCore(MatchControlApi.class).onMatchResult(getData());
            }
        });
    }
}
