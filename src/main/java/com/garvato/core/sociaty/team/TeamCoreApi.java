package com.garvato.core.sociaty.team;

import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * The guild teams core: invites guilds into a team (the invite goes to each guild's group).
 */
public interface TeamCoreApi extends IBaseCore {

    void inviteSociatiesJoinTeam(List<Long> sociatyIds, String welcome, SociatyTeam team);
}
