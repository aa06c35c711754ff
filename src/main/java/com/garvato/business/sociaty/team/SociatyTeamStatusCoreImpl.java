// Stand-in: the team status server cannot be reached, so a subscription is only logged and no status change comes.
package com.garvato.business.sociaty.team;

import com.yy.mobile.util.log.MLog;

import app.core.BaseCoreClient;

public class SociatyTeamStatusCoreImpl extends BaseCoreClient implements SociatyTeamStatusCore<TeamStatusObserver> {

    @Override
    public void subcribeTeamStatus(String teamId, TeamStatusObserver observer) {
        MLog.info("SociatyTeamStatusCoreImpl", "subcribeTeamStatus %s: no team status server", teamId);
    }
}
