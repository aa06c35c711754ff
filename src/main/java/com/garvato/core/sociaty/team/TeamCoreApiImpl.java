// Stand-in: the guild group server cannot be reached, so a team invite to the guilds' groups is only logged.
package com.garvato.core.sociaty.team;

import com.garvato.business.sociaty.vo.SociatyTeam;
import com.yy.mobile.util.log.MLog;

import java.util.List;

import app.core.BaseCoreClient;

public class TeamCoreApiImpl extends BaseCoreClient implements TeamCoreApi {

    @Override
    public void inviteSociatiesJoinTeam(List<Long> sociatyIds, String welcome, SociatyTeam team) {
        MLog.info("TeamCoreApiImpl", "inviteSociatiesJoinTeam %s to %s: no group server", sociatyIds, team);
    }
}
